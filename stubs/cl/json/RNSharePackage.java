// Stand-in for a React Native package.
package cl.json;

/**
 * Empty; the real package registers native modules or views.
 */
public class RNSharePackage implements com.facebook.react.ReactPackage {}
