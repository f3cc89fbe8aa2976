// Stand-in for CodePush, the over-the-air update package: no update server, so no update is installed.
package com.microsoft.codepush.react;

import android.content.Context;

import com.facebook.react.ReactPackage;

public class CodePush implements ReactPackage {
  private static final String ASSETS_BUNDLE = "assets://index.android.bundle";

  public CodePush(String deploymentKey, Context context, boolean isDebugMode) {}

  /**
   * Fixed; the real CodePush may return a downloaded update's path.
   */
  public static String getJSBundleFile() {
    return ASSETS_BUNDLE;
  }
}
