// Stand-in for a React Native package.
package com.agontuk.RNFusedLocation;

/**
 * Empty; the real package registers native modules or views.
 */
public class RNFusedLocationPackage implements com.facebook.react.ReactPackage {}
