package io.openim.android.sdk.models;

import java.util.List;

// Stand-in for the OpenIM client SDK model of the same name (io.openim.android.sdk, not served
// here): a Gson bean whose field names are the ones the IM module reads; accessors are those it calls.
public class SearchParams {
    public String conversationID = "";
    public List<String> clientMsgIDList;

    public void setConversationID(String conversationID) { this.conversationID = conversationID; }
    public void setClientMsgIDList(List<String> clientMsgIDList) { this.clientMsgIDList = clientMsgIDList; }
}
