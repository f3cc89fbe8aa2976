// Stand-in for a React Native package.
package com.reactnativezoom.videosdk;

/**
 * Empty; the real package registers native modules or views.
 */
public class RNZoomVideoSdkPackage implements com.facebook.react.ReactPackage {}
