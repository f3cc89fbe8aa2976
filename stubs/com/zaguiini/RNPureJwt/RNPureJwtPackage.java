// Stand-in for a React Native package.
package com.zaguiini.RNPureJwt;

/**
 * Empty; the real package registers native modules or views.
 */
public class RNPureJwtPackage implements com.facebook.react.ReactPackage {}
