// Stand-in for a React Native package.
package io.wazo.callkeep;

/**
 * Empty; the real package registers native modules or views.
 */
public class RNCallKeepPackage implements com.facebook.react.ReactPackage {}
