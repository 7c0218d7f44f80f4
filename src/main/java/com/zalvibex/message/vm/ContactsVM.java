/*
 * Holds the contact screen's friend and group lists as LiveData. getContactsList reloads both
 * lists from FriendApi and the SDK. init subscribes to FriendNotify events, which add or remove
 * single friends in place, and to GroupNotify events, which reload the whole group list. onCleared
 * disposes both subscriptions without a null check, so init must have run before the ViewModel is
 * cleared.
 */
package com.zalvibex.message.vm;

import androidx.lifecycle.MutableLiveData;

import com.zalvibex.message.entity.UserInfoWrapper;
import com.zalvibex.message.eventbus.EventBus;
import com.zalvibex.message.eventbus.FriendNotify;
import com.zalvibex.message.eventbus.GroupNotify;
import com.zalvibex.message.tools.FriendApi;
import com.zalvibex.message.tools.IMLog;
import com.zalvibex.message.tools.PrivateApi;
import com.zalvibex.message.tools.UserApi;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.FriendInfo;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.UserInfo;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ContactsVM extends BaseViewModel {
    public MutableLiveData<List<UserInfoWrapper>> friends = new MutableLiveData<>();
    public MutableLiveData<List<GroupInfo>> groups = new MutableLiveData<>();
    private Disposable friendsDisposable;
    private Disposable groupDisposable;

    public void init() {
        setListen();
    }

    void setListen() {
        friendsDisposable = EventBus.Listen(FriendNotify.class).subscribe(friendNotify -> {
            switch (friendNotify.Flag) {
                case FriendNotify.Add_Friend: // friend added
                    addFriendList((FriendInfo) friendNotify.data);
                    break;
                case FriendNotify.Delete_Friend: // friend removed
                    deleteFriendList((FriendInfo) friendNotify.data);
                    break;
            }
        });


        // Any GroupNotify, whatever its flag, triggers a full reload of the joined groups.
        groupDisposable = EventBus.Listen(GroupNotify.class).subscribe(groupNotify -> getGroupsList());
    }

    public void getContactsList() {
        getGroupsList();
        getFriendsList();
    }

    public void getFriendsList() {
        FriendApi.getFriendWrapList(list -> {
            friends.setValue(list);
        });
    }

    public void getGroupsList() {
        // On error the previous group list is kept and only a log line is written.
        OpenIMClient.getInstance().groupManager.getJoinedGroupList(new OnBase<List<GroupInfo>>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
            }

            @Override
            public void onSuccess(List<GroupInfo> groupInfos) {
                groups.setValue(groupInfos);
            }
        });
    }

    void addFriendList(FriendInfo friendInfo) {
        // A friend that PrivateApi.show rejects is never added to the list.
        boolean show = PrivateApi.show(friendInfo.getUserID());
        if (!show) return;

        List<UserInfoWrapper> oldData = this.friends.getValue();
        UserInfoWrapper userInfoWrapper = new UserInfoWrapper();
        // The FriendInfo is wrapped in a fresh UserInfo, and the whole list is re-sorted by
        // UserApi.sort before it is published.
        userInfoWrapper.userInfo = new UserInfo();
        userInfoWrapper.userInfo.setFriendInfo(friendInfo);
        if (oldData == null) {
            oldData = new ArrayList<>();
        }
        oldData.add(userInfoWrapper);
        UserApi.sort(oldData);
        friends.setValue(oldData);
    }

    void deleteFriendList(FriendInfo friendInfo) {
        List<UserInfoWrapper> oldData = this.friends.getValue();
        if (oldData == null) return;
        Iterator<UserInfoWrapper> iterator = oldData.iterator();
        while (iterator.hasNext()) {
            UserInfoWrapper next = iterator.next();
            // Every entry with a matching user id is removed, so duplicates go together. The list
            // is republished even when nothing matched.
            if (next.userInfo.getUserID().equals(friendInfo.getUserID())) {
                iterator.remove();
            }
        }
        friends.setValue(oldData);
    }


    @Override
    protected void onCleared() {
        friendsDisposable.dispose();
        groupDisposable.dispose();
        super.onCleared();
    }
}
