/*
 * Gives the SDK's public audio controls (mute, speaker, VoIP start and stop, raw-data
 * subscription) by forwarding each call to the native conference, and connects app-supplied
 * virtual microphone and speaker objects to native audio events. setVirtualMic and
 * setVirtualSpeaker store the app object in a field and register a native handle. The anonymous
 * listeners then forward native callbacks to whichever object is currently stored. Three paths
 * reset those fields: a conference error, module unload and a failed registration. Every listener
 * checks for null before it forwards anything.
 */
package us.zoom.sdk;

import android.media.AudioManager;

import java.nio.ByteBuffer;

import org.webrtc.voiceengine.VoiceEnginContext;
import org.webrtc.voiceengine.VoiceEngineCompat;

import us.zoom.androidlib.util.HeadsetUtil;
import us.zoom.internal.RTCConference;
import us.zoom.internal.RTCConferenceEventUI;
import us.zoom.internal.RTCVideoRawDataDelegate;
import us.zoom.internal.RTCVirtualSpeakerEventUI;
import us.zoom.internal.SDKApplication;

class ZoomVideoSDKAudioHelperImpl implements ZoomVideoSDKAudioHelper {
    protected ZoomVideoSDKAudioHelperImpl() {
        // The conference listener is registered once per instance at construction, so error and
        // unload events can reset the virtual device fields for the whole life of this helper.
        RTCConferenceEventUI.getInstance().addListener(conferenceListener);
    }

    RTCConferenceEventUI.SimpleRTCConferenceEventUIListener conferenceListener = new RTCConferenceEventUI.SimpleRTCConferenceEventUIListener() {
        @Override
        public void onError(int errorType, int detailErrorCode) {
            // Only this error type drops the virtual mic. Any mic callbacks that arrive later
            // reach rawDataListener, find null and do nothing.
            if (errorType == 2008) {
                virtualMic = null;
            }
        }

        @Override
        public void onPreprocessDataReceived(ByteBuffer data, int data_len, int sample_rate, int channel_count, long ts) {}
        @Override
        public void onPrepareUnloadMeetingModule() {
            // Unload clears the speaker and the mic delegate but leaves virtualMic set.
            virtualSpeaker = null;
            rawDataDelegate = null;
        }};
    /**
     * Forwards native mic lifecycle events to virtualMic. Each callback reads the field at call
     * time, so a mic that has been replaced or cleared stops receiving events at once.
     */
    RTCVideoRawDataDelegate.SimpleRTCVideoRawDataListener rawDataListener;
    RTCVirtualSpeakerEventUI.VirtualSpeakerEventUIListener speakerListener;
    private ZoomVideoSDKVirtualAudioMic virtualMic;
    private RTCVideoRawDataDelegate rawDataDelegate ;
    private ZoomVideoSDKVirtualAudioSpeaker virtualSpeaker;

