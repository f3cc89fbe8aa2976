// Stand-in for a React Native package.
package io.invertase.firebase.messaging;

/**
 * Empty; the real package registers native modules or views.
 */
public class RNFirebaseMessagingPackage implements com.facebook.react.ReactPackage {}
