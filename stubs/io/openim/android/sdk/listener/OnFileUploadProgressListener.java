package io.openim.android.sdk.listener;

// Stand-in for the OpenIM client SDK listener of the same name (io.openim.android.sdk, not served
// here), written from the IM module's callers. The replacement calls it on the main thread.
public interface OnFileUploadProgressListener extends OnBase<String> {
    void onProgress(long progress);
}
