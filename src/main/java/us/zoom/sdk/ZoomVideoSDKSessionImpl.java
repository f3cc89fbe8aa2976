/*
 * Built by joinSession from the conference's own user; getUserById turns a native id back into
 * that same user object.
 */
package us.zoom.sdk;

/**
 * The session joined. Its users are known by their native ids; only myself is known here.
 */
class ZoomVideoSDKSessionImpl implements ZoomVideoSDKSession {
    private final ZoomVideoSDKUser mySelf;

    ZoomVideoSDKSessionImpl(ZoomVideoSDKUser mySelf) {
        this.mySelf = mySelf;
    }

    @Override
    public ZoomVideoSDKUser getMySelf() {
        return mySelf;
    }

    /** Null for an id the session doesn't know. */
    ZoomVideoSDKUser getUserById(int userId) {
        // The int widens to long for the compare: id 5 yields mySelf only when its native id is 5.
        return userId == mySelf.getNativeUserId() ? mySelf : null;
    }
}