    {
        rawDataListener = new RTCVideoRawDataDelegate.SimpleRTCVideoRawDataListener() {
            @Override
            public void onDeviceInitialize(long nativeSender) {
                if (virtualMic != null) {
                    // Each initialize wraps the native sender pointer in a new
                    // ZoomVideoSDKAudioRawDataSender, which the app uses to push its own audio.
                    virtualMic.onMicInitialize(new ZoomVideoSDKAudioRawDataSender(nativeSender));
                }
            }
            @Override
            public void onUninitialize() {
                if (virtualMic != null) {
                    // onUninitialize and onDeviceUninitialize both end in onMicUninitialized, so
                    // the app sees the same callback for either native event.
                    virtualMic.onMicUninitialized();
                }
            }
            @Override
            public void onStartSendData() {
                if (virtualMic != null) {
                    virtualMic.onMicStartSend();
                }
            }
            @Override
            public void onStopSendData() {
                if (virtualMic != null) {
                    virtualMic.onMicStopSend();
                }
            }

            @Override
            public void onDeviceUninitialize() {
                if (virtualMic != null) {
                    virtualMic.onMicUninitialized();
                }
            }
        };

        // Receives native speaker audio once setVirtualSpeaker has registered it with
        // RTCVirtualSpeakerEventUI, and wraps each buffer in a ZoomVideoSDKAudioRawData for the
        // app.
        speakerListener = new RTCVirtualSpeakerEventUI.VirtualSpeakerEventUIListener() {
            @Override
            public void onMixedAudioRawDataReceived(ByteBuffer buffer, int length, int samplingRate, int channelCount, long nativeHandle) {
                if (virtualSpeaker != null) {
                    virtualSpeaker.onVirtualSpeakerMixedAudioReceived(new ZoomVideoSDKAudioRawData(buffer,length,samplingRate,channelCount, nativeHandle));
                }
            }

            @Override
            public void onOneWayAudioRawDataReceived(ByteBuffer buffer, int length, int samplingRate, int channelCount, int userid, long nativeHandle) {
                if (virtualSpeaker != null) {
                    ZoomVideoSDKAudioRawData data = new ZoomVideoSDKAudioRawData(buffer,length,samplingRate,channelCount, nativeHandle);
                    // Per-user audio needs the session to turn the native user id into a
                    // ZoomVideoSDKUser. With no session the frame is dropped and not delivered.
                    ZoomVideoSDKSessionImpl sessionImpl = (ZoomVideoSDKSessionImpl) ZoomVideoSDK.getInstance().getSession();
                    if (sessionImpl != null) {
                        ZoomVideoSDKUser user = sessionImpl.getUserById(userid);
                        virtualSpeaker.onVirtualSpeakerOneWayAudioReceived(data, user);
                    }

                }
            }

            @Override
            public void onShareAudioRawDataReceived(ByteBuffer buffer, int length, int samplingRate, int channelCount, long nativeHandle) {
                if (virtualSpeaker != null) {
                    virtualSpeaker.onVirtualSpeakerShareAudioReceived(new ZoomVideoSDKAudioRawData(buffer,length,samplingRate,channelCount, nativeHandle));
                }
            }
        };

    }

    /**
     * True only when my audio type is not None, the selected player stream is the voice call
     * stream or a virtual speaker is set, and the device supports telephony or a wired or Bluetooth
     * headset is on. No session or no current user gives false.
     */
    @Override
    public boolean canSwitchSpeaker() {
        ZoomVideoSDKSession session = ZoomVideoSDK.getInstance().getSession();
        ZoomVideoSDKUser me = session == null ? null : session.getMySelf();
        if (me == null) {
            return false;
        }
        boolean audioReady = me.getAudioStatus().getAudioType() != ZoomVideoSDKAudioStatus.ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_None;
        boolean defaultStream = VoiceEnginContext.getSelectedPlayerStreamType() == AudioManager.STREAM_VOICE_CALL;

        boolean telephony = VoiceEngineCompat.isFeatureTelephonySupported(SDKApplication.getInstance());
        boolean headSetIsOn = HeadsetUtil.getInstance().isWiredHeadsetOn() || HeadsetUtil.getInstance().isBluetoothHeadsetOn();
        return audioReady && (defaultStream || virtualSpeaker != null) && (telephony || headSetIsOn);
    }

    @Override
    public boolean getSpeakerStatus() {
        RTCConference conference = RTCConference.getInstance();
        if (conference == null) {
            return false;
        }
        // While Bluetooth SCO audio is on, this reports the loudspeaker as off without asking the
        // audio session manager.
        if (HeadsetUtil.getInstance().isBluetoothScoAudioOn()) {
            return false;
        }
        return conference.getConfSessionHelper().getAudioSessionMgr().getLoudSpeakerStatus();
    }

    @Override
    public int muteAudio(ZoomVideoSDKUser user) {
        if (RTCConference.getInstance() == null) {
            // Returns 3 when no conference exists and 1 for a null user. The other helpers use the
            // same two codes.
            return 3;
        }
        if (user == null) {
            return 1;
        }

        return RTCConference.getInstance().getConfAudioHelper().muteVoip(user.getNativeUserId());
    }

