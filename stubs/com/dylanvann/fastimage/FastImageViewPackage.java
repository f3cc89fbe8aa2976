// Stand-in for a React Native package.
package com.dylanvann.fastimage;

/**
 * Empty; the real package registers native modules or views.
 */
public class FastImageViewPackage implements com.facebook.react.ReactPackage {}
