/*
 * Pairs a group member with a selection flag for list views; Ins wraps the member and leaves
 * isSelect false.
 */
package com.zalvibex.message.entity;

import io.openim.android.sdk.models.GroupMembersInfo;

public class GroupMembersInfoWrapper {
    public GroupMembersInfo groupMembersInfo;
    public boolean isSelect;
    public static GroupMembersInfoWrapper Ins(GroupMembersInfo groupMembersInfo) {
        GroupMembersInfoWrapper wrapper = new GroupMembersInfoWrapper();
        wrapper.groupMembersInfo = groupMembersInfo;
        return wrapper;
    }
}
