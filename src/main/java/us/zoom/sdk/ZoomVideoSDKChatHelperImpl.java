/*
 * Puts the SDK's chat calls on top of the native conference chat helper, returning a fixed
 * fallback when no conference exists. Boolean queries give false and actions give 3, and each
 * failure is logged under TAG.
 */
package us.zoom.sdk;

import us.zoom.androidlib.util.Logger;
import us.zoom.internal.RTCConference;

class ZoomVideoSDKChatHelperImpl implements ZoomVideoSDKChatHelper {

  private static final String TAG = "ZoomVideoSDKChatHelperImpl";

  @Override
  public boolean canChatMessageBeDeleted(String messageId) {
    RTCConference conference = RTCConference.getInstance();
    // A missing conference makes this query report false, so a caller cannot tell it apart from a
    // message that cannot be deleted.
    if (conference == null) {
      Logger.error(TAG, "isChatMessageCanBeDeleted fail for null conference");
      return false;
    }
    // messageId goes to native unchecked. The same holds for the content strings in the send
    // methods.
    return conference.getConfChatHelper().isChatMessageCanBeDeleted(messageId);
  }

  @Override
  public int deleteChatMessage(String messageId) {
    RTCConference conference = RTCConference.getInstance();
    if (conference == null) {
      Logger.error(TAG, "deleteChatMessage fail for null conference");
      return 3;
    }
    return conference.getConfChatHelper().deleteChatMessage(messageId);
  }

  @Override
  public boolean isChatDisabled() {
    RTCConference conference = RTCConference.getInstance();
    if (conference == null) {
      Logger.error(TAG, "isChatDisabled fail for null conference");
      return false;
    }
    return conference.getConfChatHelper().isChatDisabled();
  }

  @Override
  public boolean isPrivateChatDisabled() {
    RTCConference conference = RTCConference.getInstance();
    if (conference == null) {
      Logger.error(TAG, "isPrivateChatDisabled fail for null conference");
      return false;
    }
    return conference.getConfChatHelper().isPrivateChatDisabled();
  }

  @Override
  public int sendChatToAll(String content) {
    RTCConference conference = RTCConference.getInstance();
    if (conference == null) {
      Logger.error(TAG, "sendChatToAll fail for null conference");
      return 3;
    }
    return conference.getConfChatHelper().sendChatToAll(content);
  }

  @Override
  public int sendChatToUser(ZoomVideoSDKUser receiver, String content) {
    RTCConference conference = RTCConference.getInstance();
    if (conference == null) {
      Logger.error(TAG, "sendChatToUser fail for null conference");
      return 3;
    }
    // A null receiver returns 1 after the conference check, so with no conference the result is 3
    // even if the receiver is null.
    if (receiver == null) {
      Logger.error(TAG, "sendChatToUser fail for null user");
      return 1;
    }
    return conference.getConfChatHelper().sendChatToUser(receiver.getNativeUserId(), content);
  }
}
