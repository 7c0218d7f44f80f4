package io.openim.android.sdk.models;

// Stand-in for the OpenIM client SDK model of the same name (io.openim.android.sdk, not served
// here): a Gson bean whose field names are the ones the IM module reads; accessors are those it calls.
public class NotificationElem {
    public String detail = "";
    public String defaultTips = "";

    public String getDetail() { return detail; }
    public String getDefaultTips() { return defaultTips; }
    public void setDefaultTips(String defaultTips) { this.defaultTips = defaultTips; }
}
