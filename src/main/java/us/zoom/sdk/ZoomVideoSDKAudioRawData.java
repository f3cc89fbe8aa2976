/*
 * Holds one frame's buffer, byte length, sample rate, channel count and native handle; the
 * constructor is package-private, so only SDK classes build one.
 */
package us.zoom.sdk;

import java.nio.ByteBuffer;

/** One frame of audio handed to the virtual speaker. */
public class ZoomVideoSDKAudioRawData {
    private final ByteBuffer buffer;
    private final int length;
    private final int sampleRate;
    private final int channelNum;
    private final long nativeHandle;

    ZoomVideoSDKAudioRawData(ByteBuffer buffer, int length, int sampleRate, int channelNum, long nativeHandle) {
        this.buffer = buffer;
        this.length = length;
        this.sampleRate = sampleRate;
        this.channelNum = channelNum;
        this.nativeHandle = nativeHandle;
    }
}
