package io.openim.android.sdk.models;

// Stand-in for the OpenIM client SDK model of the same name (io.openim.android.sdk, not served
// here): a Gson bean whose field names are the ones the IM module reads; accessors are those it calls.
public class FriendInfo {
    public String ownerUserID = "";
    public String userID = "";
    public String nickname = "";
    public String faceURL = "";
    public int gender;
    public String phoneNumber = "";
    public String ex = "";
    public String remark = "";
    public long createTime;

    public String getUserID() { return userID; }
    public String getNickname() { return nickname; }
    public String getFaceURL() { return faceURL; }
    public String getPhoneNumber() { return phoneNumber; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
}
