package io.openim.android.sdk.models;

// Stand-in for the OpenIM client SDK model of the same name (io.openim.android.sdk, not served
// here): a Gson bean whose field names are the ones the IM module reads; accessors are those it calls.
public class FileElem {
    public String filePath = "";
    public String uuid = "";
    public String sourceUrl = "";
    public String fileName = "";
    public long fileSize;

    public String getFilePath() { return filePath; }
    public String getUuid() { return uuid; }
    public String getSourceUrl() { return sourceUrl; }
    public String getFileName() { return fileName; }
    public long getFileSize() { return fileSize; }
}
