/*
 * Drives the SDK singleton as an app would, under Robolectric. Every test joins in join and leaves
 * in leave, so the internal RTCConference exists when the test starts. The mic and speaker fakes
 * append to events, so tests can assert callback order. Tests also read the conference's fields
 * (muted users, chat messages, commands, frames) to see what each SDK call did. The SDK object,
 * its listeners and VoiceEnginContext are process-wide, so a change there outlives the test unless
 * leave resets it.
 */
package us.zoom.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.zoom.sdk.ZoomVideoSDKAudioStatus.ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_None;
import static us.zoom.sdk.ZoomVideoSDKAudioStatus.ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_VOIP;

import android.app.Application;
import android.content.pm.PackageManager;
import android.media.AudioManager;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.webrtc.voiceengine.VoiceEnginContext;

import us.zoom.internal.RTCConference;
import us.zoom.internal.RTCConferenceEventUI;
import us.zoom.internal.RTCVirtualSpeakerEventUI;

/** The helpers as an app uses them: initialize, join with a session context, call, leave. */
@RunWith(RobolectricTestRunner.class)
public class ZoomVideoSDKTest {
    private final List<String> events = new ArrayList<>();
    /**
     * The same object in every test, so listeners added by one test stay for the rest.
     */
    private final ZoomVideoSDK sdk = ZoomVideoSDK.getInstance();
    private final Application app = RuntimeEnvironment.getApplication();
    private final AudioManager audioManager = app.getSystemService(AudioManager.class);
    private ZoomVideoSDKUser me;
    private RTCConference conference;
    /**
     * Filled in by the external source once the conference initialises its video device.
     */
    private ZoomVideoSDKVideoSender videoSender;

    private final ZoomVideoSDKVirtualAudioMic mic = new ZoomVideoSDKVirtualAudioMic() {
        // Records only whether a sender arrived, not the sender itself.
        public void onMicInitialize(ZoomVideoSDKAudioRawDataSender sender) { events.add("mic init " + (sender != null)); }
        public void onMicStartSend() { events.add("mic start"); }
        public void onMicStopSend() { events.add("mic stop"); }
        public void onMicUninitialized() { events.add("mic uninit"); }
    };

    private final ZoomVideoSDKVirtualAudioSpeaker speaker = new ZoomVideoSDKVirtualAudioSpeaker() {
        public void onVirtualSpeakerMixedAudioReceived(ZoomVideoSDKAudioRawData rawData) { events.add("mixed"); }
        public void onVirtualSpeakerOneWayAudioReceived(ZoomVideoSDKAudioRawData rawData, ZoomVideoSDKUser user) {
            // Identity compare: true only when the SDK maps the native id back to the very user
            // that joinSession returned.
            events.add("one-way from me " + (user == me));
        }
        public void onVirtualSpeakerShareAudioReceived(ZoomVideoSDKAudioRawData rawData) { events.add("share"); }
    };

    @Before
    public void join() {
        // Telephony is on before joining, so every test starts from the same device;
        // speakerSwitchesByItsRules turns it off later.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        sdk.initialize(app);
        ZoomVideoSDKSessionContext context = new ZoomVideoSDKSessionContext();
        context.sessionName = "standup";
        context.userName = "ann";
        context.virtualAudioMic = mic;
        context.virtualAudioSpeaker = speaker;
        context.externalVideoSource = sender -> videoSender = sender;
        me = sdk.joinSession(context).getMySelf();
        conference = RTCConference.getInstance();
    }

    @After
    public void leave() {
        // Harmless in tests that already left: it then just returns 3.
        sdk.leaveSession();
        // Restores the static stream type that speakerSwitchesByItsRules changes, so later tests
        // start on the voice-call stream.
        VoiceEnginContext.setSelectedPlayerStreamType(AudioManager.STREAM_VOICE_CALL);
    }

    private ZoomVideoSDKAudioHelperImpl audioHelperImpl() {
        return (ZoomVideoSDKAudioHelperImpl) sdk.getAudioHelper();
    }

    @Test
    public void audioStartsMutesSubscribesAndStops() {
        ZoomVideoSDKAudioHelper audio = sdk.getAudioHelper();
        assertEquals(Arrays.asList(0, 0, 0), Arrays.asList(audio.startAudio(), audio.muteAudio(me), audio.subscribe()));
        assertEquals(ZoomVideoSDKAudioType_VOIP, me.getAudioStatus().getAudioType());
        assertTrue(conference.mutedUsers.contains(me.getNativeUserId()) && conference.audioRawDataOn);
        // While the conference is still present, a null user gives 1 rather than 3.
        assertEquals(Arrays.asList(0, 0, 0, 1, 1), Arrays.asList(audio.unMuteAudio(me), audio.unSubscribe(),
                audio.stopAudio(), audio.muteAudio(null), audio.unMuteAudio(null)));
        assertFalse(conference.mutedUsers.contains(me.getNativeUserId()) || conference.audioRawDataOn);
        assertEquals(ZoomVideoSDKAudioType_None, me.getAudioStatus().getAudioType());
    }

