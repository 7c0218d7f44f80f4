/*
 * Each getter answers from the object's own non-empty field, then from friendInfo, then from
 * publicInfo; an empty userID with friendInfo set therefore returns friendInfo.userID.
 */
package io.openim.android.sdk.models;

// Stand-in for the OpenIM client SDK model of the same name (io.openim.android.sdk, not served
// here). A user as another user sees it: its own fields, else those of the friend or public view
// it carries (a UserInfo may hold only a FriendInfo).
public class UserInfo {
    public String userID = "";
    public String nickname = "";
    public String faceURL = "";
    public int gender;
    public String phoneNumber = "";
    public String ex = "";
    public String remark = "";
    public PublicUserInfo publicInfo;
    public FriendInfo friendInfo;

    public String getUserID() {
        if (userID != null && !userID.isEmpty()) return userID;
        if (friendInfo != null) return friendInfo.userID;
        return publicInfo == null ? null : publicInfo.userID;
    }

    public String getNickname() {
        if (nickname != null && !nickname.isEmpty()) return nickname;
        if (friendInfo != null) return friendInfo.nickname;
        return publicInfo == null ? null : publicInfo.nickname;
    }

    public void setNickname(String nickname) { this.nickname = nickname; }

    public String getFaceURL() {
        if (faceURL != null && !faceURL.isEmpty()) return faceURL;
        if (friendInfo != null) return friendInfo.faceURL;
        return publicInfo == null ? null : publicInfo.faceURL;
    }

    /**
     * Gender has no emptiness test, so the object's own value is used only when neither view is
     * present.
     */
    public int getGender() {
        if (friendInfo != null) return friendInfo.gender;
        return publicInfo == null ? gender : publicInfo.gender;
    }

    public String getPhoneNumber() {
        if (phoneNumber != null && !phoneNumber.isEmpty()) return phoneNumber;
        return friendInfo == null ? null : friendInfo.phoneNumber;
    }

    public String getEx() {
        if (ex != null && !ex.isEmpty()) return ex;
        if (friendInfo != null) return friendInfo.ex;
        return publicInfo == null ? null : publicInfo.ex;
    }

    public String getRemark() {
        if (remark != null && !remark.isEmpty()) return remark;
        return friendInfo == null ? null : friendInfo.remark;
    }

    public void setRemark(String remark) { this.remark = remark; }
    public PublicUserInfo getPublicInfo() { return publicInfo; }
    public FriendInfo getFriendInfo() { return friendInfo; }
    public void setFriendInfo(FriendInfo friendInfo) { this.friendInfo = friendInfo; }
}
