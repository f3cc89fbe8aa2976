/*
 * Sends a command string through the native command channel to one user. The user is given by
 * native id, and 0 is used when no receiver is given.
 */
package us.zoom.sdk;

import us.zoom.androidlib.util.Logger;
import us.zoom.internal.RTCConference;

class ZoomVideoSDKCmdChannelImpl implements ZoomVideoSDKCmdChannel {

    @Override
    public int sendCommand(ZoomVideoSDKUser receiver, String strCmd) {
        RTCConference conference = RTCConference.getInstance();
        if(conference == null) {
            Logger.error("ZoomVideoSDKCmdChannelImpl", "sendCommand fail for null conference");
            return 3;
        }
        // A null receiver leaves userId as 0, and that value goes to native unchanged.
        long userId = 0;
        if(receiver != null) {
            userId = receiver.getNativeUserId();
        }
        return conference.getCmdChannelHelper().sendCommand(userId, strCmd);
    }
}
