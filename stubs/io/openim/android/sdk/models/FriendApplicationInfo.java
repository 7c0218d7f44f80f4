package io.openim.android.sdk.models;

// Stand-in for the OpenIM client SDK model of the same name (io.openim.android.sdk, not served
// here): a Gson bean whose field names are the ones the IM module reads; accessors are those it calls.
public class FriendApplicationInfo {
    public String fromUserID = "";
    public String fromNickname = "";
    public String fromFaceURL = "";
    public int fromGender;
    public String toUserID = "";
    public String toNickname = "";
    public String toFaceURL = "";
    public int toGender;
    public int handleResult;
    public String reqMsg = "";
    public long createTime;
    public String handleMsg = "";
    public long handleTime;
    public String ex = "";

    public String getFromUserID() { return fromUserID; }
    public String getFromNickname() { return fromNickname; }
    public String getFromFaceURL() { return fromFaceURL; }
    public int getFromGender() { return fromGender; }
    public String getToUserID() { return toUserID; }
    public String getToNickname() { return toNickname; }
    public String getToFaceURL() { return toFaceURL; }
    public int getToGender() { return toGender; }
    public int getHandleResult() { return handleResult; }
    public void setHandleResult(int handleResult) { this.handleResult = handleResult; }
    public String getReqMsg() { return reqMsg; }
    public long getCreateTime() { return createTime; }
    public String getEx() { return ex; }
}
