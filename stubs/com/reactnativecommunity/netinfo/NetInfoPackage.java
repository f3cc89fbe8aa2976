// Stand-in for a React Native package.
package com.reactnativecommunity.netinfo;

/**
 * Empty; the real package registers native modules or views.
 */
public class NetInfoPackage implements com.facebook.react.ReactPackage {}
