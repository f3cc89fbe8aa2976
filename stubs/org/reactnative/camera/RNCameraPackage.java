// Stand-in for a React Native package.
package org.reactnative.camera;

/**
 * Unlike the library's package, which gives React Native the camera view managers and modules,
 * this class defines no methods.
 */
public class RNCameraPackage implements com.facebook.react.ReactPackage {}
