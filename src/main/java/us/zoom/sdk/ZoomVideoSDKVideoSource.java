/*
 * Set on the session context; joinSession hooks it up only when it is not null.
 */
package us.zoom.sdk;

/** The app's external video source: it gets its sender when the session initialises it. */
public interface ZoomVideoSDKVideoSource {
    void onInitialize(ZoomVideoSDKVideoSender sender);
}
