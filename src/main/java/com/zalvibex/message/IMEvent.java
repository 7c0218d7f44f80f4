/*
 * Turns OpenIM SDK callbacks into the module's own events. A lazily created singleton holds the
 * connection listener given to `initSDK`, and `init` attaches the user, message, friendship,
 * conversation and group listeners to the SDK managers. Most callbacks publish a typed notify
 * object on `EventBus`, carrying a code and the SDK payload, so screens subscribe there rather
 * than to the SDK. Connection success and failure update `PublicData`'s network flag, and being
 * kicked offline or a token expiring become `LoginNotify` events. Incoming friend requests check
 * the user's own profile options to decide whether to accept automatically or pass the request on.
 */
package com.zalvibex.message;

import com.zalvibex.message.entity.UserExBean;
import com.zalvibex.message.eventbus.ConversationNotify;
import com.zalvibex.message.eventbus.EventBus;
import com.zalvibex.message.eventbus.FriendNotify;
import com.zalvibex.message.eventbus.GroupNotify;
import com.zalvibex.message.eventbus.LoginNotify;
import com.zalvibex.message.eventbus.MessageNotify;
import com.zalvibex.message.eventbus.UserInfoNotify;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.FriendApi;
import com.zalvibex.message.tools.IMLog;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnAdvanceMsgListener;
import io.openim.android.sdk.listener.OnConnListener;
import io.openim.android.sdk.listener.OnConversationListener;
import io.openim.android.sdk.listener.OnFriendshipListener;
import io.openim.android.sdk.listener.OnGroupListener;
import io.openim.android.sdk.listener.OnUserListener;
import io.openim.android.sdk.models.BlacklistInfo;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.FriendApplicationInfo;
import io.openim.android.sdk.models.FriendInfo;
import io.openim.android.sdk.models.GroupApplicationInfo;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.GroupMembersInfo;
import io.openim.android.sdk.models.KeyValue;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.ReadReceiptInfo;
import io.openim.android.sdk.models.RevokedInfo;
import io.openim.android.sdk.models.UserInfo;

import java.util.List;

public class IMEvent {
    /**
     * The single shared instance, created by the first call to `getInstance`.
     */
    private static IMEvent listener;

    /**
     * Synchronized so that two threads calling for the first time receive the same instance.
     */
    public static synchronized IMEvent getInstance() {
        if (listener == null) {
            listener = new IMEvent();
        }
        return listener;
    }

    /**
     * Created together with the instance, so it exists before `IM.init` passes it to `initSDK`.
     * Only success and failure change state; `onConnecting` does nothing.
     */
    public OnConnListener connListener = new OnConnListener() {
        @Override
        public void onConnecting() {
		}

        @Override
        public void onConnectSuccess() {
			PublicData.Ins().setNetworkStatus(true);
		}

        @Override
        public void onConnectFailed(long errCode, String errMsg) {
			PublicData.Ins().setNetworkStatus(false);
		}

        // Only logs and publishes the event. Responding to `KickedOffline`, and to `TokenExpired`
        // below, is left to the `LoginNotify` subscribers.
        @Override
        public void onKickedOffline() {
            IMLog.e("被踢下线");
            EventBus.Publish(new LoginNotify(LoginNotify.KickedOffline));
        }

        @Override
        public void onUserTokenExpired() {
            IMLog.e("token 过期");
            EventBus.Publish(new LoginNotify(LoginNotify.TokenExpired));
        }
    };

    /**
     * Must run after `initSDK`, as `IM.init` does, because each helper attaches to a manager on
     * `OpenIMClient`.
     */
    public void init() {
        userListener();
        advanceMsgListener();
        friendshipListener();
        conversationListener();
        groupListeners();
    }

