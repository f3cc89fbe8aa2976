// Stand-in for a React Native package.
package com.brentvatne.react;

/**
 * Empty; the real package registers native modules or views.
 */
public class ReactVideoPackage implements com.facebook.react.ReactPackage {}
