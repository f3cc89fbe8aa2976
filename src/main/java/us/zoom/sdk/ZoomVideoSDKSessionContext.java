/*
 * Join settings that joinSession reads; a null video source means no external video is wired.
 */
package us.zoom.sdk;

public class ZoomVideoSDKSessionContext {
    public String sessionName;
    public String userName;
    public ZoomVideoSDKVirtualAudioMic virtualAudioMic;
    public ZoomVideoSDKVirtualAudioSpeaker virtualAudioSpeaker;
    public ZoomVideoSDKVideoSource externalVideoSource;
}
