package io.openim.android.sdk.listener;

import io.openim.android.sdk.models.BlacklistInfo;
import io.openim.android.sdk.models.FriendApplicationInfo;
import io.openim.android.sdk.models.FriendInfo;

// Stand-in for the OpenIM client SDK listener of the same name (io.openim.android.sdk, not served
// here), written from the IM module's callers. The replacement calls it on the main thread.
public interface OnFriendshipListener {
    void onBlacklistAdded(BlacklistInfo u);

    void onBlacklistDeleted(BlacklistInfo u);

    void onFriendApplicationAccepted(FriendApplicationInfo u);

    void onFriendApplicationAdded(FriendApplicationInfo u);

    void onFriendApplicationDeleted(FriendApplicationInfo u);

    void onFriendApplicationRejected(FriendApplicationInfo u);

    void onFriendInfoChanged(FriendInfo u);

    void onFriendAdded(FriendInfo u);

    void onFriendDeleted(FriendInfo u);
}
