/*
 * Loads a group's member list, sorts each member into master, admin and normal buckets, and
 * publishes the full list through the groupMember LiveData. init must run first. It stores the
 * group ID that every other call uses, reads the current user's ID, and subscribes to friend-info
 * changes, each of which triggers a reload. Kick, mute, admin-change and owner-transfer requests
 * go to the OpenIM group manager or GroupApi, and their outcomes reach the screen as toasts and
 * addNotify codes. Kicks and admin changes also reload the list, and onCleared drops the friend
 * subscription.
 */
package com.zalvibex.message.vm;

import androidx.lifecycle.MutableLiveData;

import com.zalvibex.message.Constant;
import com.zalvibex.message.entity.GroupMembersInfoWrapper;
import com.zalvibex.message.entity.customMsg.MyNotifyMsg;
import com.zalvibex.message.eventbus.EventBus;
import com.zalvibex.message.eventbus.FriendNotify;
import com.zalvibex.message.eventbus.MessageNotify;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.GroupApi;
import com.zalvibex.message.tools.IMLog;
import com.zalvibex.message.tools.MessageApi;
import com.zalvibex.message.tools.Result;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.GroupInviteResult;
import io.openim.android.sdk.models.GroupMembersInfo;
import io.openim.android.sdk.models.Message;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberActivityVM extends BaseViewModel {
    public String gid;
    public MutableLiveData<List<GroupMembersInfoWrapper>> groupMember =
            new MutableLiveData<>();

    /**
     * groupMaster and groupForMy are set only when a matching member turns up during a reload, so
     * they keep their earlier value if no member has the master level or the current user is
     * absent.
     */
    public GroupMembersInfoWrapper groupMaster, groupForMy;
    public List<GroupMembersInfoWrapper> groupAdmin = new ArrayList<>();
    public List<GroupMembersInfoWrapper> groupNormal = new ArrayList<>();

    public static final int transferMaster_ok = 1;
    public static final int DeleteMember_ok = 2;
    public String myUid;
    private Disposable friendDisposable;

    public void init(String gid) {
        this.gid = gid;
        // With a null or empty ID nothing is loaded, myUid stays unset and no subscription is
        // made, so friendDisposable stays null.
        if (gid == null || gid.isEmpty()) return;

        myUid = PublicData.Ins().getMyUid();
        getGroupMember();

        friendDisposable = EventBus.Listen(FriendNotify.class).subscribe(e -> {
            switch (e.Flag) {
                case FriendNotify.FriendInfoChanger:
                    getGroupMember();
                    break;
            }
        });
    }

    /**
     * Each load rebuilds everything: both bucket lists are cleared before filling, and a fresh
     * list object is posted to observers. A member whose role level matches none of the three
     * cases still appears in the full list but in no bucket.
     */
    public void getGroupMember() {
        GroupApi.getGroupMemberSort(gid, groupMembersInfos -> {
            List<GroupMembersInfoWrapper> groupMembersInfoWrapper = new ArrayList<>();
            groupNormal.clear();
            groupAdmin.clear();

            for (GroupMembersInfo groupMember1 : groupMembersInfos) {
                GroupMembersInfoWrapper groupMembersInfoWrapper1 =
                        GroupMembersInfoWrapper.Ins(groupMember1);
                // 1 普通成员  2 群主  3 管理员
                switch (groupMember1.getRoleLevel()) {
                    case Constant.GroupLevel.Normal:
                        groupNormal.add(groupMembersInfoWrapper1);
                        break;
                    case Constant.GroupLevel.Master:
                        groupMaster = groupMembersInfoWrapper1;
                        break;
                    case Constant.GroupLevel.Admin:
                        groupAdmin.add(groupMembersInfoWrapper1);
                        break;
                }

                // Compares against myUid, which init sets before the first load.
                if (groupMember1.getUserID().equals(myUid))
                    groupForMy = groupMembersInfoWrapper1;
                groupMembersInfoWrapper.add(groupMembersInfoWrapper1);
            }
            groupMember.setValue(groupMembersInfoWrapper);
        });
    }

    public void deleteMember(List<GroupMembersInfoWrapper> deleteMember) {
        List<String> deleteMemberId = new ArrayList<>();

        for (GroupMembersInfoWrapper groupMembersInfoWrapper : deleteMember) {
            deleteMemberId.add(groupMembersInfoWrapper.groupMembersInfo.getUserID());
        }

        // Only the collected user IDs are sent, with an empty string as the last argument. On
        // failure the error is logged and shown as a toast, and the list is not reloaded.
        OpenIMClient.getInstance().groupManager.kickGroupMember(new OnBase<List<GroupInviteResult>>() {
            @Override
            public void onError(int errCode, String errMsg) {
                IMLog.e(errCode + errMsg);
                showToast("删除失败,请重试");
            }

            @Override
            public void onSuccess(List<GroupInviteResult> data) {
                // The member list is reloaded before DeleteMember_ok is raised.
                getGroupMember();
                showToast("删除成功");
                addNotify(DeleteMember_ok);
            }
        }, gid, deleteMemberId, "");
    }

    /**
     * 禁言
     *
     * @param uid  用戶id
     * @param time 时间
     */
    public void memberMute(String uid, long time) {
        // Success is silent; failure is logged and shown to the user as a toast.
        OpenIMClient.getInstance().groupManager.changeGroupMemberMute(new OnBase<String>() {
            @Override
            public void onError(int errCode, String errMsg) {
                IMLog.e(errCode + errMsg);
                showToast("禁言失败,请重试");
            }

            @Override
            public void onSuccess(String data) {

            }
        }, gid, uid, time);
    }

    /**
     * Unlike the kick and admin paths, a successful transfer does not reload the member list here.
     * Any refresh is left to whoever observes transferMaster_ok.
     */
    public void transferMaster(String uid) {
        OpenIMClient.getInstance().groupManager.transferGroupOwner(new OnBase<String>() {
            @Override
            public void onError(int errCode, String errMsg) {
                IMLog.e(errCode + errMsg);
                showToast("设置失败,请重试");
            }

            @Override
            public void onSuccess(String s) {
                showToast("设置成功");
                addNotify(transferMaster_ok);
            }
        }, gid, uid);
    }

    /**
     * 设置群管理员
     *
     * @param newAdminName 成员名称
     * @param uid          成员id
     * @param normalRole   1 普通成员  3 管理员
     */
    public void setGroupAdmin(String newAdminName, String uid, int normalRole) {
        String tip = "";

        //管理员已满
        if (normalRole == 3) {
            tip = newAdminName + " 成为管理员";
            if (groupAdmin != null && groupAdmin.size() >= 5) {
                showToast("管理员已满");
                return;
            }
        } else tip = newAdminName + " 被取消管理员";

        // The notice text is built before the request but is sent into the group only if the role
        // change succeeds.
        Message message = MyNotifyMsg.generate(tip);

        GroupApi.setGroupAdmin(gid, uid, normalRole, result -> {
            if (result.first == Result.OK) {
                showToast("设置成功");
                message.setGroupID(gid);
                // A sent notice is published as AddMsg so an open chat can show it; a failed send
                // is silent.
                MessageApi.sendMessage(message, r -> {
                    if (r.first == Result.OK)
                        EventBus.Publish(new MessageNotify(MessageNotify.AddMsg, r.second));
                });
                // The reload runs after a successful change whether or not the notice was sent. A
                // result other than OK or FAILED gives no toast at all.
                getGroupMember();
            } else if (result.first == Result.FAILED) showToast("设置失败,请重试");
        });
    }

    @Override
    protected void onCleared() {
        // friendDisposable is null when init returned early for an empty group ID.
        if (friendDisposable != null)
            friendDisposable.dispose();
        super.onCleared();
    }
}
