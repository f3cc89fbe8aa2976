// Stand-in for a React Native package.
package com.rnfs;

/**
 * Empty; the real package registers native modules or views.
 */
public class RNFSPackage implements com.facebook.react.ReactPackage {}
