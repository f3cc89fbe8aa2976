// Stand-in for React Native's ReactNativeHost: what the app tells React Native before it starts.
package com.facebook.react;

import android.app.Application;

import java.util.List;

public abstract class ReactNativeHost {
  /**
   * Ignores the application; the real host keeps it.
   */
  protected ReactNativeHost(Application application) {}

  /** Path of the JavaScript bundle; null loads the one packaged in assets. */
  protected String getJSBundleFile() {
    return null;
  }

  public abstract boolean getUseDeveloperSupport();

  protected abstract List<ReactPackage> getPackages();

  protected String getJSMainModuleName() {
    return "index.android";
  }
}
