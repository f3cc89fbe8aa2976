/*
 * Takes one raw frame with its width, height, byte length and rotation.
 */
package us.zoom.sdk;

import java.nio.ByteBuffer;

public interface ZoomVideoSDKVideoSender {
    void sendVideoFrame(ByteBuffer buf, int width, int height, int dataLength, int rotation);
}
