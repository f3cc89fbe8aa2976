// Stand-in for the meeting engine's conference event sink: the engine, or whoever plays the meeting
// server in a test, raises events here and each registered listener gets them.
package us.zoom.internal;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RTCConferenceEventUI {
  private static final RTCConferenceEventUI instance = new RTCConferenceEventUI();

  // A copy-on-write list lets a listener remove itself while an event is delivered.
  private final List<SimpleRTCConferenceEventUIListener> listeners = new CopyOnWriteArrayList<>();

  public static RTCConferenceEventUI getInstance() {
    return instance;
  }

  public void addListener(SimpleRTCConferenceEventUIListener listener) {
    listeners.add(listener);
  }

  public void removeListener(SimpleRTCConferenceEventUIListener listener) {
    listeners.remove(listener);
  }

  public void onError(int errorType, int detailErrorCode) {
    for (SimpleRTCConferenceEventUIListener listener : listeners) {
      listener.onError(errorType, detailErrorCode);
    }
  }

  public void onPrepareUnloadMeetingModule() {
    for (SimpleRTCConferenceEventUIListener listener : listeners) {
      listener.onPrepareUnloadMeetingModule();
    }
  }

  public void onSessionNeedPassword() {
    for (SimpleRTCConferenceEventUIListener listener : listeners) {
      listener.onSessionNeedPassword();
    }
  }

  public static class SimpleRTCConferenceEventUIListener {
    public void onError(int errorType, int detailErrorCode) {}

    public void onPreprocessDataReceived(ByteBuffer data, int data_len, int sample_rate, int channel_count, long ts) {}

    public void onPrepareUnloadMeetingModule() {}

    public void onSessionNeedPassword() {}
  }
}
