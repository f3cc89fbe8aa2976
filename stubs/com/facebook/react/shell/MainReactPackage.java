// Stand-in for React Native's core package: the built-in modules, native code built only by Gradle.
package com.facebook.react.shell;

/**
 * Empty; the real package registers native modules or views.
 */
public class MainReactPackage implements com.facebook.react.ReactPackage {}
