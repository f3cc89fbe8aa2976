// Stand-in for a React Native package.
package com.BV.LinearGradient;

/**
 * Empty; the real package registers native modules or views.
 */
public class LinearGradientPackage implements com.facebook.react.ReactPackage {}
