// Stand-in for a React Native package.
package com.airbnb.android.react.lottie;

/**
 * Empty; the real package registers native modules or views.
 */
public class LottiePackage implements com.facebook.react.ReactPackage {}
