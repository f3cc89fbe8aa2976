/*
 * Keeps the native sender handle; only classes in the SDK package can construct one.
 */
package us.zoom.sdk;

/** Handed to the virtual mic when its device initialises: the native sender behind it. */
public class ZoomVideoSDKAudioRawDataSender {
    private final long nativeSender;

    ZoomVideoSDKAudioRawDataSender(long nativeSender) {
        this.nativeSender = nativeSender;
    }
}
