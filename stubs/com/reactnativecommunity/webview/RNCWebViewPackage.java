// Stand-in for a React Native package.
package com.reactnativecommunity.webview;

/**
 * Empty; the real package registers native modules or views.
 */
public class RNCWebViewPackage implements com.facebook.react.ReactPackage {}
