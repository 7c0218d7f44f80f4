package io.openim.android.sdk.models;

import java.util.List;

// Stand-in for the OpenIM client SDK model of the same name (io.openim.android.sdk, not served
// here): a Gson bean whose field names are the ones the IM module reads; accessors are those it calls.
public class ReadReceiptInfo {
    public String userID = "";
    public String groupID = "";
    public List<String> msgIDList;
    public long readTime;
    public int sessionType;

    public String getUserID() { return userID; }
    public List<String> getMsgIDList() { return msgIDList; }
    public long getReadTime() { return readTime; }
}
