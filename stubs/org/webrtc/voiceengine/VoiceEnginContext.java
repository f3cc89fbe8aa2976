// Stand-in for the voice engine's settings: the player's audio stream, the voice call stream unless set.
package org.webrtc.voiceengine;

import android.media.AudioManager;

public class VoiceEnginContext {
  private static int selectedPlayerStreamType = AudioManager.STREAM_VOICE_CALL;

  public static int getSelectedPlayerStreamType() {
    return selectedPlayerStreamType;
  }

  public static void setSelectedPlayerStreamType(int streamType) {
    selectedPlayerStreamType = streamType;
  }
}
