/*
 * Friend event for the bus with four flags, where the constructor chosen decides which field holds
 * the payload.
 */
package com.zalvibex.message.eventbus;

import io.openim.android.sdk.models.FriendApplicationInfo;
import io.openim.android.sdk.models.FriendInfo;

public class FriendNotify extends BaseNotify {

    public static final int Add_Friend = 1;
    public static final int Delete_Friend = 2;
    public static final int FriendRequest = 3;
    public static final int FriendInfoChanger = 4;

    public FriendApplicationInfo friendApplicationInfo;

    /**
     * The FriendInfo goes into data, and friendApplicationInfo stays null.
     */
    public FriendNotify(int flag, FriendInfo data) {
        Flag = flag;
        this.data = data;
    }

    /**
     * The application goes into its own field, so data stays null for events built this way.
     */
    public FriendNotify(int flag, FriendApplicationInfo friendApplicationInfo) {
        Flag = flag;
        this.friendApplicationInfo = friendApplicationInfo;
    }
}
