/*
 * Reports a user's audio type as VoIP or none; ZoomVideoSDKUser builds a new one on every
 * getAudioStatus call.
 */
package us.zoom.sdk;

public class ZoomVideoSDKAudioStatus {
    public enum ZoomVideoSDKAudioType {
        ZoomVideoSDKAudioType_VOIP,
        ZoomVideoSDKAudioType_None
    }

    private final ZoomVideoSDKAudioType audioType;

    ZoomVideoSDKAudioStatus(ZoomVideoSDKAudioType audioType) {
        this.audioType = audioType;
    }

    public ZoomVideoSDKAudioType getAudioType() {
        return audioType;
    }
}
