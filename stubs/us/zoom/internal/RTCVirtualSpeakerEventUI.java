// Stand-in for the meeting engine's virtual speaker sink: the engine, or whoever plays the audio
// hardware in a test, hands audio frames to the listener set on it.
package us.zoom.internal;

import java.nio.ByteBuffer;

public class RTCVirtualSpeakerEventUI {
  // The one virtual speaker sink, under the handle the engine is given for it.
  private static final long NATIVE_HANDLE = 1L;
  private static final RTCVirtualSpeakerEventUI instance = new RTCVirtualSpeakerEventUI();

  private VirtualSpeakerEventUIListener listener;

  public static RTCVirtualSpeakerEventUI getInstance() {
    return instance;
  }

  public long getNativeHandle() {
    return NATIVE_HANDLE;
  }

  public void setSdkVirtualAudioSpeaker(VirtualSpeakerEventUIListener speakerListener) {
    listener = speakerListener;
  }

  /** Audio frames are delivered by calling the speaker set here. */
  public VirtualSpeakerEventUIListener getSdkVirtualAudioSpeaker() {
    return listener;
  }

  public interface VirtualSpeakerEventUIListener {
    void onMixedAudioRawDataReceived(ByteBuffer buffer, int length, int samplingRate, int channelCount, long nativeHandle);

    void onOneWayAudioRawDataReceived(ByteBuffer buffer, int length, int samplingRate, int channelCount, int userid, long nativeHandle);

    void onShareAudioRawDataReceived(ByteBuffer buffer, int length, int samplingRate, int channelCount, long nativeHandle);
  }
}
