// Stand-in for the SDK utility library's string checks.
package us.zoom.androidlib.utils;

public class StringUtil {
  public static boolean isEmptyOrNull(String value) {
    return value == null || value.isEmpty();
  }
}
