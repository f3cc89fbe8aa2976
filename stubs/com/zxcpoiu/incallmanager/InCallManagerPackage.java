// Stand-in for a React Native package.
package com.zxcpoiu.incallmanager;

/**
 * Empty; the real package registers native modules or views.
 */
public class InCallManagerPackage implements com.facebook.react.ReactPackage {}