    @Override
    public int setSpeaker(boolean on) {
        if (RTCConference.getInstance() == null) {
            return 3;
        }

        // Returns 1 whenever canSwitchSpeaker's conditions fail, before the native loudspeaker
        // state is touched.
        if (!canSwitchSpeaker()) {
            return 1;
        }

        return RTCConference.getInstance().getConfSessionHelper().getAudioSessionMgr().setLoudSpeakerStatus(on);
    }

    @Override
    public int startAudio() {
        if (RTCConference.getInstance() == null) {
            return 3;
        }

        return RTCConference.getInstance().getConfAudioHelper().startVoip();
    }

    @Override
    public int stopAudio() {
        if (RTCConference.getInstance() == null) {
            return 3;
        }

        return RTCConference.getInstance().getConfAudioHelper().stopVoip();
    }

    @Override
    public int subscribe() {
        if (RTCConference.getInstance() == null) {
            return 3;
        }

        return RTCConference.getInstance().getAudioRawDataHelper().start();
    }

    @Override
    public int unMuteAudio(ZoomVideoSDKUser user) {
        if (RTCConference.getInstance() == null) {
            return 3;
        }
        if (user == null) {
            return 1;
        }
        return RTCConference.getInstance().getConfAudioHelper().unMuteVoip(user.getNativeUserId());
    }

    @Override
    public int unSubscribe() {
        if (RTCConference.getInstance() == null) {
            return 3;
        }

        return RTCConference.getInstance().getAudioRawDataHelper().stop();
    }



    protected int setVirtualMic(ZoomVideoSDKVirtualAudioMic audioMic) {
        RTCConference conference = RTCConference.getInstance();
        if (conference == null) {
            return 3;
        }
        // Passing the object that is already set returns 7 and makes no native call. This includes
        // passing null when no mic is set.
        if (virtualMic == audioMic) {
            return 7;
        }
        // The field is assigned before the native call, so rawDataListener callbacks fired during
        // registration already reach the new mic.
        virtualMic = audioMic;
        int ret;
        if (audioMic == null) {
            ret = conference.getAudioRawDataHelper().setVirtualAudioMic(0L);
            rawDataDelegate = null;
        } else {
            // A new delegate is built for each mic and its receive handle is given to native.
            // Clearing the mic passes 0L and drops the delegate.
            rawDataDelegate = new RTCVideoRawDataDelegate(rawDataListener);
            ret = conference.getAudioRawDataHelper().setVirtualAudioMic(rawDataDelegate.getRecevHandle());
        }
        // If registration fails, the field goes back to null, not to the mic that was set before.
        if (ret != 0) {
            virtualMic = null;
        }
        return toSdkError(ret);
    }

    protected int setVirtualSpeaker(ZoomVideoSDKVirtualAudioSpeaker speaker, int mode) {
        RTCConference conference = RTCConference.getInstance();
        if (conference == null) {
            return 3;
        }
        if (virtualSpeaker == speaker) {
            return 7;
        }
        // Unlike setVirtualMic, the field keeps the new speaker even when the native call returns
        // non-zero.
        virtualSpeaker = speaker;
        int ret;
        if (speaker == null) {
            // Detaches speakerListener from the event UI first, then passes 0L and mode to native
            // to unregister.
            RTCVirtualSpeakerEventUI.getInstance().setSdkVirtualAudioSpeaker(null);
            ret = conference.getAudioRawDataHelper().setVirtualAudioSpeaker(0L, mode);
        } else {
            // route virtual speaker callbacks to speakerListener
            RTCVirtualSpeakerEventUI.getInstance().setSdkVirtualAudioSpeaker(speakerListener);
            ret = conference.getAudioRawDataHelper().setVirtualAudioSpeaker(RTCVirtualSpeakerEventUI.getInstance().getNativeHandle(), mode);
        }
        return toSdkError(ret);
    }

    // native error codes other than success are offset by 6000
    private int toSdkError(int ret) {
        // Success passes through as 0; a native code of 2, for example, becomes 6002.
        if (ret == 0) {
            return ret;
        }
        return ret + 6000;
    }
}
