// Stand-in for a React Native package.
package org.wonday.pdf;

/**
 * Unlike the library's class of this name, which gives React Native the PDF view manager, this
 * class defines no methods.
 */
public class RCTPdfView implements com.facebook.react.ReactPackage {}
