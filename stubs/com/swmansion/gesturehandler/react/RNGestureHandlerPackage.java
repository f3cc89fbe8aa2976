// Stand-in for a React Native package.
package com.swmansion.gesturehandler.react;

/**
 * Empty; the real package registers native modules or views.
 */
public class RNGestureHandlerPackage implements com.facebook.react.ReactPackage {}
