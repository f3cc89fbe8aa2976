// Stand-in for a React Native package.
package com.swmansion.reanimated;

/**
 * Empty; the real package registers native modules or views.
 */
public class ReanimatedPackage implements com.facebook.react.ReactPackage {}
