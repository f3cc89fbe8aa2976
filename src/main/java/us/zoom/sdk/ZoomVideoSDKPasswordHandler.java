/*
 * Either submits a password or leaves the session without one.
 */
package us.zoom.sdk;

/** Handed to the app when the session asks for a password. */
public interface ZoomVideoSDKPasswordHandler {
    int inputSessionPassword(String password);

    int leaveSessionIgnorePassword();
}
