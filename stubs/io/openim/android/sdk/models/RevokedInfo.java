package io.openim.android.sdk.models;

// Stand-in for the OpenIM client SDK model of the same name (io.openim.android.sdk, not served
// here): a Gson bean whose field names are the ones the IM module reads; accessors are those it calls.
public class RevokedInfo {
    public String revokerID = "";
    public int revokerRole;
    public String revokerNickname = "";
    public String clientMsgID = "";
    public long revokeTime;
    public long sourceMessageSendTime;
    public String sourceMessageSendID = "";
    public String sourceMessageSenderNickname = "";
    public int sessionType;

    public String getRevokerID() { return revokerID; }
    public String getClientMsgID() { return clientMsgID; }
    public int getSessionType() { return sessionType; }
}
