// Stand-in for a React Native package.
package com.apsl.versionnumber;

/**
 * Empty; the real package registers native modules or views.
 */
public class RNVersionNumberPackage implements com.facebook.react.ReactPackage {}
