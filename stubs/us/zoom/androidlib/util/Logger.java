// Stand-in for the SDK utility library's logger, written to android.util.Log.
package us.zoom.androidlib.util;

import android.util.Log;

public class Logger {
  public static void error(String tag, String message) {
    Log.e(tag, message);
  }
}
