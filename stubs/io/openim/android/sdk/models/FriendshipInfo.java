package io.openim.android.sdk.models;

// Stand-in for the OpenIM client SDK model of the same name (io.openim.android.sdk, not served
// here); the IM module only declares a field of this type.
public class FriendshipInfo {
    public String userID = "";
    public int result;
}
