package io.openim.android.sdk.listener;

import io.openim.android.sdk.models.ConversationInfo;

import java.util.List;

// Stand-in for the OpenIM client SDK listener of the same name (io.openim.android.sdk, not served
// here), written from the IM module's callers. The replacement calls it on the main thread.
public interface OnConversationListener {
    void onConversationChanged(List<ConversationInfo> list);

    void onNewConversation(List<ConversationInfo> list);

    void onSyncServerFailed();

    void onSyncServerFinish();

    void onSyncServerStart();

    void onTotalUnreadMessageCountChanged(int i);
}
