package io.openim.android.sdk.models;

import java.util.List;

// Stand-in for the OpenIM client SDK model of the same name (io.openim.android.sdk, not served
// here): a Gson bean whose field names are the ones the IM module reads; accessors are those it calls.
public class SearchResultItem {
    public String conversationID = "";
    public int messageCount;
    public int conversationType;
    public String showName = "";
    public String faceURL = "";
    public List<Message> messageList;

    public List<Message> getMessageList() { return messageList; }
}
