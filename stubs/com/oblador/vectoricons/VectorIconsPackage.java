// Stand-in for a React Native package.
package com.oblador.vectoricons;

/**
 * Empty; the real package registers native modules or views.
 */
public class VectorIconsPackage implements com.facebook.react.ReactPackage {}
