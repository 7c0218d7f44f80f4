/*
 * Backs a screen for adding friends and joining groups. It looks up a user or group by id, checks
 * friendship or membership, filters user search results and joins groups. Results reach the UI as
 * flags posted with addNotify and through the groupInfo and userInfoList LiveData. getGroupInfo
 * stores a group before calling checkGroup, which reads it back, so checkGroup alone posts
 * GroupNotJoin until a group is loaded. init subscribes to ControlNotify events so entries can be
 * pruned from the search results, and onCleared disposes that subscription.
 */
package com.zalvibex.message.vm;

import androidx.lifecycle.MutableLiveData;

import com.zalvibex.message.entity.GroupExBean;
import com.zalvibex.message.entity.SearchUserBean;
import com.zalvibex.message.entity.UserExBean;
import com.zalvibex.message.eventbus.ControlNotify;
import com.zalvibex.message.eventbus.EventBus;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.GroupApi;
import com.zalvibex.message.tools.IMLog;
import com.zalvibex.message.tools.Result;
import com.zalvibex.message.tools.Tools;
import com.zalvibex.message.tools.UserApi;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.FriendInfo;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.UserInfo;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AddFriendAndGroupActivityVM extends BaseViewModel {

    /**
     * These are flags posted with addNotify. SearchUser_er and JoinGroup_er share the value 8, so
     * an observer sees the same number for either one.
     */
    public static final int HasUser = 4;
    public static final int NotHaveUser = 5;
    public static final int SearchUser_er = 8;

    public static final int GroupJoined = 1;
    public static final int GroupNotJoin = 2;
    public static final int GroupNothing = 3;
    public static final int JoinGroup_ok = 7;
    public static final int JoinGroup_er = 8;

    public MutableLiveData<GroupInfo> groupInfo = new MutableLiveData<>();
    public MutableLiveData<List<SearchUserBean>> userInfoList = new MutableLiveData<>();
    private Disposable controlDisposable;

    public void init() {
        controlDisposable = EventBus.Listen(ControlNotify.class).subscribe(this::listen);
    }

    public void getUserInfo(String uid) {
        //返回用户信息
        OpenIMClient.getInstance().userInfoManager.getUsersInfo(new OnBase<List<UserInfo>>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
                addNotify(NotHaveUser);
            }

            @Override
            public void onSuccess(List<UserInfo> list) {
                if (list.size() == 0) {
                    addNotify(NotHaveUser);
                    return;
                }
                UserInfo userInfo = list.get(0);
                UserExBean userExBean = UserExBean.Ins(userInfo);
                // When the find_qrcode bit is off, only a toast is shown and no flag is posted.
                boolean findOpt = userExBean.getFindOpt(UserExBean.find_qrcode);
                if (findOpt) {

                    // An existing friend gets NotHaveUser plus a toast rather than HasUser.
                    // Otherwise HasUser carries the uid as its data.
                    Map<String, FriendInfo> friendInfoMap = PublicData.Ins().getFriendInfoMap();
                    if (friendInfoMap != null && friendInfoMap.containsKey(uid)) {
                        addNotify(NotHaveUser);
                        Tools.toast("已经是你的好友了");
                        return;
                    }

                    addNotify(HasUser, uid);
                } else {
                    Tools.toast("对方限制了好友添加方式");
                }
            }
        }, Collections.singletonList(uid));
    }

    /**
     * Works on the caller's own list. Entries whose id comes back with find_Phone enabled get that
     * UserInfo attached; entries still without one are removed, and the same list object is set on
     * userInfoList. A null or empty response posts SearchUser_er and leaves the list untouched.
     */
    public void searchUser(List<SearchUserBean> list) {

        List<String> uidList = new ArrayList<>();
        for (SearchUserBean searchUserBean : list) {
            uidList.add(searchUserBean.userID);
        }
        UserApi.getUserInfo(uidList, userInfoList -> {

            if (userInfoList == null || userInfoList.size() == 0) {
                addNotify(SearchUser_er);
                return;
            }

            for (UserInfo userInfo : userInfoList) {
                UserExBean exBean = UserExBean.Ins(userInfo);
                // Users with the find_Phone bit off keep a null userInfo, so the loop below drops them.
                if (!exBean.getFindOpt(UserExBean.find_Phone)) {
                    continue;
                }

                for (SearchUserBean searchUserBean : list) {
                    // Search entries that share one userID all receive the same UserInfo.
                    if (searchUserBean.userID.equals(userInfo.getUserID())) {
                        searchUserBean.userInfo = userInfo;
                    }
                }
            }

            Iterator<SearchUserBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().userInfo == null) {
                    iterator.remove();
                }
            }
            AddFriendAndGroupActivityVM.this.userInfoList.setValue(list);
        });
    }

    public void checkGroup() {
        // Reads the group stored by getGroupInfo. If none is stored, it posts GroupNotJoin without
        // asking the server.
        GroupInfo groupInfo = this.groupInfo.getValue();
        if (groupInfo == null) {
            addNotify(GroupNotJoin);
            return;
        }
        String groupID = groupInfo.getGroupID();
        GroupApi.checkJoinGroup(groupID, joined -> {
            if (joined) {
                addNotify(GroupJoined);
            } else {
                addNotify(GroupNotJoin);
            }
        });
    }

    public void joinGroup(String groupId) {
        GroupApi.joinGroup(groupId, result -> {
            // Only OK and FAILED post a flag; any other result code posts nothing.
            if (result.first == Result.OK) {
                addNotify(JoinGroup_ok);
            } else if (result.first == Result.FAILED) {
                addNotify(JoinGroup_er);
            }
        });
    }

    public void getGroupInfo(String gid) {
        //返回群组信息
        OpenIMClient.getInstance().groupManager.getGroupsInfo(
                new OnBase<List<GroupInfo>>() {
                    @Override
                    public void onError(int code, String error) {
                        IMLog.e(code + error);
                        addNotify(GroupNothing);
                    }

                    @Override
                    public void onSuccess(List<GroupInfo> groupInfos) {
                        if (groupInfos.size() == 0) {
                            addNotify(GroupNothing);
                            return;
                        }
                        GroupInfo groupInfo = groupInfos.get(0);
                        // Whether the group may be found is read from its ex field, and find equal
                        // to 1 is reported the same way as a missing group.
                        GroupExBean groupExBean = GroupExBean.Ins(groupInfo.getEx());
                        // 查到该群设置为不可查询
                        if (groupExBean.find == 1) {
                            addNotify(GroupNothing);
                        } else {
                            AddFriendAndGroupActivityVM.this.groupInfo.setValue(groupInfo);
                            // groupInfo is set first because checkGroup reads the group back from
                            // this LiveData.
                            checkGroup();
                        }
                    }
                }, Collections.singletonList(gid));
    }

    void listen(ControlNotify notify) {
        // Flag 1: a user was handled elsewhere, drop it from the search results
        if (notify.Flag == ControlNotify.Close_User) {
            String userId = (String) notify.data;
            List<SearchUserBean> oldData = userInfoList.getValue();
            if (oldData == null) return;
            Iterator<SearchUserBean> iterator = oldData.iterator();
            while (iterator.hasNext()) {
                SearchUserBean next = iterator.next();
                if (next.userID.equals(userId)) {
                    // Only the first matching entry is removed, and the method returns at once, so
                    // the iterator is never advanced after the list has changed. The same list
                    // object is set again so observers are notified.
                    oldData.remove(next);
                    userInfoList.setValue(oldData);
                    return;
                }
            }
        }
    }

    @Override
    protected void onCleared() {
        if (controlDisposable != null)
            controlDisposable.dispose();
        super.onCleared();
    }
}
