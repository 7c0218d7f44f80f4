package com.zalvibex.message.tools;

import android.text.TextUtils;

import com.zalvibex.message.Constant;
import com.zalvibex.message.network.entity.TagBean;
import com.zalvibex.message.store.PublicData;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.FriendInfo;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 密聊: the private side of IM. Private friends are kept in the signed-in user's tag "private";
 * normal friends who sent private messages in the tag "normal2private" (the tag names that
 * LastMessageObserver reads). PublicData holds both sets; in private mode only the private friends
 * show, in normal mode only the others.
 */
public class PrivateApi {
    static final String Private = "private";
    static final String Normal2Private = "normal2private";
    /** Tag name to tag id, for the tags that exist. */
    private static final Map<String, String> tagIds = new HashMap<>();

    /** Loads both sets from the tags, then the conversation list again. */
    public static void init() {
        tagIds.clear();
        TagApi.getAllTag(tags -> {
            Map<String, String> privates = new HashMap<>(), normal2Private = new HashMap<>();
            if (tags != null) for (TagBean.TagItem tag : tags) {
                if (tag == null) continue;
                if (Private.equals(tag.tagName)) privates = TagBean.getUserList(tag);
                else if (Normal2Private.equals(tag.tagName)) normal2Private = TagBean.getUserList(tag);
                else continue;
                tagIds.put(tag.tagName, tag.tagID);
            }
            PublicData.Ins().setPrivateMap(privates);
            PublicData.Ins().setNormal2PrivateMap(normal2Private);
            PublicData.Ins().getConversationList();
        });
    }

    /** Adds users to (or removes them from) the private friends. */
    public static void setPrivateFriend(List<String> uids, boolean add, Result<Integer> result) {
        setTag(Private, uids, add, code -> {
            if (Objects.equals(code, Result.OK)) PublicData.Ins().setPrivateMap(uids, add);
            if (result != null) result.observe(code);
        });
    }

    public static void setNormal2PrivateList(List<String> uids, boolean add, Result<Integer> result) {
        setTag(Normal2Private, uids, add, code -> {
            if (Objects.equals(code, Result.OK)) PublicData.Ins().setNormal2PrivateMap(uids, add);
            if (result != null) result.observe(code);
        });
    }

    /** A private message from a normal friend puts that friend on the normal-to-private list. */
    public static void addNormal2PrivateList(Message msg) {
        if (msg.getSessionType() != Constant.SessionType.single || !MessageApi.isPrivateMessage(msg)) return;
        String uid = msg.getSendID();
        if (TextUtils.equals(uid, PublicData.Ins().getMyUid()) || PublicData.Ins().getPrivateMap() == null) return;
        if (PublicData.Ins().hasPrivate(uid) || PublicData.Ins().hasNormal2PrivateMap(uid)) return;
        List<String> uids = new ArrayList<>();
        uids.add(uid);
        setNormal2PrivateList(uids, true, null);
    }

    public static boolean show(String uid) {
        return PublicData.Ins().getPrivateShow(uid);
    }

    /** Keeps the conversations of the current mode (a group's id is on no private list). */
    public static void conversationFilter(List<ConversationInfo> list) {
        for (Iterator<ConversationInfo> it = list.iterator(); it.hasNext(); ) {
            ConversationInfo info = it.next();
            if (!show(info.getConversationType() == Constant.SessionType.single ? info.getUserID() : info.getGroupID())) it.remove();
        }
    }

    public static void friendFilter(List<FriendInfo> list) {
        if (list == null) return;
        for (Iterator<FriendInfo> it = list.iterator(); it.hasNext(); ) if (!show(it.next().getUserID())) it.remove();
    }

    public static void userFilter(List<UserInfo> list) {
        if (list == null) return;
        for (Iterator<UserInfo> it = list.iterator(); it.hasNext(); ) if (!show(it.next().getUserID())) it.remove();
    }

    public static void messageFilter(List<Message> list) {
        String me = PublicData.Ins().getMyUid();
        for (Iterator<Message> it = list.iterator(); it.hasNext(); ) {
            Message m = it.next();
            String peer = m.getSessionType() == Constant.SessionType.single
                    ? (TextUtils.equals(m.getSendID(), me) ? m.getRecvID() : m.getSendID()) : m.getGroupID();
            if (!show(peer)) it.remove();
        }
    }

    public static void setPrivateConversation(String conversationId, boolean isPrivate, Result<Integer> result) {
        OpenIMClient.getInstance().conversationManager.setOneConversationPrivateChat(ConversationApi.base(result),
                conversationId, isPrivate);
    }

    /**
     * The destroy password: every private friend goes, with the chat history and conversation,
     * and the private list is emptied.
     */
    public static void destroy(Result<Integer> result) {
        Map<String, String> privates = PublicData.Ins().getPrivateMap();
        List<String> uids = privates == null ? new ArrayList<>() : new ArrayList<>(privates.keySet());
        if (uids.isEmpty()) {
            result.observe(Result.OK);
            return;
        }
        OpenIMClient client = OpenIMClient.getInstance();
        for (String uid : uids) {
            client.messageManager.clearC2CHistoryMessageFromLocalAndSvr(ConversationApi.base(null), uid);
            PublicData.Ins().deleteConversation(ConversationApi.getConversationId(uid, Constant.SessionType.single));
            client.friendshipManager.deleteFriend(ConversationApi.base(null), uid);
        }
        setPrivateFriend(uids, false, result);
    }

    /** Adds users to a tag or removes them, creating the tag on its first use. */
    static void setTag(String tag, List<String> uids, boolean add, Result<Integer> result) {
        String id = tagIds.get(tag);
        if (id != null) {
            TagApi.setTag(id, add ? uids : null, add ? null : uids, result);
        } else if (!add) {
            result.observe(Result.OK);
        } else {
            TagApi.getCreateTag(tag, uids, code -> {
                if (!Objects.equals(code, Result.OK)) {
                    result.observe(code);
                    return;
                }
                TagApi.getAllTag(tags -> {
                    if (tags != null) for (TagBean.TagItem item : tags) if (tag.equals(item.tagName)) tagIds.put(tag, item.tagID);
                    result.observe(Result.OK);
                });
            });
        }
    }
}
