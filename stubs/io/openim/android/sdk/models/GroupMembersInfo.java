package io.openim.android.sdk.models;

// Stand-in for the OpenIM client SDK model of the same name (io.openim.android.sdk, not served
// here): a Gson bean whose field names are the ones the IM module reads; accessors are those it calls.
public class GroupMembersInfo {
    public String groupID = "";
    public String userID = "";
    public String nickname = "";
    public String faceURL = "";
    public int roleLevel;
    public long joinTime;
    public int joinSource;
    public String operatorUserID = "";
    public String ex = "";
    public long muteEndTime;
    public String inviterUserID = "";

    public String getGroupID() { return groupID; }
    public String getUserID() { return userID; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getFaceURL() { return faceURL; }
    public int getRoleLevel() { return roleLevel; }
    public String getEx() { return ex; }
}
