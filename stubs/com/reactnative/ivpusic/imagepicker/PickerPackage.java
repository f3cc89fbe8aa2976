// Stand-in for a React Native package.
package com.reactnative.ivpusic.imagepicker;

/**
 * Empty; the real package registers native modules or views.
 */
public class PickerPackage implements com.facebook.react.ReactPackage {}
