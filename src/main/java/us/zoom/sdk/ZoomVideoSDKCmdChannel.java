/*
 * Declares sending one text command to one session user.
 */
package us.zoom.sdk;

public interface ZoomVideoSDKCmdChannel {
    int sendCommand(ZoomVideoSDKUser receiver, String strCmd);
}
