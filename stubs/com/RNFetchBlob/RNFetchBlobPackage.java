// Stand-in for a React Native package.
package com.RNFetchBlob;

/**
 * Empty; the real package registers native modules or views.
 */
public class RNFetchBlobPackage implements com.facebook.react.ReactPackage {}
