package io.openim.android.sdk.models;

// Stand-in for the OpenIM client SDK model of the same name (io.openim.android.sdk, not served
// here): a Gson bean whose field names are the ones the IM module reads; accessors are those it calls.
public class PublicUserInfo {
    public String userID = "";
    public String nickname = "";
    public String faceURL = "";
    public int gender;
    public String ex = "";

    public String getNickname() { return nickname; }
    public String getFaceURL() { return faceURL; }
    public int getGender() { return gender; }
    public String getEx() { return ex; }
}
