// Stand-in for a React Native package.
package com.filepicker;

/**
 * Empty; the real package registers native modules or views.
 */
public class FilePickerPackage implements com.facebook.react.ReactPackage {}
