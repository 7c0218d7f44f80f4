/*
 * Group event for the bus, where data holds a GroupInfo or a GroupMembersInfo depending on the
 * constructor used, so listeners must check the type or rely on Flag before casting.
 */
package com.zalvibex.message.eventbus;

import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.GroupMembersInfo;

public class GroupNotify extends BaseNotify {
    public static final int JoinGroup = 1;
    public static final int QuitGroup = 2;
    public static final int GroupMemberChanger = 3;
    public static final int GroupInfoChanger = 4;

    public GroupNotify(int flag, GroupInfo data) {
        Flag = flag;
        this.data = data;
    }

    public GroupNotify(int flag, GroupMembersInfo data) {
        Flag = flag;
        this.data = data;
    }
}
