// Stand-in for a React Native package.
package io.github.elyx0.reactnativedocumentpicker;

/**
 * Empty; the real package registers native modules or views.
 */
public class DocumentPickerPackage implements com.facebook.react.ReactPackage {}
