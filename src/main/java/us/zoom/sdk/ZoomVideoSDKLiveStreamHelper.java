/*
 * Checks, starts and stops a live stream; each answers with an int.
 */
package us.zoom.sdk;

public interface ZoomVideoSDKLiveStreamHelper {
    int canStartLiveStream();

    int startLiveStream(String streamUrl, String key, String broadcastUrl);

    int stopLiveStream();
}
