/*
 * Passes live-stream checks, start and stop straight to the native conference's live-stream
 * helper, returning 3 when no conference exists. Only startLiveStream logs that failure.
 */
package us.zoom.sdk;

import us.zoom.androidlib.util.Logger;
import us.zoom.internal.RTCConference;

class ZoomVideoSDKLiveStreamHelperImpl implements ZoomVideoSDKLiveStreamHelper {

  private static final String TAG = "ZoomVideoSDKLiveStreamHelperImpl";

  @Override
  public int canStartLiveStream() {
    RTCConference conference = RTCConference.getInstance();
    if (conference == null) {
      // canStartLiveStream returns an int code, not a boolean, so 3 here means no conference
      // rather than "no".
      return 3;
    }
    return conference.getConfLiveStreamHelper().canStartLiveStream();
  }

  @Override
  public int startLiveStream(String streamUrl, String key, String broadcastUrl) {
    RTCConference conference = RTCConference.getInstance();
    if (conference == null) {
      Logger.error(TAG, "startLiveStream fail for null conference");
      return 3;
    }

    // All three strings go to native without checks here.
    return conference.getConfLiveStreamHelper().startLiveStream(streamUrl, key,
        broadcastUrl);
  }

  @Override
  public int stopLiveStream() {
    RTCConference conference = RTCConference.getInstance();
    if (conference == null) {
      return 3;
    }
    return conference.getConfLiveStreamHelper().stopLiveStream();
  }
}
