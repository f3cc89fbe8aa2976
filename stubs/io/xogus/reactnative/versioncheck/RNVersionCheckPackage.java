// Stand-in for a React Native package.
package io.xogus.reactnative.versioncheck;

/**
 * Unlike the library's package, which gives React Native its version-check module, this class
 * defines no methods.
 */
public class RNVersionCheckPackage implements com.facebook.react.ReactPackage {}
