// Stand-in for the voice engine's device checks, answered by Android's PackageManager.
package org.webrtc.voiceengine;

import android.content.Context;
import android.content.pm.PackageManager;

public class VoiceEngineCompat {
  public static boolean isFeatureTelephonySupported(Context context) {
    return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
  }
}