    /**
     * Group application events are ignored. Member added, member removed and member info changed
     * all publish the same `GroupMemberChanger` code, so subscribers have to inspect the
     * `GroupMembersInfo` payload to tell them apart.
     */
    private void groupListeners() {
        OpenIMClient.getInstance().groupManager.setOnGroupListener(new OnGroupListener() {
            @Override
            public void onGroupApplicationAdded(GroupApplicationInfo groupApplication) {
            }

            @Override
            public void onGroupApplicationAccepted(GroupApplicationInfo groupApplication) {
            }

            @Override
            public void onGroupApplicationRejected(GroupApplicationInfo groupApplication) {
            }

            @Override
            public void onGroupApplicationDeleted(GroupApplicationInfo groupApplication) {
            }

            @Override
            public void onGroupInfoChanged(GroupInfo groupInfo) {
                EventBus.Publish(new GroupNotify(GroupNotify.GroupInfoChanger, groupInfo));
            }

            @Override
            public void onGroupMemberAdded(GroupMembersInfo groupMembersInfo) {
                EventBus.Publish(new GroupNotify(GroupNotify.GroupMemberChanger, groupMembersInfo));
            }

            @Override
            public void onGroupMemberDeleted(GroupMembersInfo groupMembersInfo) {
                EventBus.Publish(new GroupNotify(GroupNotify.GroupMemberChanger, groupMembersInfo));
            }

            @Override
            public void onGroupMemberInfoChanged(GroupMembersInfo groupMembersInfo) {
                EventBus.Publish(new GroupNotify(GroupNotify.GroupMemberChanger, groupMembersInfo));
            }

            @Override
            public void onJoinedGroupAdded(GroupInfo groupInfo) {
                EventBus.Publish(new GroupNotify(GroupNotify.JoinGroup, groupInfo));
            }

            @Override
            public void onJoinedGroupDeleted(GroupInfo groupInfo) {
                EventBus.Publish(new GroupNotify(GroupNotify.QuitGroup, groupInfo));
            }
        });

    }

    /**
     * The server sync callbacks only log. New and changed conversations publish their list
     * unchanged, and an unread-count change publishes the integer total.
     */
    private void conversationListener() {
        OpenIMClient.getInstance().conversationManager.setOnConversationListener(new OnConversationListener() {
            @Override
            public void onSyncServerStart() {
                IMLog.e("Sync Server Start");
            }

            @Override
            public void onSyncServerFinish() {
                IMLog.e("Sync Server Finish");
            }

            @Override
            public void onSyncServerFailed() {
                IMLog.e("Sync Server Failed");
            }

            @Override
            public void onNewConversation(List<ConversationInfo> conversationList) {
                EventBus.Publish(new ConversationNotify(ConversationNotify.ConversationAdd, conversationList));
            }

            @Override
            public void onConversationChanged(List<ConversationInfo> conversationList) {
                EventBus.Publish(new ConversationNotify(ConversationNotify.ConversationChange, conversationList));
            }

            @Override
            public void onTotalUnreadMessageCountChanged(int totalUnreadCount) {
                IMLog.e("Unread Message Count Changed");
                EventBus.Publish(new ConversationNotify(ConversationNotify.ConversationUnreadCount, totalUnreadCount));
            }
        });
    }

