package io.openim.android.sdk.models;

// Stand-in for the OpenIM client SDK model of the same name (io.openim.android.sdk, not served
// here): a Gson bean whose field names are the ones the IM module reads; accessors are those it calls.
public class PictureInfo {
    public String uuid = "";
    public String type = "";
    public long size;
    public int width;
    public int height;
    public String url = "";

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public String getUrl() { return url; }
}
