// Stand-in for a React Native package.
package io.invertase.firebase.notifications;

/**
 * Empty; the real package registers native modules or views.
 */
public class RNFirebaseNotificationsPackage implements com.facebook.react.ReactPackage {}
