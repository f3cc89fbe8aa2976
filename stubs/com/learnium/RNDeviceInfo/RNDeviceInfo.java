// Stand-in for a React Native package.
package com.learnium.RNDeviceInfo;

/**
 * Empty; the real package registers native modules or views.
 */
public class RNDeviceInfo implements com.facebook.react.ReactPackage {}
