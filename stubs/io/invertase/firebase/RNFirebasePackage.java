// Stand-in for a React Native package.
package io.invertase.firebase;

/**
 * Empty; the real package registers native modules or views.
 */
public class RNFirebasePackage implements com.facebook.react.ReactPackage {}
