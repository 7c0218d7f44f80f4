/*
 * Static helpers over the OpenIM friendship manager. Friend add and accept report through
 * ConversationApi.base as Result.OK or Result.FAILED. The friend list is delivered never null.
 * getFriendWrapList builds on it, filtering, wrapping and sorting for display. The pending-request
 * count updates a LiveData. getRemark reads the friend cache in PublicData without any SDK call.
 */
package com.zalvibex.message.tools;

import androidx.lifecycle.MutableLiveData;

import com.zalvibex.message.Constant;
import com.zalvibex.message.entity.UserInfoWrapper;
import com.zalvibex.message.store.PublicData;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.FriendApplicationInfo;
import io.openim.android.sdk.models.FriendInfo;
import io.openim.android.sdk.models.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友
 */
public class FriendApi {
    public static void addFriend(String uid, String reqMsg, Result<Integer> result) {
        // result gets Result.OK or Result.FAILED through the shared adapter in ConversationApi.
        OpenIMClient.getInstance().friendshipManager.addFriend(ConversationApi.base(result), uid, reqMsg);
    }

    public static void acceptFriendRequest(String uid, Result<Integer> result) {
        // Accepted with an empty reply message.
        OpenIMClient.getInstance().friendshipManager.acceptFriendApplication(ConversationApi.base(result), uid, "");
    }

    /** Every friend, as UserInfo carrying its FriendInfo; an error gives an empty list. */
    public static void getFriendList(Result<List<UserInfo>> result) {
        OpenIMClient.getInstance().friendshipManager.getFriendList(new OnBase<List<UserInfo>>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
                result.observe(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<UserInfo> data) {
                // Null from the SDK becomes an empty list, so result never sees null on either
                // path.
                result.observe(data == null ? new ArrayList<>() : data);
            }
        });
    }

    /** The friends the current mode shows, wrapped with their index letter and sorted by it. */
    public static void getFriendWrapList(Result<List<UserInfoWrapper>> result) {
        getFriendList(list -> {
            // PrivateApi.userFilter runs on the list before wrapping. Sorting happens after
            // wrapping because UserApi.sort works on the wrappers.
            PrivateApi.userFilter(list);
            List<UserInfoWrapper> wrappers = new ArrayList<>();
            for (UserInfo info : list) wrappers.add(UserInfoWrapper.Wrapper(info));
            UserApi.sort(wrappers);
            result.observe(wrappers);
        });
    }

    /** The number of friend requests still waiting for an answer. */
    public static void getFriendRequest(MutableLiveData<Integer> count) {
        OpenIMClient.getInstance().friendshipManager.getRecvFriendApplicationList(new OnBase<List<FriendApplicationInfo>>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
            }

            @Override
            public void onSuccess(List<FriendApplicationInfo> data) {
                int n = 0;
                // Only requests still in the Normal state are counted; handled ones are skipped.
                // On error, count keeps its previous value.
                for (FriendApplicationInfo info : data) if (info.getHandleResult() == Constant.FriendRequestStatus.Normal) n++;
                count.setValue(n);
            }
        });
    }

    /** The remark given to a friend, null when none. */
    public static String getRemark(String uid) {
        // Read from the local cache only. Null when uid is not in the map or the friend has no
        // remark.
        FriendInfo info = PublicData.Ins().getFriendInfoMap().get(uid);
        return info == null ? null : info.getRemark();
    }
}