    @Test
    public void helpersAnswer3WithoutAConference() {
        // Leaving first removes the conference; the next line shows the session is already
        // cleared.
        sdk.leaveSession();
        assertNull(sdk.getSession());
        // The conference is checked before the user, and an empty password before the conference.
        assertEquals(Arrays.asList(3, 3, 3, 3, 3, 3, 3, 7, 3), Arrays.asList(sdk.getAudioHelper().startAudio(),
                sdk.getAudioHelper().muteAudio(null), sdk.getAudioHelper().setSpeaker(true), audioHelperImpl().setVirtualMic(mic),
                sdk.getChatHelper().sendChatToUser(null, "hi"), sdk.getCmdChannel().sendCommand(me, "ping"),
                sdk.getLiveStreamHelper().startLiveStream("rtmp://live", "key", "https://watch"),
                new ZoomVideoSDKPasswordHandlerImpl().inputSessionPassword(""), sdk.leaveSession()));
        assertFalse(sdk.getAudioHelper().getSpeakerStatus() || sdk.getChatHelper().canChatMessageBeDeleted("msg1"));
    }

    @Test
    public void speakerSwitchesByItsRules() {
        ZoomVideoSDKAudioHelper audio = sdk.getAudioHelper();
        // Before startAudio the type is None, so switching is refused and setSpeaker answers 1.
        assertFalse("audio type None", audio.canSwitchSpeaker());
        assertEquals(1, audio.setSpeaker(true));
        audio.startAudio();
        // Once startAudio makes the type VoIP, the same call succeeds.
        assertEquals(0, audio.setSpeaker(true));
        assertTrue(audio.getSpeakerStatus());
        // Bluetooth SCO routing makes getSpeakerStatus false even though the speaker was set on.
        audioManager.setBluetoothScoOn(true);
        assertFalse("Bluetooth SCO", audio.getSpeakerStatus());
        // On the music stream, switching is allowed while a virtual speaker is set and refused
        // once it is cleared.
        VoiceEnginContext.setSelectedPlayerStreamType(AudioManager.STREAM_MUSIC);
        assertTrue("other stream, virtual speaker", audio.canSwitchSpeaker());
        audioHelperImpl().setVirtualSpeaker(null, 0);
        assertFalse("other stream, no virtual speaker", audio.canSwitchSpeaker());
        VoiceEnginContext.setSelectedPlayerStreamType(AudioManager.STREAM_VOICE_CALL);
        // Back on the voice-call stream, a device without telephony switches in the cases shown
        // here only with a wired or A2DP headset.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, false);
        assertFalse("no telephony, no headset", audio.canSwitchSpeaker());
        audioManager.setWiredHeadsetOn(true);
        assertTrue("wired headset", audio.canSwitchSpeaker());
        audioManager.setWiredHeadsetOn(false);
        audioManager.setBluetoothA2dpOn(true);
        assertTrue("Bluetooth headset", audio.canSwitchSpeaker());
        // Firing the unload event directly clears the session but keeps the conference, so
        // setSpeaker answers 1, not the 3 given when there is no conference.
        RTCConferenceEventUI.getInstance().onPrepareUnloadMeetingModule();
        assertEquals("no session", 1, audio.setSpeaker(true));
    }

    @Test
    public void virtualMicFollowsTheConference() {
        // The mic was initialised at join; start and stop follow startAudio and stopAudio, and
        // leaving uninitialises it.
        sdk.getAudioHelper().startAudio();
        sdk.getAudioHelper().stopAudio();
        sdk.leaveSession();
        assertEquals(Arrays.asList("mic init true", "mic start", "mic stop", "mic uninit"), events);
    }

    @Test
    public void virtualMicErrors() {
        // Setting a mic again within a session answers 7.
        assertEquals(7, audioHelperImpl().setVirtualMic(mic));
        // Native error codes come back offset by 6000, so 6001 means the native call returned 1.
        assertEquals("native error + 6000", 6001, audioHelperImpl().setVirtualSpeaker(null, -1));
        // After this error event, startAudio no longer reaches the mic: events hold only the init
        // from join.
        RTCConferenceEventUI.getInstance().onError(2008, 0);
        sdk.getAudioHelper().startAudio();
        assertEquals(Arrays.asList("mic init true"), events);
    }

