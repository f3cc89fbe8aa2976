/*
 * Declares what apps call through getAudioHelper; ZoomVideoSDK also sets the virtual mic and
 * speaker through its implementation.
 */
package us.zoom.sdk;

/**
 * The session's audio: VoIP, muting, the loudspeaker and raw audio. Each action returns 0 on
 * success and 3 outside a session.
 */
public interface ZoomVideoSDKAudioHelper {
    boolean canSwitchSpeaker();

    boolean getSpeakerStatus();

    int muteAudio(ZoomVideoSDKUser user);

    int setSpeaker(boolean on);

    int startAudio();

    int stopAudio();

    int subscribe();

    int unMuteAudio(ZoomVideoSDKUser user);

    int unSubscribe();
}
