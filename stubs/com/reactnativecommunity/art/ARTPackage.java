// Stand-in for a React Native package.
package com.reactnativecommunity.art;

/**
 * Empty; the real package registers native modules or views.
 */
public class ARTPackage implements com.facebook.react.ReactPackage {}
