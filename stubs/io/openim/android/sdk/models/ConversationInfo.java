package io.openim.android.sdk.models;

// Stand-in for the OpenIM client SDK model of the same name (io.openim.android.sdk, not served
// here): a Gson bean whose field names are the ones the IM module reads; accessors are those it calls.
public class ConversationInfo {
    public String conversationID = "";
    public int conversationType;
    public String userID = "";
    public String groupID = "";
    public String showName = "";
    public String faceURL = "";
    public int recvMsgOpt;
    public int unreadCount;
    /** The latest message as Message JSON, "" when the conversation holds none. */
    public String latestMsg = "";
    public long latestMsgSendTime;
    public boolean isPinned;
    public boolean isPrivateChat;

    public String getConversationID() { return conversationID; }
    public int getConversationType() { return conversationType; }
    public String getUserID() { return userID; }
    public String getGroupID() { return groupID; }
    public String getShowName() { return showName; }
    public String getFaceURL() { return faceURL; }
    public int getRecvMsgOpt() { return recvMsgOpt; }
    public int getUnreadCount() { return unreadCount; }
    public String getLatestMsg() { return latestMsg; }
    public long getLatestMsgSendTime() { return latestMsgSendTime; }
    public boolean isPinned() { return isPinned; }
    public void setPinned(boolean pinned) { this.isPinned = pinned; }
    public boolean isPrivateChat() { return isPrivateChat; }
}
