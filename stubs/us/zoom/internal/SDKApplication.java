// Stand-in for the SDK's application holder: the context that ZoomVideoSDK.initialize was given.
package us.zoom.internal;

import android.content.Context;

public class SDKApplication {
  private static Context context;

  public static void initialize(Context appContext) {
    context = appContext;
  }

  public static Context getInstance() {
    return context;
  }
}
