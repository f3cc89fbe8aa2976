/*
 * Speaker callbacks for mixed audio, for one user's audio together with that user, and for shared
 * audio.
 */
package us.zoom.sdk;

public interface ZoomVideoSDKVirtualAudioSpeaker {
    void onVirtualSpeakerMixedAudioReceived(ZoomVideoSDKAudioRawData rawData);

    void onVirtualSpeakerOneWayAudioReceived(ZoomVideoSDKAudioRawData rawData, ZoomVideoSDKUser user);

    void onVirtualSpeakerShareAudioReceived(ZoomVideoSDKAudioRawData rawData);
}
