package io.openim.android.sdk.listener;

import io.openim.android.sdk.models.Message;

// Stand-in for the OpenIM client SDK listener of the same name (io.openim.android.sdk, not served
// here), written from the IM module's callers. The replacement calls it on the main thread.
public interface OnMsgSendCallback extends OnBase<Message> {
    void onProgress(long progress);
}
