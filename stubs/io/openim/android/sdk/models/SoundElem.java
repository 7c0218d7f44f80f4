package io.openim.android.sdk.models;

// Stand-in for the OpenIM client SDK model of the same name (io.openim.android.sdk, not served
// here): a Gson bean whose field names are the ones the IM module reads; accessors are those it calls.
public class SoundElem {
    public String uuid = "";
    public String soundPath = "";
    public String sourceUrl = "";
    public long dataSize;
    public long duration;

    public String getUuid() { return uuid; }
    public String getSoundPath() { return soundPath; }
    public String getSourceUrl() { return sourceUrl; }
    public long getDuration() { return duration; }
}