    @Test
    public void virtualSpeakerGetsAudioUntilUnload() {
        ByteBuffer frame = ByteBuffer.allocateDirect(4);
        // The SDK's own speaker listener, called directly here as native code would call it.
        RTCVirtualSpeakerEventUI.VirtualSpeakerEventUIListener speakerEvents = RTCVirtualSpeakerEventUI.getInstance().getSdkVirtualAudioSpeaker();
        speakerEvents.onMixedAudioRawDataReceived(frame, 4, 16000, 1, 9);
        speakerEvents.onOneWayAudioRawDataReceived(frame, 4, 16000, 1, (int) me.getNativeUserId(), 9);
        speakerEvents.onShareAudioRawDataReceived(frame, 4, 16000, 1, 9);
        // After leaving, the mixed frame below is not passed on; only the mic's uninit appears in
        // events.
        sdk.leaveSession();
        speakerEvents.onMixedAudioRawDataReceived(frame, 4, 16000, 1, 9);
        assertEquals(Arrays.asList("mic init true", "mixed", "one-way from me true", "share", "mic uninit"), events);
    }

    @Test
    public void chatSendsDeletesAndReportsDisabled() {
        ZoomVideoSDKChatHelper chat = sdk.getChatHelper();
        assertEquals(0, chat.sendChatToAll("hello all"));
        String id = conference.chatMessages.keySet().iterator().next();
        assertTrue(chat.canChatMessageBeDeleted(id));
        // Deleting the same id twice gives 0 and then 1; a null receiver gives 1.
        assertEquals(Arrays.asList(0, 1, 0, 1), Arrays.asList(chat.deleteChatMessage(id), chat.deleteChatMessage(id),
                chat.sendChatToUser(me, "hi"), chat.sendChatToUser(null, "hi")));
        assertFalse(chat.canChatMessageBeDeleted(id));
        // With the broadcast deleted, the only message left is the private one, addressed to the
        // joining user's id.
        assertEquals(me.getNativeUserId(), conference.chatMessages.values().iterator().next().receiverId);
        // Set on the conference directly; the private-chat flag is separate and stays false.
        conference.chatDisabled = true;
        assertTrue(chat.isChatDisabled() && !chat.isPrivateChatDisabled());
    }

    @Test
    public void commandGoesToTheUserOrToUser0() {
        assertEquals(0, sdk.getCmdChannel().sendCommand(me, "raise hand"));
        assertEquals(0, sdk.getCmdChannel().sendCommand(null, "mute all"));
        // The named receiver is stored by its id, and the null receiver as id 0.
        assertEquals(me.getNativeUserId(), conference.commands.get(0).receiverId);
        assertEquals(0, conference.commands.get(1).receiverId);
    }

    @Test
    public void liveStreamStartsOnceAndStops() {
        ZoomVideoSDKLiveStreamHelper live = sdk.getLiveStreamHelper();
        // canStartLiveStream answers 0 before the start and 1 once a stream is on.
        assertEquals(Arrays.asList(0, 0, 1), Arrays.asList(live.canStartLiveStream(),
                live.startLiveStream("rtmp://live", "key", "https://watch"), live.canStartLiveStream()));
        assertTrue(conference.liveStreamOn);
        assertEquals(0, live.stopLiveStream());
        assertFalse(conference.liveStreamOn);
    }

    @Test
    public void passwordRequestHandsTheAppAHandler() {
        List<ZoomVideoSDKPasswordHandler> handlers = new ArrayList<>();
        // The method reference fits the delegate's single method; the listener then stays on the
        // singleton for the rest of the run.
        sdk.addListener(handlers::add);
        RTCConferenceEventUI.getInstance().onSessionNeedPassword();
        ZoomVideoSDKPasswordHandler handler = handlers.get(0);
        // Empty and null passwords both give 7; a non-empty one gives 0 and is stored.
        assertEquals(Arrays.asList(7, 7, 0), Arrays.asList(handler.inputSessionPassword(""),
                handler.inputSessionPassword(null), handler.inputSessionPassword("secret")));
        assertEquals("secret", conference.password);
        // Ignoring the password leaves the session: afterwards the conference and the session are
        // both gone.
        assertEquals(0, handler.leaveSessionIgnorePassword());
        assertNull(RTCConference.getInstance());
        assertNull(sdk.getSession());
    }

    @Test
    public void videoSenderCopiesHeapFramesAndDropsWithoutHandle() {
        // A heap buffer from ByteBuffer.wrap; the conference receives a direct copy.
        videoSender.sendVideoFrame(ByteBuffer.wrap(new byte[] {1, 2, 3}), 3, 1, 3, 0);
        ByteBuffer sent = conference.videoFrames.get(0);
        assertTrue(sent.isDirect());
        // flip sets the limit to the written length and the position to 0, so equals compares
        // exactly the three copied bytes.
        assertEquals(ByteBuffer.wrap(new byte[] {1, 2, 3}), sent.flip());
        // A sender whose handle is -1 drops the frame.
        new ZoomVideoSDKRawDataSenderImpl(-1).sendVideoFrame(ByteBuffer.allocateDirect(3), 3, 1, 3, 0);
        sdk.leaveSession();
        // After leaving, the captured sender drops frames too, so the total stays at one frame.
        videoSender.sendVideoFrame(ByteBuffer.allocateDirect(3), 3, 1, 3, 0);
        assertEquals(1, conference.videoFrames.size());
    }
}
