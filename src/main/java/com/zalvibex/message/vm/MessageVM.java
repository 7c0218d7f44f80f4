/*
 * Backs a single or group chat screen: init reads the conversation from the intent, resets the
 * message list, and then loads either the latest batch or a window that starts at a given message.
 * Messages are paged from the OpenIM message manager into msgList in both directions, with one
 * boolean guard per direction so that only one request of each kind runs at a time. Event-bus
 * subscriptions feed new, deleted, read and cleared messages, plus friend, group and close events,
 * back into the same list and LiveData fields. Outcomes for the screen, such as scroll, close or
 * send success, are passed on through the addNotify codes declared here.
 */
package com.zalvibex.message.vm;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zalvibex.message.Constant;
import com.zalvibex.message.entity.customMsg.MyNotifyMsg;
import com.zalvibex.message.eventbus.ControlNotify;
import com.zalvibex.message.eventbus.EventBus;
import com.zalvibex.message.eventbus.FriendNotify;
import com.zalvibex.message.eventbus.GroupNotify;
import com.zalvibex.message.eventbus.MessageNotify;
import com.zalvibex.message.network.CallBack;
import com.zalvibex.message.network.HttpClient;
import com.zalvibex.message.store.Preference;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.ConversationApi;
import com.zalvibex.message.tools.GroupApi;
import com.zalvibex.message.tools.IMLog;
import com.zalvibex.message.tools.JsonUtils;
import com.zalvibex.message.tools.MessageApi;
import com.zalvibex.message.tools.MsgList;
import com.zalvibex.message.tools.Result;
import com.zalvibex.message.tools.Tools;
import com.zalvibex.message.tools.UserApi;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.FriendInfo;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.GroupMembersInfo;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.ReadReceiptInfo;
import io.openim.android.sdk.models.UserInfo;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MessageVM extends BaseViewModel {
    /**
     * Also the batch size passed to every paging request, so each history, newer or jump load asks
     * for up to 20 messages.
     */
    private static final int Count = 20;//消息每批次的数量


    public static final int ScrollDown = 1;// 滚动到最下面
    public static final int LoadError = 3;// 加载失败
    public static final int SendSuccess = 4;// 发送成功
    public static final int JoinGroup_ok = 10;
    public static final int Close = 11;// 关闭页面
    public static final int ShowGroupNotification = 12;// 显示群通知
    public String myUid;
    public int conversationType;//消息类型 1 单聊  2 群聊
    public String uid;
    public String gid;
    public UserInfo userInfo;
    public GroupInfo groupInfo;
    /**
     * Filled by getGroupMemberInfo: myGroupInfo holds the current user's member entry and
     * notifyInfo holds the entry for the group's notification user. Both are cleared on each init.
     */
    public GroupMembersInfo myGroupInfo;
    public GroupMembersInfo notifyInfo;

    public MutableLiveData<Boolean> isMute = new MutableLiveData<>();// 全员禁言
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<Boolean> isGroup = new MutableLiveData<>();
    public MutableLiveData<Boolean> isPrivate = new MutableLiveData<>();
    /**
     * Created on the first init and only emptied on later inits, so observers keep the same
     * instance.
     */
    public MsgList msgList;

    /**
     * msgDisposable and controlDisposable are created on the first init and kept for the life of
     * the view model. groupDisposable and friendDisposable are recreated for each conversation.
     */
    private Disposable msgDisposable;
    private Disposable groupDisposable;
    private Disposable controlDisposable;
    private Disposable friendDisposable;


    /**
     * Re-entry guards: each is set when its request starts and cleared in the callback, so a
     * repeated call while a request is pending returns without doing anything.
     */
    private boolean isLoadNewMsg = false;
    private boolean isLoadHistoryMsg = false;
    private boolean isSendMsg = false;


    public void init(Intent intent) {
        // Clearing the guards first keeps a request still pending from an earlier conversation
        // from blocking loads for this one.
        isLoadNewMsg = false;
        isLoadHistoryMsg = false;
        isSendMsg = false;

        if (msgList == null) msgList = new MsgList();
        else msgList.set(null);
        notifyInfo = null;
        myGroupInfo = null;
        groupInfo = null;

        if (msgDisposable == null) {
            msgDisposable = EventBus.Listen(MessageNotify.class).subscribe(this::listen);
        }
        if (controlDisposable == null) {
            controlDisposable = EventBus.Listen(ControlNotify.class).subscribe(this::listen);
        }
        // Friend and group subscriptions depend on the conversation type, so the old ones are
        // dropped here and only the matching one is subscribed below.
        if (friendDisposable != null) friendDisposable.dispose();
        if (groupDisposable != null) groupDisposable.dispose();

        myUid = PublicData.Ins().getMyUid();
        // A missing extra defaults to 1 and is compared with Constant.SessionType.single; any
        // other value takes the group branch.
        conversationType = intent.getIntExtra("conversationType", 1);
        if (conversationType == Constant.SessionType.single) {
            uid = intent.getStringExtra("id");
            gid = null;
            isGroup.setValue(false);
            // The chat is marked private when the global private mode is on, or when this uid has
            // an entry in the normal-to-private map.
            if (PublicData.Ins().getPrivateModel()) {
                isPrivate.setValue(true);
            } else {
                if (PublicData.Ins().hasNormal2PrivateMap(uid)) isPrivate.setValue(true);
                else isPrivate.setValue(false);
            }
            PublicData.Ins().setMessageUid(uid);
            friendDisposable = EventBus.Listen(FriendNotify.class).subscribe(this::listen);
            getUsersInfo();
        } else {
            isPrivate.setValue(false);
            gid = intent.getStringExtra("id");
            PublicData.Ins().setMessageUid(gid);
            uid = null;
            isGroup.setValue(true);
            groupDisposable = EventBus.Listen(GroupNotify.class).subscribe(this::listen);
            getGroupInfo();
        }
        // With no msg extra the newest batch is loaded; otherwise the JSON message is parsed and
        // the list starts at it through gotoMsg.
        if (TextUtils.isEmpty(intent.getStringExtra("msg"))) {
            historyMessage();
        } else {
            Message msg = JsonUtils.toObject(intent.getStringExtra("msg"), Message.class);
            gotoMsg(msg);
        }
    }

    /**
     * Fetches one user for uid; on a non-empty result it stores the first entry and uses that
     * entry's display name as the title.
     */
    public void getUsersInfo() {
        OpenIMClient.getInstance().userInfoManager.getUsersInfo(new OnBase<List<UserInfo>>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
            }

            @Override
            public void onSuccess(List<UserInfo> data) {
                if (data == null || data.isEmpty()) return;
                userInfo = data.get(0);
                title.setValue(UserApi.getName(userInfo));
            }
        }, Collections.singletonList(uid));
    }

    /**
     * Passes the first group of the result to updateGroupInfo, which also sets the title and the
     * mute state.
     */
    public void getGroupInfo() {
        OpenIMClient.getInstance().groupManager.getGroupsInfo(new OnBase<List<GroupInfo>>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
            }

            @Override
            public void onSuccess(List<GroupInfo> data) {
                if (data == null || data.isEmpty()) return;
                updateGroupInfo(data.get(0));
            }
        }, Collections.singletonList(gid));
    }

    /**
     * Requests two members, the current user and the group's notification user, and assigns each
     * returned entry by comparing user IDs; when both are the same user, both fields get that
     * entry. Needs groupInfo, so it is called from updateGroupInfo. ShowGroupNotification is
     * raised after every non-empty reply.
     */
    public void getGroupMemberInfo() {
        if (groupInfo == null) return;
        ArrayList<String> list = new ArrayList<>();
        list.add(myUid);
        list.add(groupInfo.getNotificationUserID());
        OpenIMClient.getInstance().groupManager.getGroupMembersInfo(new OnBase<List<GroupMembersInfo>>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
            }

            @Override
            public void onSuccess(List<GroupMembersInfo> data) {
                if (data.isEmpty()) return;
                for (GroupMembersInfo info : data) {
                    if (info.getUserID().equals(myUid)) myGroupInfo = info;
                    if (groupInfo.getNotificationUserID().equals(info.getUserID())) {
                        notifyInfo = info;
                    }
                }
                addNotify(ShowGroupNotification);
            }
        }, gid, list);
    }

    /**
     * Posts the current user's member ex value for this group to the server with the stored token.
     * The operationID is the current time in milliseconds as a string, and the reply is not used.
     */
    public void setGroupMemberInfo(String notification) {
        String token = Preference.getInstance().getToken();
        Map<String, Object> body = new HashMap<>();
        body.put("groupID", gid);
        body.put("operationID", System.currentTimeMillis() + "");
        body.put("userID", myUid);
        body.put("ex", notification);
        HttpClient.getInstance().server.setGroupMemberInfo(token, body).subscribe(new CallBack<>(baseOK -> {
            baseOK.toString();
        }));
    }


    /**
     * Loads up to Count messages anchored on the first message in the list, or on null when the
     * list is empty, and adds them with the flag true. ScrollDown is raised only when the list was
     * empty before this load, so the first load jumps to the bottom and later loads raise nothing.
     */
    public void historyMessage() {
        if (isLoadHistoryMsg) return;
        isLoadHistoryMsg = true;
        List<Message> list = msgList.get();
        Message message = null;
        if (!list.isEmpty()) message = list.get(0);
        OpenIMClient.getInstance().messageManager.getHistoryMessageList(new OnBase<List<Message>>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
                isLoadHistoryMsg = false;
                // Only history errors raise LoadError; newMessage and gotoMsg just log.
                addNotify(LoadError);
            }

            @Override
            public void onSuccess(List<Message> data) {
                isLoadHistoryMsg = false;
                int size = msgList.size();
                msgList.add(data, true);
                if (size == 0) {
                    addNotify(ScrollDown);
                }
            }
        }, uid, gid, null, message, Count);
    }

    /**
     * Same pattern as historyMessage, but it uses the reverse query anchored on the last message
     * in the list, adds with the flag false and raises no notify code.
     */
    public void newMessage() {
        if (isLoadNewMsg) return;
        isLoadNewMsg = true;
        List<Message> list = msgList.get();
        Message message = null;
        if (!list.isEmpty()) message = list.get(list.size() - 1);
        OpenIMClient.getInstance().messageManager.getHistoryMessageListReverse(new OnBase<List<Message>>() {
            @Override
            public void onError(int code, String error) {
                isLoadNewMsg = false;
                IMLog.e(code + error);
            }

            @Override
            public void onSuccess(List<Message> data) {
                isLoadNewMsg = false;
                msgList.add(data, false);
            }
        }, uid, gid, null, message, Count);
    }

    /**
     * Replaces the whole list with msg followed by up to Count messages from the reverse query
     * anchored on it; msg is inserted at index 0 so that it heads the new list. On error the list
     * is left unchanged.
     */
    public void gotoMsg(Message msg) {
        OpenIMClient.getInstance().messageManager.getHistoryMessageListReverse(new OnBase<List<Message>>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
            }

            @Override
            public void onSuccess(List<Message> data) {
                data.add(0, msg);
                msgList.set(data);
            }
        }, uid, gid, null, msg, Count);
    }

    void isReadMessage() {
        // Uses uid for single chats and gid otherwise, since init sets the unused one to null.
        ConversationApi.clearConversationUnread(uid == null ? gid : uid, conversationType);
    }

    /**
     * Refuses to send while offline or while an earlier send is pending; isSendMsg is cleared only
     * inside the send callback.
     */
    public void sendMessage(Message message) {
        if (!PublicData.Ins().isNetworkStatus()) {
            Tools.toast("网络连接异常,请检查网络");
            return;
        }
        if (isSendMsg) {
            Tools.toast("正在同步消息,请稍等");
            return;
        }
        isSendMsg = true;
        if (conversationType == Constant.SessionType.single) {
            message.setRecvID(uid);
            // Single chats set the recipient and pass the message to appendPrivateMsg before
            // sending; group chats only set the group ID.
            MessageApi.appendPrivateMsg(message);
        } else {
            message.setGroupID(gid);
        }
        MessageApi.sendMessage(message, pair -> {
            isSendMsg = false;
            // A FAILED pair carries an error that is shown as a toast. Otherwise the second value
            // is the sent message, and its status is still checked: a Failed status also deletes
            // the local copy of the original message.
            if (Objects.equals(pair.first, Result.FAILED)) {
                showToast(pair.second.toString());
            } else {
                Message message1 = (Message) pair.second;
                if (message1.getStatus() == Constant.MsgStatus.Failed) {// 3发送失败
                    Tools.toast("消息发送失败");
                    MessageApi.deleteLSMessage(message, null);
                } else {
                    isReadMessage();
                    // Unread is cleared, and the message is appended only if it is not already
                    // listed, so a copy already added elsewhere is not doubled. SendSuccess
                    // carries the content type.
                    if (!msgList.find(message1)) msgList.add(message1, false);
                    addNotify(SendSuccess, message.getContentType());
                }
            }
        });
    }

    /**
     * Removes msg from the list only after the local delete reports OK.
     */
    public void deleteMessage(Message msg) {
        MessageApi.deleteLSMessage(msg, result -> {
            if (result == Result.OK) {
                msgList.remove(msg);
                showToast("删除成功");
            } else {
                showToast("删除失败,请重试");
            }
        });
    }

    public void revokeMessage(Message msg) {
        // ext and ex are cleared on the message before it is passed to revokeMessageV2.
        msg.setExt(null);
        msg.setEx(null);
        OpenIMClient.getInstance().messageManager.revokeMessageV2(new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
                showToast("撤销失败,请重试");
            }

            @Override
            public void onSuccess(String data) {
                // On success, the revoked message is replaced by a local notice that carries the
                // sender's nickname, the same session type and the same sender, recipient and
                // group IDs, plus the current time, so that isMyMsg accepts it in addListMsg.
                msgList.remove(msg);
                Message item = MyNotifyMsg.generate(msg.getSenderNickname() + " 撤销了消息");
                item.setSessionType(conversationType);
                item.setSendID(msg.getSendID());
                item.setRecvID(msg.getRecvID());
                item.setGroupID(msg.getGroupID());
                item.setSendTime(System.currentTimeMillis());
                addListMsg(item);
                showToast("撤销成功");
            }
        }, msg);
    }

    /**
     * The gid parameter, not the field, is joined and is the value sent with JoinGroup_ok; on
     * failure the second pair value is shown as a toast.
     */
    public void joinGroup(String gid) {
        GroupApi.joinGroup(gid, pair -> {
            if (Objects.equals(pair.first, Result.OK)) {
                addNotify(JoinGroup_ok, gid);
            } else showToast(pair.second);
        });
    }


    void listen(MessageNotify notify) {
        switch (notify.Flag) {
            case MessageNotify.AddMsg:// 新消息
                Message message = (Message) notify.data;
                addListMsg(message);
                break;
            case MessageNotify.DeleteMsg:// 删除消息
                Message message1 = (Message) notify.data;
                msgList.remove(message1);
                break;
            case MessageNotify.DeleteAll:// 清空会话消息
                String lsUid = (String) notify.data;
                // Cleared only when the ID matches this chat's uid or gid; the list is then
                // replaced by a new empty one.
                if (lsUid.equals(uid) || lsUid.equals(gid)) msgList.set(new ArrayList<>());
                break;
            case MessageNotify.ReadCallBack:// 已读回执
                ReadReceiptInfo info = (ReadReceiptInfo) notify.data;
                receiveReadCallBack(info);
                break;
        }
    }


    void listen(ControlNotify notify) {
        switch (notify.Flag) {
            case ControlNotify.Close_User:
                String mid = (String) notify.data;
                // Closes only a single chat (gid empty) whose uid matches.
                if (TextUtils.isEmpty(gid) && Objects.equals(mid, uid)) {
                    addNotify(Close);
                }
                break;
        }
    }

    void listen(GroupNotify notify) {
        switch (notify.Flag) {
            case GroupNotify.QuitGroup:
                quitGroup((GroupInfo) notify.data);
                break;
            case GroupNotify.GroupInfoChanger:
                updateGroupInfo((GroupInfo) notify.data);
                break;
        }
    }

    void listen(FriendNotify notify) {
        switch (notify.Flag) {
            case FriendNotify.Delete_Friend:
                deleteFriend((FriendInfo) notify.data);
                break;
            case FriendNotify.FriendInfoChanger:
                setRemark((FriendInfo) notify.data);
                break;
        }
    }

    /**
     * Closes only when the event's group is the open one. The text passed with Close depends on
     * status: Normal gives the removed-from-group text, Destroy gives the disbanded text, and any
     * other status gives null.
     */
    void quitGroup(GroupInfo info) {
        if (groupInfo == null) return;
        if (info.getGroupID().equals(groupInfo.getGroupID())) {
            addNotify(Close, info.getStatus() == Constant.GroupStatus.Normal ? "您已被移出群组" : info.getStatus() == Constant.GroupStatus.Destroy ? "群组已经解散" : null);
        }
    }

    void deleteFriend(FriendInfo info) {
        if (userInfo == null) return;
        if (userInfo.getUserID().equals(info.getUserID())) {
            addNotify(Close);
        }
    }


    /**
     * In group chats, the first message from that user gets the remark as sender nickname, or the
     * nickname when the remark is empty, and the loop stops there. In single chats, the stored
     * userInfo gets the nickname or the remark, and the title is recomputed from the friend info.
     */
    void setRemark(FriendInfo info) {//备注名更改通知
        if (conversationType == Constant.SessionType.group) {// 是群聊需要更新消息列表
            List<Message> list = msgList.get();
            if (list == null) return;
            for (Message i : list) {
                if (i.getSendID().equals(info.getUserID())) {
                    if (TextUtils.isEmpty(info.getRemark())) i.setSenderNickname(info.getNickname());
                    else i.setSenderNickname(info.getRemark());
                    return;
                }
            }
        } else {
            if (userInfo == null) return;
            if (userInfo.getUserID().equals(info.getUserID())) {
                if (TextUtils.isEmpty(info.getRemark())) {// 没备注用昵称
                    userInfo.setNickname(info.getNickname());
                } else {
                    userInfo.setRemark(info.getRemark());
                }
                title.setValue(UserApi.getName(info));
            }
        }
    }


    /**
     * Ignores data for a different group once groupInfo is set; the first call accepts any group.
     * The title is the name plus the member count, so a group named Team with 12 members shows
     * Team(12). Each accepted update requests member info again.
     */
    void updateGroupInfo(GroupInfo data) {
        if (groupInfo != null && !data.getGroupID().equals(groupInfo.getGroupID())) {
            return;
        }
        groupInfo = data;
        title.setValue(GroupApi.getName(groupInfo) + "(" + groupInfo.getMemberCount() + ")");
        getGroupMemberInfo();
        // Destroy or Block always mutes. Otherwise the owner is never muted, and other members are
        // muted only when the status is Mute.
        if (data.getStatus() == Constant.GroupStatus.Destroy || data.getStatus() == Constant.GroupStatus.Block) {
            isMute.setValue(true);
        } else {
            if (data.getOwnerUserID().equals(myUid)) isMute.setValue(false);
            else if (data.getStatus() == Constant.GroupStatus.Mute) isMute.setValue(true);
            else isMute.setValue(false);
        }
    }


    /**
     * Adds an incoming message only when the list is non-empty, the message belongs to this chat
     * and it is not already listed. It then clears unread, switches isPrivate to true for a
     * private message when it was false, and raises ScrollDown.
     */
    void addListMsg(Message message) {
        if (msgList.isEmpty()) return;
        if (!isMyMsg(message)) return;
        if (msgList.find(message)) return;
        msgList.add(message, false);
        isReadMessage();
        if (MessageApi.isPrivateMessage(message) && Boolean.FALSE.equals(isPrivate.getValue())) {
            isPrivate.setValue(true);
        }
        addNotify(ScrollDown);
    }


    /**
     * Applies a receipt only when its user ID equals uid, which is null in group chats. Each
     * listed message with a matching client ID is marked read with the receipt time, and
     * destroy-type messages are removed through the iterator; fresh runs afterwards even when
     * nothing matched.
     */
    void receiveReadCallBack(ReadReceiptInfo info) {
        Iterator<Message> iterator = msgList.get().iterator();
        if (!Objects.equals(uid, info.getUserID())) {
            return;
        }
        while (iterator.hasNext()) {
            Message next = iterator.next();
            for (String id : info.getMsgIDList()) {
                if (Objects.equals(id, next.getClientMsgID())) {
                    next.setRead(true);
                    next.getAttachedInfoElem().setHasReadTime(info.getReadTime());
                    if (MessageApi.isDestroyMsg(next)) iterator.remove();
                }
            }
        }
        msgList.fresh();
    }


    /**
     * The session type must match first. A single-chat message belongs here when uid is its sender
     * or recipient, and a group message when its group ID equals gid.
     */
    boolean isMyMsg(Message message) {
        if (conversationType != message.getSessionType()) return false;
        if (message.getSessionType() == Constant.SessionType.single) {
            return uid.equals(message.getSendID()) || uid.equals(message.getRecvID());
        }
        return gid.equals(message.getGroupID());
    }

    @Override
    protected void onCleared() {
        msgDisposable.dispose();
        controlDisposable.dispose();
        if (groupDisposable != null) groupDisposable.dispose();
        if (friendDisposable != null) friendDisposable.dispose();
        super.onCleared();
    }


}
