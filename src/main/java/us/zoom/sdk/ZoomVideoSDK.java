/*
 * Keeps one process-wide SDK object whose constructor subscribes to conference events, so two
 * places write the session field: joinSession sets it and the unload event clears it. joinSession
 * builds the session from the conference's own user id. It then passes the app's virtual mic and
 * speaker, and the video source when one is given, to the conference. The helper fields are final
 * and built with the object, so every getter returns the same helper in every session. Password
 * requests go to each listener added through addListener.
 */
package us.zoom.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import us.zoom.internal.RTCConference;
import us.zoom.internal.RTCConferenceEventUI;
import us.zoom.internal.RTCVideoRawDataDelegate;
import us.zoom.internal.SDKApplication;

/**
 * The SDK's entry point: one instance, and one helper of each kind, for the process's life.
 * joinSession starts the conference and hands it the app's virtual mic, speaker and video source;
 * the session ends when the conference unloads, after leaveSession or a refused password.
 */
public class ZoomVideoSDK {
    // The speaker mode the SDK asks the conference for.
    private static final int VIRTUAL_SPEAKER_MODE = 0;
    /**
     * Created on the first getInstance call and never reset.
     */
    private static ZoomVideoSDK instance;

    /**
     * Typed as the implementation because joinSession calls setVirtualMic and setVirtualSpeaker,
     * which the public interface does not declare.
     */
    private final ZoomVideoSDKAudioHelperImpl audioHelper = new ZoomVideoSDKAudioHelperImpl();
    private final ZoomVideoSDKChatHelper chatHelper = new ZoomVideoSDKChatHelperImpl();
    private final ZoomVideoSDKCmdChannel cmdChannel = new ZoomVideoSDKCmdChannelImpl();
    private final ZoomVideoSDKLiveStreamHelper liveStreamHelper = new ZoomVideoSDKLiveStreamHelperImpl();
    /**
     * Nothing ever removes from this list, so a listener added once stays registered for the rest
     * of the process.
     */
    private final List<ZoomVideoSDKDelegate> listeners = new ArrayList<>();
    private ZoomVideoSDKSessionImpl session;

    private ZoomVideoSDK() {
        RTCConferenceEventUI.getInstance().addListener(new RTCConferenceEventUI.SimpleRTCConferenceEventUIListener() {
            @Override
            public void onPrepareUnloadMeetingModule() {
                session = null;
            }

            @Override
            public void onSessionNeedPassword() {
                for (ZoomVideoSDKDelegate listener : listeners) {
                    // Each listener gets its own new handler object.
                    listener.onSessionNeedPassword(new ZoomVideoSDKPasswordHandlerImpl());
                }
            }
        });
    }

    /**
     * Synchronized so two threads can't each build an instance, which would register a second
     * event listener.
     */
    public static synchronized ZoomVideoSDK getInstance() {
        if (instance == null) {
            instance = new ZoomVideoSDK();
        }
        return instance;
    }

    public void initialize(Context context) {
        SDKApplication.initialize(context);
    }

    public void addListener(ZoomVideoSDKDelegate listener) {
        listeners.add(listener);
    }

    public ZoomVideoSDKSession joinSession(ZoomVideoSDKSessionContext context) {
        RTCConference conference = RTCConference.join(context.sessionName, context.userName);
        session = new ZoomVideoSDKSessionImpl(new ZoomVideoSDKUser(conference.getMyUserId()));
        // Both are passed even when the context leaves them null.
        audioHelper.setVirtualMic(context.virtualAudioMic);
        audioHelper.setVirtualSpeaker(context.virtualAudioSpeaker, VIRTUAL_SPEAKER_MODE);
        // Final so the anonymous listener below can capture it.
        final ZoomVideoSDKVideoSource source = context.externalVideoSource;
        if (source != null) {
            RTCVideoRawDataDelegate delegate = new RTCVideoRawDataDelegate(new RTCVideoRawDataDelegate.SimpleRTCVideoRawDataListener() {
                @Override
                public void onDeviceInitialize(long nativeSender) {
                    // Every device initialisation wraps the native sender in a new object before
                    // the app sees it.
                    source.onInitialize(new ZoomVideoSDKRawDataSenderImpl(nativeSender));
                }
            });
            conference.getVideoRawDataHelper().setExternalVideoSource(delegate.getRecevHandle());
        }
        return session;
    }

    public int leaveSession() {
        RTCConference conference = RTCConference.getInstance();
        if (conference == null) {
            // 3 is the same code the helpers give outside a session. The session field is not
            // touched here; the unload event clears it.
            return 3;
        }
        return conference.leave();
    }

    /** Null outside a session. */
    public ZoomVideoSDKSession getSession() {
        return session;
    }

    public ZoomVideoSDKAudioHelper getAudioHelper() {
        return audioHelper;
    }

    public ZoomVideoSDKChatHelper getChatHelper() {
        return chatHelper;
    }

    public ZoomVideoSDKCmdChannel getCmdChannel() {
        return cmdChannel;
    }

    public ZoomVideoSDKLiveStreamHelper getLiveStreamHelper() {
        return liveStreamHelper;
    }
}
