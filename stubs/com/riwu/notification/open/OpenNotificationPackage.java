// Stand-in for a React Native package.
package com.riwu.notification.open;

/**
 * Empty; the real package registers native modules or views.
 */
public class OpenNotificationPackage implements com.facebook.react.ReactPackage {}
