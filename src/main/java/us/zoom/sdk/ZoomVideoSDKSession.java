/*
 * Exposes the joined session's own user to apps.
 */
package us.zoom.sdk;

public interface ZoomVideoSDKSession {
    ZoomVideoSDKUser getMySelf();
}
