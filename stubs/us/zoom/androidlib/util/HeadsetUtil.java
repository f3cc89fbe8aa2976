// Stand-in for the SDK utility library's headset state, read from Android's AudioManager.
package us.zoom.androidlib.util;

import android.content.Context;
import android.media.AudioManager;

import us.zoom.internal.SDKApplication;

public class HeadsetUtil {
  private static final HeadsetUtil instance = new HeadsetUtil();

  public static HeadsetUtil getInstance() {
    return instance;
  }

  private AudioManager audioManager() {
    return (AudioManager) SDKApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
  }

  public boolean isWiredHeadsetOn() {
    return audioManager().isWiredHeadsetOn();
  }

  public boolean isBluetoothHeadsetOn() {
    return audioManager().isBluetoothA2dpOn();
  }

  public boolean isBluetoothScoAudioOn() {
    return audioManager().isBluetoothScoOn();
  }
}
