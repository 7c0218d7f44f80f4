/*
 * Holds process-wide session state behind one eagerly created instance: login identity,
 * password-mode flags, cached friends, and LiveData for conversations, friend-request count, self
 * user info and unread count. initData resets it for a new registration and starts the first
 * loads; listen routes EventBus notifications to refreshes, cache updates or deletions. In the
 * LiveData getters null means not yet loaded: an observer seeing null asks the matching Api class
 * to fill that LiveData, which fires the observer again. Private mode and privateMap decide which
 * conversations show.
 */
package com.zalvibex.message.store;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zalvibex.message.Constant;
import com.zalvibex.message.entity.LastMessage;
import com.zalvibex.message.entity.RegisterBean;
import com.zalvibex.message.eventbus.ControlNotify;
import com.zalvibex.message.eventbus.ConversationNotify;
import com.zalvibex.message.eventbus.EventBus;
import com.zalvibex.message.eventbus.FriendNotify;
import com.zalvibex.message.eventbus.GroupNotify;
import com.zalvibex.message.eventbus.LoginNotify;
import com.zalvibex.message.eventbus.MessageNotify;
import com.zalvibex.message.eventbus.UserInfoNotify;
import com.zalvibex.message.tools.ConversationApi;
import com.zalvibex.message.tools.FriendApi;
import com.zalvibex.message.tools.GroupApi;
import com.zalvibex.message.tools.LastMessageObserver;
import com.zalvibex.message.tools.MessageApi;
import com.zalvibex.message.tools.PrivateApi;
import com.zalvibex.message.tools.Result;
import com.zalvibex.message.tools.UserApi;

