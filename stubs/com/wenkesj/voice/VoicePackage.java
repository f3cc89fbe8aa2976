// Stand-in for a React Native package.
package com.wenkesj.voice;

/**
 * Empty; the real package registers native modules or views.
 */
public class VoicePackage implements com.facebook.react.ReactPackage {}
