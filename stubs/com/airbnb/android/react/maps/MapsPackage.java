// Stand-in for a React Native package.
package com.airbnb.android.react.maps;

/**
 * Empty; the real package registers native modules or views.
 */
public class MapsPackage implements com.facebook.react.ReactPackage {}
