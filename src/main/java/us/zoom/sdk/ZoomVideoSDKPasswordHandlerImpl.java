/*
 * Answers the session's password prompt: either submits a password to the native conference or
 * cancels the prompt. A missing password or a missing conference is caught before the native call.
 */
package us.zoom.sdk;

import us.zoom.androidlib.util.Logger;
import us.zoom.androidlib.utils.StringUtil;
import us.zoom.internal.RTCConference;

class ZoomVideoSDKPasswordHandlerImpl implements ZoomVideoSDKPasswordHandler {

  private static final String TAG = "ZoomVideoSDKPasswordHandlerImpl";
  @Override
  public int inputSessionPassword(String password) {
    // The empty check runs before the conference check, so an empty or null password returns 7
    // even when no conference exists.
    if(StringUtil.isEmptyOrNull(password)) {
      Logger.error(TAG, "inputSessionPassword fail for empty password");
      return 7;
    }
    if(RTCConference.getInstance() == null) {
      Logger.error(TAG, "inputSessionPassword fail for null conference");
      return 3;
    }
    return RTCConference.getInstance().inputMeetingPassword(password);
  }

  @Override
  public int leaveSessionIgnorePassword() {
    if(RTCConference.getInstance() == null) {
      Logger.error(TAG, "leaveSessionIgnorePassword fail for null conference");
      return 3;
    }
    // Cancelling the password input is how the native side is told to leave rather than keep
    // waiting for a password.
    return RTCConference.getInstance().cancelInputPassword();
  }
}
