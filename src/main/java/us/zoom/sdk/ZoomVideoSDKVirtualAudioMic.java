/*
 * Lifecycle callbacks for the app's mic, handed a sender at initialisation.
 */
package us.zoom.sdk;

public interface ZoomVideoSDKVirtualAudioMic {
    void onMicInitialize(ZoomVideoSDKAudioRawDataSender sender);

    void onMicStartSend();

    void onMicStopSend();

    void onMicUninitialized();
}
