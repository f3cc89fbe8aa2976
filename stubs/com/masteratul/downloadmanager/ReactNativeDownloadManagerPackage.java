// Stand-in for a React Native package.
package com.masteratul.downloadmanager;

/**
 * Empty; the real package registers native modules or views.
 */
public class ReactNativeDownloadManagerPackage implements com.facebook.react.ReactPackage {}
