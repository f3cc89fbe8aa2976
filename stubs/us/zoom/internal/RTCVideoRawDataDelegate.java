// Stand-in for the meeting engine's raw data device delegate: a handle the engine is given, through
// which it raises a device's events on the listener the delegate wraps.
package us.zoom.internal;

import java.util.HashMap;
import java.util.Map;

public class RTCVideoRawDataDelegate {
  private static final Map<Long, SimpleRTCVideoRawDataListener> listeners = new HashMap<>();
  private static long lastHandle;

  private final long recevHandle;

  public RTCVideoRawDataDelegate(SimpleRTCVideoRawDataListener listener) {
    recevHandle = ++lastHandle;
    listeners.put(recevHandle, listener);
  }

  public long getRecevHandle() {
    return recevHandle;
  }

  /** The listener behind a handle that getRecevHandle gave; for any other, one that ignores events. */
  static SimpleRTCVideoRawDataListener find(long handle) {
    return listeners.getOrDefault(handle, new SimpleRTCVideoRawDataListener());
  }

  public static class SimpleRTCVideoRawDataListener {
    public void onDeviceInitialize(long nativeSender) {}

    public void onUninitialize() {}

    public void onStartSendData() {}

    public void onStopSendData() {}

    public void onDeviceUninitialize() {}
  }
}
