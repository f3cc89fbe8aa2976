// Stand-in for React Native's ReactPackage: a set of native modules handed to the JavaScript side.
package com.facebook.react;

/**
 * Declares nothing; the real interface requires createNativeModules and createViewManagers.
 */
public interface ReactPackage {}
