// Stand-in for the native meeting engine: one conference at a time, serving as all of its helpers. It
// answers 0 on success and raises the device events an engine would on the handles it was given.
package us.zoom.internal;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RTCConference {
  private static final int FAILED = 1;
  private static RTCConference instance;

  private final long myUserId = 1;
  private boolean voipOn;
  private boolean loudSpeakerOn;
  private long virtualMicHandle;
  private int lastMessageId;
  // What the SDK asked for, read by whoever plays the app or the meeting server; the chat flags are
  // the server's to set.
  public final Set<Long> mutedUsers = new HashSet<>();
  public boolean audioRawDataOn;
  public final Map<String, Message> chatMessages = new LinkedHashMap<>();
  public boolean chatDisabled;
  public boolean privateChatDisabled;
  public final List<Message> commands = new ArrayList<>();
  public boolean liveStreamOn;
  public String password;
  public final List<ByteBuffer> videoFrames = new ArrayList<>();

  /** The conference in progress, or null outside one. */
  public static RTCConference getInstance() {
    return instance;
  }

  /** Names aside, every session is alike here. */
  public static RTCConference join(String sessionName, String userName) {
    instance = new RTCConference();
    return instance;
  }

  /** Ends the conference: the virtual mic is uninitialised, then every listener hears of the unload. */
  public int leave() {
    RTCVideoRawDataDelegate.find(virtualMicHandle).onDeviceUninitialize();
    RTCConferenceEventUI.getInstance().onPrepareUnloadMeetingModule();
    instance = null;
    return 0;
  }

  public long getMyUserId() {
    return myUserId;
  }

  public RTCConference getConfAudioHelper() {
    return this;
  }

  public RTCConference getConfSessionHelper() {
    return this;
  }

  public RTCConference getAudioSessionMgr() {
    return this;
  }

  public RTCConference getAudioRawDataHelper() {
    return this;
  }

  public RTCConference getConfChatHelper() {
    return this;
  }

  public RTCConference getCmdChannelHelper() {
    return this;
  }

  public RTCConference getConfLiveStreamHelper() {
    return this;
  }

  public RTCConference getVideoRawDataHelper() {
    return this;
  }

  public int startVoip() {
    voipOn = true;
    RTCVideoRawDataDelegate.find(virtualMicHandle).onStartSendData();
    return 0;
  }

  public int stopVoip() {
    voipOn = false;
    RTCVideoRawDataDelegate.find(virtualMicHandle).onStopSendData();
    return 0;
  }

  /** The engine knows only its own user's audio. */
  public boolean isVoipOn(long userId) {
    return voipOn && userId == myUserId;
  }

  public int muteVoip(long userId) {
    mutedUsers.add(userId);
    return 0;
  }

  public int unMuteVoip(long userId) {
    mutedUsers.remove(userId);
    return 0;
  }

  public boolean getLoudSpeakerStatus() {
    return loudSpeakerOn;
  }

  public int setLoudSpeakerStatus(boolean on) {
    loudSpeakerOn = on;
    return 0;
  }

  public int start() {
    audioRawDataOn = true;
    return 0;
  }

  public int stop() {
    audioRawDataOn = false;
    return 0;
  }

  /** Handle 0 clears the mic; a new mic is initialised with its own handle as its sender. */
  public int setVirtualAudioMic(long handle) {
    RTCVideoRawDataDelegate.find(virtualMicHandle).onDeviceUninitialize();
    virtualMicHandle = handle;
    RTCVideoRawDataDelegate.find(handle).onDeviceInitialize(handle);
    return 0;
  }

  /** The speaker sink needs no handle kept here; a mode is an index, so a negative one is refused. */
  public int setVirtualAudioSpeaker(long handle, int mode) {
    if (mode < 0) {
      return FAILED;
    }
    return 0;
  }

  /** Receiver 0 is everyone. */
  public int sendChatToAll(String content) {
    return sendChatToUser(0, content);
  }

  public int sendChatToUser(long userId, String content) {
    chatMessages.put("msg" + ++lastMessageId, new Message(userId, content));
    return 0;
  }

  public boolean isChatMessageCanBeDeleted(String messageId) {
    return chatMessages.containsKey(messageId);
  }

  public int deleteChatMessage(String messageId) {
    return chatMessages.remove(messageId) != null ? 0 : FAILED;
  }

  public boolean isChatDisabled() {
    return chatDisabled;
  }

  public boolean isPrivateChatDisabled() {
    return privateChatDisabled;
  }

  public int sendCommand(long userId, String command) {
    commands.add(new Message(userId, command));
    return 0;
  }

  public int canStartLiveStream() {
    return liveStreamOn ? FAILED : 0;
  }

  public int startLiveStream(String streamUrl, String key, String broadcastUrl) {
    int ret = canStartLiveStream();
    if (ret == 0) {
      liveStreamOn = true;
    }
    return ret;
  }

  public int stopLiveStream() {
    liveStreamOn = false;
    return 0;
  }

  public int inputMeetingPassword(String password) {
    this.password = password;
    return 0;
  }

  public int cancelInputPassword() {
    return leave();
  }

  /** The source is initialised with its own handle as its sender. */
  public int setExternalVideoSource(long handle) {
    RTCVideoRawDataDelegate.find(handle).onDeviceInitialize(handle);
    return 0;
  }

  public int sendRawData(long handle, ByteBuffer buffer, int width, int height, int dataLength, int rotation) {
    videoFrames.add(buffer);
    return 0;
  }

  /** A chat message or command, with its receiver's user id. */
  public static class Message {
    public final long receiverId;
    public final String content;

    Message(long receiverId, String content) {
      this.receiverId = receiverId;
      this.content = content;
    }
  }
}
