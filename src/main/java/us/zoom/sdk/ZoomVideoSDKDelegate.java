/*
 * Called by ZoomVideoSDK with a new handler for each password request.
 */
package us.zoom.sdk;

public interface ZoomVideoSDKDelegate {
    void onSessionNeedPassword(ZoomVideoSDKPasswordHandler handler);
}
