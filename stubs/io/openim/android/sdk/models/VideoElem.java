package io.openim.android.sdk.models;

// Stand-in for the OpenIM client SDK model of the same name (io.openim.android.sdk, not served
// here): a Gson bean whose field names are the ones the IM module reads; accessors are those it calls.
public class VideoElem {
    public String videoPath = "";
    public String videoUUID = "";
    public String videoUrl = "";
    public String videoType = "";
    public long videoSize;
    public long duration;
    public String snapshotPath = "";
    public String snapshotUUID = "";
    public String snapshotUrl = "";
    public int snapshotWidth;
    public int snapshotHeight;

    public String getVideoPath() { return videoPath; }
    public String getVideoUrl() { return videoUrl; }
    public long getDuration() { return duration; }
    public String getSnapshotPath() { return snapshotPath; }
    public String getSnapshotUrl() { return snapshotUrl; }
    public int getSnapshotWidth() { return snapshotWidth; }
    public int getSnapshotHeight() { return snapshotHeight; }
}
