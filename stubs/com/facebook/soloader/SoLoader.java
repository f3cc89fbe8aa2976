// Stand-in for SoLoader: loads React Native's native libraries on a device; the JVM has none to load.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
  public static void init(Context context, boolean nativeExopackage) {}
}
