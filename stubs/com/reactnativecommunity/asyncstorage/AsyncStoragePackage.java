// Stand-in for a React Native package.
package com.reactnativecommunity.asyncstorage;

/**
 * Empty; the real package registers native modules or views.
 */
public class AsyncStoragePackage implements com.facebook.react.ReactPackage {}
