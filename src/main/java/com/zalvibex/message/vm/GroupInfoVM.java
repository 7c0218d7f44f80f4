/*
 * Backs the detail screen for one group, whose ID comes from the launching intent. init loads the
 * group and then its members, and separately the group's conversation and then its do-not-disturb
 * setting. Later actions such as face, mute, pin, receive option, quit, dismiss and clear history
 * call the SDK or helper APIs and report through toasts or addNotify codes. GroupNotify and
 * FriendNotify subscriptions keep the info and members current. init must run first, because the
 * other calls rely on gid and the disposables it sets.
 */
package com.zalvibex.message.vm;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.zalvibex.message.Constant;
import com.zalvibex.message.activity.GroupInfoActivity;
import com.zalvibex.message.eventbus.EventBus;
import com.zalvibex.message.eventbus.FriendNotify;
import com.zalvibex.message.eventbus.GroupNotify;
import com.zalvibex.message.eventbus.MessageNotify;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.ConversationApi;
import com.zalvibex.message.tools.GroupApi;
import com.zalvibex.message.tools.IMLog;
import com.zalvibex.message.tools.ResourceApi;
import com.zalvibex.message.tools.Result;
import com.zalvibex.message.tools.Tools;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.GroupMembersInfo;
import io.openim.android.sdk.models.NotDisturbInfo;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class GroupInfoVM extends BaseViewModel {
    public MutableLiveData<GroupInfo> groupInfo = new MutableLiveData<>();
    public MutableLiveData<List<GroupMembersInfo>> groupMember = new MutableLiveData<>();
    public MutableLiveData<ConversationInfo> conversationInfo = new MutableLiveData<>();
    /**
     * Filled by getGroupMember's scan: the member with the master role, and the current user's own
     * member entry.
     */
    public GroupMembersInfo groupMaster;
    public GroupMembersInfo groupForMy;

    public MutableLiveData<NotDisturbInfo> notDisturbInfo = new MutableLiveData<>();
    /**
     * The member whose ID equals the group's notification user ID, set by the same scan.
     */
    public GroupMembersInfo notifyInfo;
    public String gid;
    public String myUid;
    private Disposable groupDisposable;
    private Disposable friendDisposable;

    public void init(Intent intent) {
        // The group ID is read from an extra keyed by the activity class's toString(), so the
        // sender must use the same key.
        gid = intent.getStringExtra(GroupInfoActivity.class.toString());
        myUid = PublicData.Ins().getMyUid();
        getGroupInfo();
        getConversationInfo();

        // A QuitGroup event closes the screen only for this group. A member or info change reloads
        // the members, and an info change also takes the new GroupInfo from the event.
        groupDisposable = EventBus.Listen(GroupNotify.class).subscribe(notify -> {
            switch (notify.Flag) {
                case GroupNotify.QuitGroup:
                    quitGroup((GroupInfo) notify.data);
                    break;
                case GroupNotify.GroupMemberChanger:
                    getGroupMember();
                    break;
                case GroupNotify.GroupInfoChanger:
                    groupInfo.setValue((GroupInfo) notify.data);
                    getGroupMember();
                    break;

            }
        });

        friendDisposable = EventBus.Listen(FriendNotify.class).subscribe(notify->{
            if(notify.Flag == FriendNotify.FriendInfoChanger)
                getGroupMember();
        });
    }


    void getConversationInfo() {
        // The receive option can only be read once a conversation is known, so it is fetched from
        // this callback.
        ConversationApi.getConversationInfo(gid, 2, value -> {
            if (value == null) {
                return;
            }
            conversationInfo.setValue(value);
            getConversationRecvMessageOpt();
        });
    }

    public void getGroupInfo() {
        OpenIMClient.getInstance().groupManager.getGroupsInfo(new OnBase<List<GroupInfo>>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
            }

            @Override
            public void onSuccess(List<GroupInfo> data) {
                // An empty or null result leaves the old value. Members load only after the info
                // is set, because getGroupMember needs it.
                if (data != null && data.size() > 0) {
                    groupInfo.setValue(data.get(0));
                    getGroupMember();
                }
            }
        }, Collections.singletonList(gid));
    }


    public void getGroupMember() {
        GroupApi.getGroupMemberSort(gid, members -> {
            GroupInfo v = groupInfo.getValue();
            // Without group info there is no notification user to compare, so the scan waits until
            // getGroupInfo has succeeded.
            if (v == null) return;
            if (members == null) return;
            for (GroupMembersInfo member : members) {
                // A field keeps its earlier value when no member matches in a later scan.
                if (member.getRoleLevel() == Constant.GroupLevel.Master) groupMaster = member;
                if (member.getUserID().equals(PublicData.Ins().getMyUid())) groupForMy = member;
                if (member.getUserID().equals(v.getNotificationUserID())) notifyInfo = member;
            }
            groupMember.setValue(members);
        });
    }


    public void deleteGroupMsg() {
        OpenIMClient.getInstance().messageManager.clearGroupHistoryMessage(new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
                showToast("删除失败,请重试");
            }

            @Override
            public void onSuccess(String data) {
                // Published so MessageNotify subscribers can drop this group's messages.
                EventBus.Publish(new MessageNotify(MessageNotify.DeleteAll, gid));
                showToast("删除成功");
            }
        }, gid);
    }


    public void setGroupInfoFace(String url) {
        GroupInfo v = groupInfo.getValue();
        if (v == null) return;
        // The held GroupInfo is changed before saving, so the local value keeps the new URL
        // whatever the save result.
        v.setFaceURL(url);
        GroupApi.setGroupInfo(v, value -> {
            if (value.first == Result.OK) {
                Tools.toast("保存成功");
            } else {
                Tools.toast("保存失败,请重试");
            }

        });
    }


    public boolean isGroupMaster() {
        // Needs getGroupMember to have found a master first; groupMaster is null until then.
        return myUid.equals(groupMaster.getUserID());
    }

    public static final int QuitGroup_ok = 5;

    public void quitGroup() {
        OpenIMClient.getInstance().groupManager.quitGroup(new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
                showToast("退出失败,请重试");
            }

            @Override
            public void onSuccess(String data) {
                addNotify(QuitGroup_ok);
            }
        }, gid);
    }


    public static final int Destroy_ok = 7;

    public void dismissGroup() {
        GroupApi.dismissGroup(gid, value -> {
            if (value) {
                addNotify(Destroy_ok);
            } else {
                showToast("解散失败,请重试");
            }
        });
    }


    public void setConversationRecvMessageOpt(int v) {
        OpenIMClient.getInstance().conversationManager.setConversationRecvMessageOpt(new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
                showToast("操作失败,请重试");
            }

            @Override
            public void onSuccess(String data) {
                // The held NotDisturbInfo is updated in place and set again, so observers see the
                // new option without another fetch. It must already be loaded.
                NotDisturbInfo s = notDisturbInfo.getValue();
                s.setResult(v);
                notDisturbInfo.setValue(notDisturbInfo.getValue());
            }
        }, Collections.singletonList(conversationInfo.getValue().getConversationID()), v);
    }

    public void getConversationRecvMessageOpt() {
        OpenIMClient.getInstance().conversationManager.getConversationRecvMessageOpt(new OnBase<List<NotDisturbInfo>>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
            }

            @Override
            public void onSuccess(List<NotDisturbInfo> data) {
                // Only one conversation ID is requested, so the first result belongs to this
                // group.
                notDisturbInfo.setValue(data.get(0));
            }
        }, Collections.singletonList(conversationInfo.getValue().getConversationID()));
    }


    public void setGroupMute(boolean b) {
        OpenIMClient.getInstance().groupManager.changeGroupMute(new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
                showToast("禁言失败,请重试");
            }

            @Override
            public void onSuccess(String data) {
                // Reloading the group info picks up the new mute state from the SDK.
                getGroupInfo();
                if (b) showToast("已经开启禁言");
                else showToast("已经关闭禁言");
            }
        }, gid, b);
    }

    public void setConversationPin(boolean b) {
        ConversationApi.pinConversation(conversationInfo.getValue().getConversationID(), b, value -> {
            if (Objects.equals(value, Result.OK)) {
                // On success the pinned flag is set on the held conversation and posted again.
                conversationInfo.getValue().setPinned(b);
                conversationInfo.setValue(conversationInfo.getValue());
            } else {
                if (b)
                    showToast("取消置顶失败,请重试");
                else
                    showToast("置顶失败,请重试");
            }
        });
    }


    /**
     * Codes for addNotify. Each constant in this class has a distinct value, so observers can tell
     * the results apart.
     */
    public static final int upload_ok = 3;
    public static final int upload_er = 4;

    public void upload(String filePath) {
        ResourceApi.upload(filePath, pair -> {
            // On success the upload result in pair.second is sent with upload_ok.
            if (pair.first == Result.OK)
                addNotify(upload_ok, pair.second);
            else
                addNotify(upload_er);
        });
    }


    public static final int change_ok = 1;
    public static final int change_er = 2;
    public static final int Close = 8;

    /**
     * Handles QuitGroup events from the bus, unlike the public quitGroup(), which asks the SDK to
     * leave. Close is posted only when the event's group is the one shown.
     */
    void quitGroup(GroupInfo data) {
        GroupInfo groupInfo = this.groupInfo.getValue();
        if (groupInfo == null) return;
        if (data.getGroupID().equals(groupInfo.getGroupID())) {
            addNotify(Close);
        }
    }


    @Override
    protected void onCleared() {
        // Both disposables are assigned in init, which must have run first.
        groupDisposable.dispose();
        friendDisposable.dispose();
        super.onCleared();
    }
}
