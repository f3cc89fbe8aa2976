// Stand-in for a React Native package.
package com.horcrux.svg;

/**
 * Empty; the real package registers native modules or views.
 */
public class SvgPackage implements com.facebook.react.ReactPackage {}
