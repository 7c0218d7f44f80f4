/*
 * Static helpers over the OpenIM conversation manager. They turn its OnBase callbacks into Result
 * callbacks or LiveData updates: lists come back empty on error, a single conversation comes back
 * null, and actions come back as Result.OK or Result.FAILED through base. Per-device conversation
 * settings are stored as JSON in Preference under a prefixed key. filterDeleteConversation and
 * sortConversation change a list in place and are meant to run on lists that getConversationList
 * delivers. Unread clearing chooses the single-chat or group call from the session type.
 */
package com.zalvibex.message.tools;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zalvibex.message.Constant;
import com.zalvibex.message.entity.ConversationExBean;
import com.zalvibex.message.store.Preference;
import com.zalvibex.message.store.PublicData;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.Message;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 会话
 */
public class ConversationApi {
    /**
     * Prefix of the Preference key, with the conversation id appended. For example, id c1 is
     * stored under ConversationEx_c1, so each conversation has its own entry.
     */
    private static final String ExKey = "ConversationEx_";

    /** Conversation id of a user (session type 1) or a group (2). */
    public static String getConversationId(String id, int sessionType) {
        return OpenIMClient.getInstance().conversationManager.getConversationIDBySessionType(id, sessionType);
    }

    /** The conversation a message belongs to, seen from the signed-in user. */
    public static String getConversationId(Message message) {
        // In a single chat, the peer is whichever side is not the signed-in user: a sent message
        // uses recvID, a received one uses sendID. This way both directions map to one
        // conversation id.
        if (message.getSessionType() == Constant.SessionType.single) {
            String peer = TextUtils.equals(message.getSendID(), PublicData.Ins().getMyUid())
                    ? message.getRecvID() : message.getSendID();
            return getConversationId(peer, Constant.SessionType.single);
        }
        // Every other session type is keyed by the group id with the message's own session type.
        return getConversationId(message.getGroupID(), message.getSessionType());
    }

    /** This device's own settings of a conversation, never null. */
    public static ConversationExBean getConversationExBean(String conversationId) {
        // When JsonUtils gives null, a fresh bean is returned. That bean is not stored until
        // setConversationExBean is called with it.
        ConversationExBean bean = JsonUtils.toObject(Preference.getInstance().getTag(ExKey + conversationId),
                ConversationExBean.class);
        return bean == null ? new ConversationExBean() : bean;
    }

    public static void setConversationExBean(String conversationId, ConversationExBean bean) {
        // Overwrites the whole entry. To change one setting, read the bean with
        // getConversationExBean, modify it, and write it back so other settings are kept.
        Preference.getInstance().setTag(ExKey + conversationId, JsonUtils.toString(bean));
    }

    /** Fills the map (conversation id to conversation); an error leaves an empty map. */
    public static void getConversationList(MutableLiveData<Map<String, ConversationInfo>> data) {
        getConversationList(list -> {
            // A new map on every call, so observers get a replacement value. If two entries share
            // an id, the later one wins.
            Map<String, ConversationInfo> map = new HashMap<>();
            for (ConversationInfo info : list) map.put(info.getConversationID(), info);
            data.setValue(map);
        });
    }

    public static void getConversationList(Result<List<ConversationInfo>> result) {
        OpenIMClient.getInstance().conversationManager.getAllConversationList(new OnBase<List<ConversationInfo>>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
                // An empty list instead of an error lets every caller iterate without a null
                // check.
                result.observe(Collections.emptyList());
            }

            @Override
            public void onSuccess(List<ConversationInfo> data) {
                result.observe(data);
            }
        });
    }

    /** The conversation with a user or group, null when it cannot be had. */
    public static void getConversationInfo(String id, int sessionType, Result<ConversationInfo> result) {
        OpenIMClient.getInstance().conversationManager.getOneConversation(new OnBase<ConversationInfo>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
                // Errors give null, so callers must check the value before use.
                result.observe(null);
            }

            @Override
            public void onSuccess(ConversationInfo data) {
                result.observe(data);
            }
        }, id, sessionType);
    }

    /** Drops conversations that hold no message any more (deleted or cleared ones). */
    public static void filterDeleteConversation(List<ConversationInfo> list) {
        // Removal goes through the iterator, so the list is changed in place and must support
        // remove.
        for (Iterator<ConversationInfo> it = list.iterator(); it.hasNext(); ) {
            ConversationInfo info = it.next();
            if (info == null || TextUtils.isEmpty(info.getLatestMsg())) it.remove();
        }
    }

    /** Pinned conversations first, then the most recent message first. */
    public static void sortConversation(List<ConversationInfo> list) {
        // Long.compare avoids the overflow a subtraction could hit. For example, pinned at time
        // 100 comes before unpinned at 500, and unpinned 500 comes before unpinned 100.
        // Collections.sort is stable, so equal times keep their input order.
        Collections.sort(list, (a, b) -> {
            if (a.isPinned() != b.isPinned()) return a.isPinned() ? -1 : 1;
            return Long.compare(b.getLatestMsgSendTime(), a.getLatestMsgSendTime());
        });
    }

    public static void deleteConversation(String conversationId, Result<Integer> result) {
        OpenIMClient.getInstance().conversationManager.deleteConversationFromLocalAndSvr(base(result), conversationId);
    }

    public static void pinConversation(String conversationId, boolean isPinned, Result<Integer> result) {
        OpenIMClient.getInstance().conversationManager.pinConversation(base(result), conversationId, isPinned);
    }

    public static void getUnreadMessageCount(MutableLiveData<Integer> data) {
        // The SDK gives the total as a string, which is parsed here. On error, data keeps its
        // previous value.
        OpenIMClient.getInstance().conversationManager.getTotalUnreadMsgCount(new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
            }

            @Override
            public void onSuccess(String count) {
                data.setValue(Integer.parseInt(count));
            }
        });
    }

    /** Marks every message of a user (type 1) or group (2) conversation read. */
    public static void clearConversationUnread(String id, int conversationType) {
        // A null or empty id returns before any SDK call.
        if (TextUtils.isEmpty(id)) return;
        OnBase<String> base = base(null);
        // Only single chats use the user-id call. Every other type goes through the group call, so
        // the id must match the type passed.
        if (conversationType == Constant.SessionType.single)
            OpenIMClient.getInstance().messageManager.markC2CMessageAsRead(base, id, Collections.emptyList());
        else OpenIMClient.getInstance().messageManager.markGroupMessageHasRead(base, id);
    }

    public static void clearAllConversationUnread(List<ConversationInfo> list) {
        if (list == null) return;
        for (ConversationInfo info : list) {
            // Conversations with nothing unread are skipped, so no SDK call is made for them.
            if (info.getUnreadCount() == 0) continue;
            // The peer's user id is passed for single chats and the group id otherwise, matching
            // what clearConversationUnread expects for each type.
            clearConversationUnread(info.getConversationType() == Constant.SessionType.single ? info.getUserID() : info.getGroupID(),
                    info.getConversationType());
        }
    }

    /** Result.OK or Result.FAILED to result, which may be null. */
    static OnBase<String> base(Result<Integer> result) {
        // Each call makes a new listener capturing result. With a null result, errors are still
        // logged and nothing else happens.
        return new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
                if (result != null) result.observe(Result.FAILED);
            }

            @Override
            public void onSuccess(String data) {
                if (result != null) result.observe(Result.OK);
            }
        };
    }
}
