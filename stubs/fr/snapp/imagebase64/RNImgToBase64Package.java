// Stand-in for a React Native package.
package fr.snapp.imagebase64;

/**
 * Empty; the real package registers native modules or views.
 */
public class RNImgToBase64Package implements com.facebook.react.ReactPackage {}
