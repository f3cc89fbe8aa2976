// Stand-in for a React Native package.
package com.mkuczera;

/**
 * Empty; the real package registers native modules or views.
 */
public class RNReactNativeHapticFeedbackPackage implements com.facebook.react.ReactPackage {}
