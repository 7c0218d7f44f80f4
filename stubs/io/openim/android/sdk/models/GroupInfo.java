/*
 * Holds a group's fields for Gson to fill from or write to JSON; every string starts empty rather
 * than null, and some fields have plain accessors.
 */
package io.openim.android.sdk.models;

// Stand-in for the OpenIM client SDK model of the same name (io.openim.android.sdk, not served
// here): a Gson bean whose field names are the ones the IM module reads; accessors are those it calls.
public class GroupInfo {
    public String groupID = "";
    public String groupName = "";
    public String notification = "";
    public String introduction = "";
    public String faceURL = "";
    public String ownerUserID = "";
    public long createTime;
    public int memberCount;
    public int status;
    public String creatorUserID = "";
    public int groupType;
    public String ex = "";
    public int needVerification;
    public long notificationUpdateTime;
    public String notificationUserID = "";

    public String getGroupID() { return groupID; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public String getNotification() { return notification; }
    public void setNotification(String notification) { this.notification = notification; }
    public String getIntroduction() { return introduction; }
    public String getFaceURL() { return faceURL; }
    public void setFaceURL(String faceURL) { this.faceURL = faceURL; }
    public String getOwnerUserID() { return ownerUserID; }
    public int getMemberCount() { return memberCount; }
    public int getStatus() { return status; }
    public String getEx() { return ex; }
    public void setEx(String ex) { this.ex = ex; }
    public long getNotificationUpdateTime() { return notificationUpdateTime; }
    public void setNotificationUpdateTime(long notificationUpdateTime) { this.notificationUpdateTime = notificationUpdateTime; }
    public String getNotificationUserID() { return notificationUserID; }
    public void setNotificationUserID(String notificationUserID) { this.notificationUserID = notificationUserID; }
}
