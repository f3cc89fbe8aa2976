// Stand-in for a React Native package.
package com.imagepicker;

/**
 * Empty; the real package registers native modules or views.
 */
public class ImagePickerPackage implements com.facebook.react.ReactPackage {}