    private void friendshipListener() {
        OpenIMClient.getInstance().friendshipManager.setOnFriendshipListener(new OnFriendshipListener() {
            @Override
            public void onFriendApplicationAdded(FriendApplicationInfo friendApplication) {
                // Reads the user's own profile asynchronously. If the `find_me` option is off, the
                // request is accepted straight away with an empty result callback and no event is
                // published. If it is on, a `FriendRequest` event lets the UI show the request. If
                // the profile cannot be read, the application is not handled here.
                PublicData.Ins().getUserInfo(selfInfo -> {
                    if (selfInfo == null) return;

                    // accept automatically unless the user requires verification
                    UserExBean exBean = UserExBean.Ins(selfInfo);
                    if (!exBean.getFindOpt(UserExBean.find_me))
                        FriendApi.acceptFriendRequest(friendApplication.getFromUserID(), result -> {
                        });
                    else
                        EventBus.Publish(new FriendNotify(FriendNotify.FriendRequest, friendApplication));
                });
            }

            @Override
            public void onFriendApplicationDeleted(FriendApplicationInfo friendApplication) {
                // Deleted and rejected applications, as well as blacklist changes, publish no
                // event.
                friendApplication.getEx();
            }


            @Override
            public void onFriendApplicationAccepted(FriendApplicationInfo friendApplication) {
                // An accepted application uses the same `FriendRequest` code as an incoming one,
                // so subscribers get both under one code.
                EventBus.Publish(new FriendNotify(FriendNotify.FriendRequest, friendApplication));
            }

            @Override
            public void onFriendApplicationRejected(FriendApplicationInfo friendApplication) {
                friendApplication.getEx();
            }

            @Override
            public void onFriendAdded(FriendInfo friend) {
                EventBus.Publish(new FriendNotify(FriendNotify.Add_Friend, friend));
            }

            @Override
            public void onFriendDeleted(FriendInfo friend) {
                EventBus.Publish(new FriendNotify(FriendNotify.Delete_Friend, friend));
            }

            @Override
            public void onFriendInfoChanged(FriendInfo friendInfo) {
                EventBus.Publish(new FriendNotify(FriendNotify.FriendInfoChanger, friendInfo));
            }

            @Override
            public void onBlacklistAdded(BlacklistInfo blackUserInfo) {
                blackUserInfo.getEx();
            }

            @Override
            public void onBlacklistDeleted(BlacklistInfo blackUserInfo) {
                blackUserInfo.getEx();
            }

        });
    }

    private void advanceMsgListener() {
        OpenIMClient.getInstance().messageManager.setAdvancedMsgListener(new OnAdvanceMsgListener() {

            @Override
            public void onRecvNewMessage(Message msg) {
                EventBus.Publish(new MessageNotify(MessageNotify.AddMsg, msg));
            }

            // Publishes one event per receipt, so each subscriber call handles a single
            // `ReadReceiptInfo`. An empty list publishes nothing.
            @Override
            public void onRecvC2CReadReceipt(List<ReadReceiptInfo> list) {
                for (ReadReceiptInfo readReceiptInfo : list) {
                    EventBus.Publish(new MessageNotify(MessageNotify.ReadCallBack, readReceiptInfo));
                }
            }

            // Builds a stub `Message` that carries only the client message ID, the revoker as
            // sender and the session type. It is published as `DeleteMsg` so that subscribers can
            // find and remove the revoked message by its client ID; every other field keeps its
            // default.
            @Override
            public void onRecvMessageRevokedV2(RevokedInfo info) {
                Message message = new Message();
                message.setClientMsgID(info.getClientMsgID());
                message.setSendID(info.getRevokerID());
                message.setSessionType(info.getSessionType());
                EventBus.Publish(new MessageNotify(MessageNotify.DeleteMsg, message));
            }

            // Group read receipts, the older revoke callback and reaction extension changes are
            // received but not acted on.
            @Override
            public void onRecvGroupMessageReadReceipt(List<ReadReceiptInfo> list) {
            }

            @Override
            public void onRecvMessageRevoked(String msgId) {
            }

            @Override
            public void onRecvMessageExtensionsChanged(String msgID, List<KeyValue> reactionExtensionList) {
            }

            @Override
            public void onRecvMessageExtensionsDeleted(String msgID, List<String> reactionExtensionList) {
            }

            @Override
            public void onRecvMessageExtensionsAdded(String msgID, List<KeyValue> reactionExtensionList) {
            }
        });
    }

    /**
     * Each update to the user's own profile is published unchanged as `UserInfoNotify.Update`.
     */
    private void userListener() {
        OpenIMClient.getInstance().userInfoManager.setOnUserListener(new OnUserListener() {
            @Override
            public void onSelfInfoUpdated(UserInfo userInfo) {
                EventBus.Publish(new UserInfoNotify(UserInfoNotify.Update, userInfo));
            }
        });

    }

}