import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.FriendInfo;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.GroupMembersInfo;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.ReadReceiptInfo;
import io.openim.android.sdk.models.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublicData {

    /**
     * Which password modes the account has, filled from the registration's password list in
     * setRegisterBean.
     */
    private boolean privatePasswd;
    private boolean normalPasswd;
    private boolean destroyPasswd;
    private static PublicData publicData = new PublicData();
    private MutableLiveData<Integer> friendRequestCount = new MutableLiveData<>();
    private MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();
    private MutableLiveData<Integer> unreadMessageCount = new MutableLiveData<>();
    /**
     * Keyed by conversation ID; null until the first fetch, and again after initData.
     */
    private MutableLiveData<Map<String, ConversationInfo>> conversationInfoMap =
            new MutableLiveData<>();
    private Map<String, FriendInfo> friendInfoMap = new HashMap<>();
    private Map<String, GroupInfo> groupInfoMap = new HashMap<>();
    private int embedPlatform;
    private boolean networkStatus = true;
    private String messageUid;
    private static RegisterBean registerBean;
    /**
     * Lazily loaded from Preference on first read; null means not yet read.
     */
    private Boolean notifyMsg;
    private Boolean vibrateMsg;
    private Boolean destroyMsg;
    private boolean privateModel = false;
    /**
     * Both are used as sets of conversation IDs: keys are added with null values, and only
     * membership is checked.
     */
    private Map<String, String> privateMap, normal2PrivateMap;

    public static PublicData Ins() {
        return publicData;
    }

    private PublicData() {

    }

    /**
     * Must run before hasPrivate, hasNormal2PrivateMap or the list-based setters, which need
     * privateMap and normal2PrivateMap non-null. Sets the bean first so the loads that follow see
     * the new user ID and token, then nulls each LiveData so observers refetch, and clears the
     * cached flags so they are reread from Preference.
     */
    public void initData(RegisterBean bean) {
        setRegisterBean(bean);
        // LiveData.setValue must be called on the main thread, so initData must be too.
        friendRequestCount.setValue(null);
        userInfo.setValue(null);
        unreadMessageCount.setValue(null);
        conversationInfoMap.setValue(null);
        LastMessageObserver.getInstance().init();
        friendInfoMap = new HashMap<>();
        privateModel = false;
        privateMap = null;
        networkStatus = true;
        messageUid = null;
        notifyMsg = null;
        vibrateMsg = null;
        destroyMsg = null;
        normal2PrivateMap = new HashMap<>();
        privateMap = new HashMap<>();

        PublicData.Ins().getConversationList();
        PrivateApi.init();
        // Entries appear in friendInfoMap only once this callback runs with the friend list.
        FriendApi.getFriendList(new Result<List<UserInfo>>() {
            @Override
            public void observe(List<UserInfo> friendList) {
                for (UserInfo userInfo : friendList) {
                    friendInfoMap.put(userInfo.getUserID(), userInfo.getFriendInfo());
                }
            }
        });
    }

    /**
     * Each call subscribes again, so calling it twice handles every event twice.
     */
    public void listen() {
        EventBus.Listen(FriendNotify.class).subscribe(friendNotify -> {
            switch (friendNotify.Flag) {
                case FriendNotify.Delete_Friend:
                    FriendInfo friendInfo = (FriendInfo) friendNotify.data;
                    // Rebuilds the single-chat conversation ID from the friend's user ID so that
                    // conversation is dropped along with the friend.
                    String id = ConversationApi.getConversationId(friendInfo.getUserID(), Constant.SessionType.single);
                    deleteConversation(id);
                    break;
                case FriendNotify.Add_Friend:
                    // Both a new friend and an incoming request refresh the pending-request count
                    // into friendRequestCount.
                    FriendApi.getFriendRequest(friendRequestCount);
                    break;
                case FriendNotify.FriendRequest:
                    FriendApi.getFriendRequest(friendRequestCount);
                    break;
                case FriendNotify.FriendInfoChanger:
                    FriendInfo friendInfo1 = (FriendInfo) friendNotify.data;
                    friendInfoMap.put(friendInfo1.getUserID(), friendInfo1);
                    break;
            }
        }).isDisposed();

        EventBus.Listen(GroupNotify.class).subscribe(groupNotify -> {
            switch (groupNotify.Flag) {
                case GroupNotify.QuitGroup:
                    GroupInfo groupInfo = (GroupInfo) groupNotify.data;
                    String id = ConversationApi.getConversationId(groupInfo.getGroupID(), Constant.SessionType.group);
                    deleteConversation(id);
                    break;
                case GroupNotify.GroupMemberChanger:
                    GroupMembersInfo groupMembersInfo = (GroupMembersInfo) groupNotify.data;
                    // A membership change rebuilds the group's header from its group ID.
                    GroupApi.generateGroupHeader(groupMembersInfo.getGroupID());
                    break;
            }
        }).isDisposed();

        EventBus.Listen(UserInfoNotify.class).subscribe(userInfoNotify -> {
            userInfo.setValue((UserInfo) userInfoNotify.data);
        }).isDisposed();

        EventBus.Listen(LoginNotify.class).subscribe(loginNotify -> {
        }).isDisposed();

        EventBus.Listen(ConversationNotify.class).subscribe(conversationNotify -> {
            switch (conversationNotify.Flag) {
                case ConversationNotify.ConversationChange:
                    getConversationList();
                    break;
                case ConversationNotify.ConversationAdd:
                    getConversationList();
                    break;
                case ConversationNotify.ConversationUnreadCount:
                    // The notification's data is the new unread count, pushed straight to
                    // observers.
                    unreadMessageCount.setValue((Integer) conversationNotify.data);
                    break;
            }
        }).isDisposed();

        EventBus.Listen(MessageNotify.class).subscribe(msgNotify -> {
            switch (msgNotify.Flag) {
                case MessageNotify.AddMsg:
                    Message msg = (Message) msgNotify.data;
                    // Order: the message goes to PrivateApi first, then to MessageApi with the
                    // currently set messageUid, then to the last-message observer.
                    PrivateApi.addNormal2PrivateList(msg);
                    MessageApi.notifyNewMsg((Message) msgNotify.data, messageUid);
                    LastMessageObserver.getInstance().notifyNewMsg(msg);
                    break;
                case MessageNotify.ReadCallBack:
                    ReadReceiptInfo info = (ReadReceiptInfo) msgNotify.data;
                    MessageApi.receiveReadCallBack(info);
                    break;
            }
        }).isDisposed();

        EventBus.Listen(ControlNotify.class).subscribe((notify) -> {
            if (notify.Flag == ControlNotify.Close_User) {
                PublicData.Ins().getConversationList();
            }
        }).isDisposed();

    }

    /**
     * Each call registers one more observer. A null map triggers a fetch whose result fires
     * onChanged again; a loaded map is copied, filtered by ConversationApi and PrivateApi, sorted
     * and passed to result.
     */
    public void getConversationList(LifecycleOwner lifecycleOwner, Result<List<ConversationInfo>> result) {
        conversationInfoMap.observe(lifecycleOwner, new Observer<Map<String, ConversationInfo>>() {
            @Override
            public void onChanged(Map<String, ConversationInfo> conversationInfoList) {
                if (conversationInfoList == null) {
                    ConversationApi.getConversationList(conversationInfoMap);
                    return;
                }
                // Copies the values so filtering and sorting do not change the shared map.
                List<ConversationInfo> list = new ArrayList<>(conversationInfoList.values());
                ConversationApi.filterDeleteConversation(list);
                PrivateApi.conversationFilter(list);
                ConversationApi.sortConversation(list);
                result.observe(list);
            }
        });
    }

    public void getConversationList() {
        ConversationApi.getConversationList(conversationInfoMap);
    }

    /**
     * Returns null both when conversations are not yet loaded and when the ID is unknown.
     */
    public ConversationInfo getConversationInfo(String conversationID) {
        Map<String, ConversationInfo> map = conversationInfoMap.getValue();
        if (map == null) return null;
        return map.get(conversationID);
    }

    /**
     * Passes no callback to the server call, removes the entry locally right away, then sets the
     * same map back so observers rerun their filter and sort.
     */
    public void deleteConversation(String conversationId) {
        ConversationApi.deleteConversation(conversationId, null);
        Map<String, ConversationInfo> conversationInfoList = conversationInfoMap.getValue();
        if (conversationInfoList == null) return;
        conversationInfoList.remove(conversationId);
        // Setting the same instance still notifies every active observer.
        conversationInfoMap.setValue(conversationInfoList);
    }

    public void getFriendRequestCount(LifecycleOwner lifecycleOwner, Result<Integer> result) {
        friendRequestCount.observe(lifecycleOwner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                if (count == null) {
                    FriendApi.getFriendRequest(friendRequestCount);
                    return;
                }
                result.observe(count);
            }
        });
    }

    public void getUserInfo(LifecycleOwner lifecycleOwner, Result<UserInfo> result) {
        userInfo.observe(lifecycleOwner, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo info) {
                if (info == null) {
                    UserApi.getSelfUserInfo(userInfo);
                    return;
                }
                result.observe(info);
            }
        });
    }

    /**
     * Returns the cached self info at once when present; otherwise fetches it, caches it in the
     * LiveData, and then passes it on.
     */
    public void getUserInfo(Result<UserInfo> result) {
        UserInfo info = userInfo.getValue();
        if (info != null) {
            result.observe(info);
            return;
        }
        UserApi.getSelfUserInfo(theInfo -> {
            userInfo.setValue(theInfo);
            result.observe(theInfo);
        });
    }

    /**
     * If no bean is held in this process, falls back to the user ID stored by the last
     * setRegisterBean, or an empty string when none was stored.
     */
    public String getMyUid() {
        if (registerBean == null) {
            return Preference.getInstance().getUserID();
        }
        return registerBean.userID;
    }

    public String getToken() {
        if (registerBean == null) {
            return Preference.getInstance().getToken();
        }
        return registerBean.token;
    }

    public boolean isNetworkStatus() {
        return networkStatus;
    }

    public void setNetworkStatus(boolean networkStatus) {
        this.networkStatus = networkStatus;
    }

    public int getEmbedPlatform() {
        return embedPlatform;
    }

    public void setEmbedPlatform(int embedPlatform) {
        this.embedPlatform = embedPlatform;
    }


    /**
     * Returns the live map, not a copy, so changes by callers affect every reader.
     */
    public Map<String, FriendInfo> getFriendInfoMap() {
        return friendInfoMap;
    }

    public void deleteFriendInfoMap(String uid) {
        if (friendInfoMap == null) return;
        friendInfoMap.remove(uid);
    }

    public void getUnreadMessageCount(LifecycleOwner lifecycleOwner, Result<Integer> result) {
        unreadMessageCount.observe(lifecycleOwner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                if (count == null) {
                    ConversationApi.getUnreadMessageCount(unreadMessageCount);
                    return;
                }
                result.observe(count);
            }
        });

    }

    public void getLastMessage(LifecycleOwner lifecycleOwner, Result<LastMessage> result) {
        LastMessageObserver.getInstance().getLastMessage(lifecycleOwner, result);
    }

    public void removeLastMessageListener() {
        LastMessageObserver.getInstance().removeLastMessageListener();
    }

    /**
     * Refetching conversations makes observers refilter the list for the new mode.
     */
    public void setPrivateModel(boolean privateModel) {
        this.privateModel = privateModel;
        getConversationList();
    }

    public boolean getPrivateModel() {
        return privateModel;
    }

    public void setPrivateMap(Map<String, String> map) {
        privateMap = map;
    }

    /**
     * A null list is ignored; privateMap must be non-null. After updating the set it re-sets the
     * current conversations so observers refilter, and reinitializes the last-message observer.
     */
    public void setPrivateMap(List<String> conversationIds, boolean add) {
        if (conversationIds == null) return;
        if (add) {
            for (String conversationId : conversationIds) {
                privateMap.put(conversationId, null);
            }
        } else {
            for (String conversationId : conversationIds) {
                privateMap.remove(conversationId);
            }
        }
        // 更新会话列表
        conversationInfoMap.setValue(conversationInfoMap.getValue());
        LastMessageObserver.getInstance().init();
    }

    public void setNormal2PrivateMap(Map<String, String> map) {
        normal2PrivateMap = map;
    }

    public void setNormal2PrivateMap(List<String> conversationIds, boolean add) {
        if (conversationIds == null) return;
        if (add) {
            for (String conversationId : conversationIds) {
                normal2PrivateMap.put(conversationId, null);
            }
        } else {
            for (String conversationId : conversationIds) {
                normal2PrivateMap.remove(conversationId);
            }
        }
        LastMessageObserver.getInstance().init();
    }

    public boolean hasNormal2PrivateMap(String conversationId) {
        return normal2PrivateMap.containsKey(conversationId);
    }

    /**
     * In private mode only conversations in privateMap show; in normal mode those are hidden. With
     * privateMap {c1}: private mode shows c1 but not c2, and normal mode shows c2 but not c1. A
     * null map shows nothing in private mode and everything otherwise.
     */
    public boolean getPrivateShow(String conversationID) {
        if (privateModel) {
            if (privateMap == null) return false;
            return privateMap.containsKey(conversationID);
        }
        if (privateMap == null) return true;
        return !privateMap.containsKey(conversationID);
    }

    public boolean hasPrivate(String conversationID) {
        return privateMap.containsKey(conversationID);
    }

    public Map<String, String> getPrivateMap() {
        return privateMap;
    }

    public void setMessageUid(String uid) {
        this.messageUid = uid;
    }

    public String getMessageUid() {
        return messageUid;
    }

    /**
     * Reads Preference once, defaulting to true when never saved, then answers from the cached
     * value.
     */
    public boolean isNotify() {
        if (notifyMsg == null) notifyMsg = Preference.getInstance().getNotify();
        return notifyMsg;
    }

    /**
     * Updates the cache at once and writes to Preference without waiting.
     */
    public void setNotify(boolean notify) {
        notifyMsg = notify;
        Preference.getInstance().setNotify(notifyMsg);
    }

    public boolean isVibrateMsg() {
        if (vibrateMsg == null) vibrateMsg = Preference.getInstance().getVibrate();
        return vibrateMsg;
    }

    public void setVibrate(boolean vibrate) {
        vibrateMsg = vibrate;
        Preference.getInstance().setVibrate(vibrateMsg);
    }

    public boolean isDestroyMsg() {
        if (destroyMsg == null) destroyMsg = Preference.getInstance().getDestroyMsg();
        return destroyMsg;
    }

    public void setDestroyMsg(boolean destroy) {
        destroyMsg = destroy;
        Preference.getInstance().setDestroyMsg(destroyMsg);
    }

    /**
     * Reads the showDestroyMsg key as a Boolean, false when it was never set.
     */
    public boolean getShowDestroyMsg() {
        return Preference.getInstance().getKey(Preference.showDestroyMsg, Boolean.class);
    }

    public void setShowDestroyMsg(boolean show) {
        Preference.getInstance().setKey(Preference.showDestroyMsg, show);
    }


    /**
     * embedPlatform starts at 0, so this is true until setEmbedPlatform gives another value.
     */
    public boolean isTest() {
        return embedPlatform == 0;
    }

    /**
     * Stores the bean statically and persists the user ID and token. With no password list the
     * three flags keep their earlier values; otherwise they are cleared and set again from the
     * modes listed, ignoring unknown modes.
     */
    void setRegisterBean(RegisterBean bean) {
        registerBean = bean;
        Preference.getInstance().setUserID(registerBean.userID);
        Preference.getInstance().setToken(registerBean.token);

        if (bean.passwords == null) return;
        normalPasswd = false;
        privatePasswd = false;
        destroyPasswd = false;

        for (RegisterBean.PasswordsDTO i : bean.passwords) {
            switch (i.mode) {
                case Constant.PrivateModel.Normal:
                    normalPasswd = true;
                    break;
                case Constant.PrivateModel.Private:
                    privatePasswd = true;
                    break;
                case Constant.PrivateModel.Destroy:
                    destroyPasswd = true;
                    break;
            }
        }
    }

    public long getVipExpired() {
        if (registerBean == null) return 0;
        return registerBean.vipExpired;
    }

    /**
     * vipExpired is compared with System.currentTimeMillis, so it is a millisecond timestamp. For
     * example, an expiry one hour ahead gives true, and 0 or no bean gives false.
     */
    public boolean hasVip() {
        if (registerBean == null) return false;
        return registerBean.vipExpired > System.currentTimeMillis();
    }

    public void setVipExpired(long vipExpired) {
        if (registerBean == null) return;
        registerBean.vipExpired = vipExpired;
    }

    public boolean isSetPasswd() {
        return normalPasswd || privatePasswd || destroyPasswd;
    }

    /**
     * True when the account has any password or a nonzero vip expiry, but no private password. A
     * normal password alone gives true, any set that includes a private password gives false, and
     * nothing set with expiry 0 gives false.
     */
    public boolean forceSetPasswd() {
        return (isSetPasswd() || getVipExpired() > 0) && !privatePasswd;
    }

    public boolean hasNormalPasswd() {
        return normalPasswd;
    }

    public void setNormalPasswd(boolean passwd) {
        this.normalPasswd = passwd;
    }

    public boolean hasPrivatePasswd() {
        return privatePasswd;
    }

    public void setPrivatePasswd(boolean passwd) {
        this.privatePasswd = passwd;
    }

    public boolean hasDestroyPasswd() {
        return destroyPasswd;
    }

    public void setDestroyPasswd(boolean destroyPasswd) {
        this.destroyPasswd = destroyPasswd;
    }

    /**
     * Short-circuits on privateModel, so privateMap is only consulted in private mode; true only
     * for IDs in privateMap.
     */
    public boolean appendMessageEx(String contentID) {
        return privateModel && privateMap.containsKey(contentID);
    }
}
