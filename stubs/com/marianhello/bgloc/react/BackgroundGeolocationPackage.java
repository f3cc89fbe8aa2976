// Stand-in for a React Native package.
package com.marianhello.bgloc.react;

/**
 * Empty; the real package registers native modules or views.
 */
public class BackgroundGeolocationPackage implements com.facebook.react.ReactPackage {}
