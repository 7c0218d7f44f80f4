package io.openim.android.sdk.listener;

import io.openim.android.sdk.models.UserInfo;

// Stand-in for the OpenIM client SDK listener of the same name (io.openim.android.sdk, not served
// here), written from the IM module's callers. The replacement calls it on the main thread.
public interface OnUserListener {
    void onSelfInfoUpdated(UserInfo info);
}
