/*
 * Declares chat to everyone or to one user, deletion by message id, and the two disabled flags.
 */
package us.zoom.sdk;

public interface ZoomVideoSDKChatHelper {
    boolean canChatMessageBeDeleted(String messageId);

    int deleteChatMessage(String messageId);

    boolean isChatDisabled();

    boolean isPrivateChatDisabled();

    int sendChatToAll(String content);

    int sendChatToUser(ZoomVideoSDKUser receiver, String content);
}
