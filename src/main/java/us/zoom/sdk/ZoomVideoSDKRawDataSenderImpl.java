/*
 * Sends app-produced video frames to native through a sender handle given at construction. A
 * conference listener zeroes that handle on module unload, and from then on every send is
 * rejected. Heap buffers are copied into a direct buffer before they are handed to native.
 */
package us.zoom.sdk;

import java.nio.ByteBuffer;

import us.zoom.androidlib.util.Logger;
import us.zoom.internal.RTCConference;
import us.zoom.internal.RTCConferenceEventUI;

class ZoomVideoSDKRawDataSenderImpl implements ZoomVideoSDKVideoSender {
  private static final String TAG = "ZoomVideoSDKRawDataSenderImpl";
  /**
   * -1 is the value before construction and 0 the value after unload. sendVideoFrame rejects both.
   */
  private long nativeHandle =-1;

  public ZoomVideoSDKRawDataSenderImpl(long handle) {
    nativeHandle = handle;
    RTCConferenceEventUI.getInstance().addListener(listener);
  }

  RTCConferenceEventUI.SimpleRTCConferenceEventUIListener listener = new RTCConferenceEventUI.SimpleRTCConferenceEventUIListener() {
    @Override
    public void onPrepareUnloadMeetingModule() {
      // Zeroing the handle and removing this listener happen together, so frames sent after unload
      // return early and this object gets no further conference events.
      nativeHandle = 0;
      RTCConferenceEventUI.getInstance().removeListener(listener);
    }
  };

  @Override
  public void sendVideoFrame(ByteBuffer buf, int width, int height, int dataLength, int rotation) {
    if (nativeHandle == 0  || nativeHandle == -1|| buf == null) {
      Logger.error(TAG, "sendVideoFrame fail for null param");
      return;
    }

    //copy buf
    ByteBuffer validBuf;
    // A heap buffer is copied into a new direct buffer of dataLength bytes. ByteBuffer.put copies
    // all of buf's remaining bytes and throws BufferOverflowException if they exceed dataLength.
    if (!buf.isDirect()) {
      validBuf = ByteBuffer.allocateDirect(dataLength);
      validBuf.put(buf);
    } else {
      // A direct buffer is passed as it is, with no copy.
      validBuf = buf;
    }
    RTCConference.getInstance().getVideoRawDataHelper().sendRawData(nativeHandle, validBuf, width, height, dataLength, rotation);
  }
}
