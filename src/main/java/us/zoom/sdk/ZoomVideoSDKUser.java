/*
 * Wraps the conference's native id. getAudioStatus reads the live conference on every call, so the
 * reported type changes as the conference's VoIP state changes.
 */
package us.zoom.sdk;

import us.zoom.internal.RTCConference;

/** A user in the session, by the id the conference gives it. */
public class ZoomVideoSDKUser {
    private final long nativeUserId;

    ZoomVideoSDKUser(long nativeUserId) {
        this.nativeUserId = nativeUserId;
    }

    public long getNativeUserId() {
        return nativeUserId;
    }

    /** The audio type as the conference has it now: None outside a conference. */
    public ZoomVideoSDKAudioStatus getAudioStatus() {
        RTCConference conference = RTCConference.getInstance();
        // The null check short-circuits, so with no conference the result is None rather than an
        // exception.
        boolean voip = conference != null && conference.getConfAudioHelper().isVoipOn(nativeUserId);
        return new ZoomVideoSDKAudioStatus(voip
                ? ZoomVideoSDKAudioStatus.ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_VOIP
                : ZoomVideoSDKAudioStatus.ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_None);
    }
}
