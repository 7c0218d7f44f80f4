/*
 * Builds, sends, reads, marks, searches, revokes and deletes chat messages held in the shared
 * LocalStore singleton. The create methods only fill an unsent Message; for media, file and custom
 * kinds its content is the element's JSON. Every public call that touches stored messages locks on
 * the store and first checks s.online(base). It works on the logged-in user's lists and answers
 * through s.ok or s.fail. Messages it hands back are copies made with s.copy, not the stored
 * objects. sendMessage copies its argument, sets the single or group session, keeps any files
 * through upload, then delivers the message.
 */
package io.openim.android.sdk.manager;

import android.graphics.BitmapFactory;

import io.openim.android.sdk.internal.LocalStore;
import io.openim.android.sdk.listener.OnAdvanceMsgListener;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.CustomElem;
import io.openim.android.sdk.models.FileElem;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.GroupMembersInfo;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.OfflinePushInfo;
import io.openim.android.sdk.models.PictureElem;
import io.openim.android.sdk.models.PictureInfo;
import io.openim.android.sdk.models.SearchParams;
import io.openim.android.sdk.models.SearchResult;
import io.openim.android.sdk.models.SearchResultItem;
import io.openim.android.sdk.models.SoundElem;
import io.openim.android.sdk.models.VideoElem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the OpenIM client SDK's message manager, working on {@link LocalStore}. The
 * create*Message paths are relative to the storage folder given to initSDK (as the SDK takes
 * them); sending keeps a copy of each file in the store and records that copy's path as the
 * element's url. Lists of messages come oldest first.
 */
public class MessageManager {
    public void setAdvancedMsgListener(OnAdvanceMsgListener listener) {
        LocalStore.get().msgListener = listener;
    }

    // ---- building ----

    public Message createTextMessage(String text) {
        Message m = LocalStore.get().newMessage(101);
        m.content = text;
        return m;
    }

    public Message createImageMessage(String imagePath) {
        Message m = LocalStore.get().newMessage(102);
        File f = local(imagePath);
        PictureElem e = new PictureElem();
        e.sourcePath = f.getPath();
        PictureInfo p = new PictureInfo();
        p.uuid = LocalStore.newID();
        p.type = type(f.getName());
        p.size = f.length();
        BitmapFactory.Options o = bounds(f);
        p.width = o.outWidth;
        p.height = o.outHeight;
        p.url = "";
        e.sourcePicture = p;
        m.pictureElem = e;
        m.content = LocalStore.get().gson.toJson(e);
        return m;
    }

    public Message createSoundMessage(String soundPath, long duration) {
        Message m = LocalStore.get().newMessage(103);
        File f = local(soundPath);
        SoundElem e = new SoundElem();
        e.uuid = LocalStore.newID();
        e.soundPath = f.getPath();
        e.sourceUrl = "";
        e.dataSize = f.length();
        e.duration = duration;
        m.soundElem = e;
        m.content = LocalStore.get().gson.toJson(e);
        return m;
    }

    public Message createVideoMessage(String videoPath, String videoType, long duration, String snapshotPath) {
        Message m = LocalStore.get().newMessage(104);
        File v = local(videoPath), shot = local(snapshotPath);
        VideoElem e = new VideoElem();
        e.videoPath = v.getPath();
        e.videoUUID = LocalStore.newID();
        e.videoType = videoType;
        e.videoSize = v.length();
        e.duration = duration;
        e.snapshotPath = shot.getPath();
        e.snapshotUUID = LocalStore.newID();
        BitmapFactory.Options o = bounds(shot);
        e.snapshotWidth = o.outWidth;
        e.snapshotHeight = o.outHeight;
        m.videoElem = e;
        m.content = LocalStore.get().gson.toJson(e);
        return m;
    }

    public Message createFileMessage(String filePath, String fileName) {
        Message m = LocalStore.get().newMessage(105);
        File f = local(filePath);
        FileElem e = new FileElem();
        e.filePath = f.getPath();
        e.uuid = LocalStore.newID();
        e.fileName = fileName;
        e.fileSize = f.length();
        e.sourceUrl = "";
        m.fileElem = e;
        m.content = LocalStore.get().gson.toJson(e);
        return m;
    }

    /** The content is the element's JSON ({data, description, extension}), as readers parse it. */
    public Message createCustomMessage(String data, String extension, String description) {
        Message m = LocalStore.get().newMessage(110);
        CustomElem e = new CustomElem();
        e.data = data;
        e.extension = extension;
        e.description = description;
        m.customElem = e;
        m.content = LocalStore.get().gson.toJson(e);
        return m;
    }

    public Message createCardMessage(String content) {
        Message m = LocalStore.get().newMessage(108);
        m.content = content;
        return m;
    }

    // ---- sending ----

    /**
     * Sends to a user (recvUid) or a group (recvGid). A group must exist and hold the sender; an
     * ordinary member cannot send while the group is muted or while muted himself.
     */
    public void sendMessage(OnMsgSendCallback base, Message message, String recvUid, String recvGid,
                            OfflinePushInfo offlinePushInfo) {
        LocalStore s = LocalStore.get();
        Message sent;
        synchronized (s) {
            if (!s.online(base)) return;
            if (message == null) {
                s.fail(base, LocalStore.ERR_ARGS, "no message");
                return;
            }
            Message m = s.copy(message, Message.class);
            boolean group = recvGid != null && !recvGid.isEmpty();
            if (group) {
                GroupInfo g = s.group(recvGid);
                GroupMembersInfo self = s.members(recvGid).get(s.me);
                if (g == null || g.status == LocalStore.GROUP_DISMISSED || self == null) {
                    s.fail(base, LocalStore.ERR_DENIED, "not a member of this group");
                    return;
                }
                boolean muted = g.status == LocalStore.GROUP_MUTED && self.roleLevel == LocalStore.MEMBER
                        || self.muteEndTime > System.currentTimeMillis() / 1000;
                if (muted) {
                    s.fail(base, LocalStore.ERR_MUTED, "muted");
                    return;
                }
                m.sessionType = LocalStore.GROUP;
                m.groupID = recvGid;
                m.recvID = "";
            } else {
                if (s.user(recvUid) == null) {
                    s.fail(base, LocalStore.ERR_NOT_FOUND, "no such user");
                    return;
                }
                m.sessionType = LocalStore.SINGLE;
                m.recvID = recvUid;
                m.groupID = "";
            }
            upload(s, m);
            sent = s.copy(s.deliver(m, s.me), Message.class);
        }
        // Progress is reported once, at 100, after delivery has finished. The OpenIM SDK instead
        // reports intermediate upload progress for file and media messages.
        if (base != null) s.post(() -> base.onProgress(100));
        s.ok(base, sent);
    }

    static void upload(LocalStore s, Message m) {
        if (m.pictureElem != null && m.pictureElem.sourcePicture != null && empty(m.pictureElem.sourcePicture.url))
            m.pictureElem.sourcePicture.url = s.keep(m.pictureElem.sourcePath);
        if (m.soundElem != null && empty(m.soundElem.sourceUrl)) m.soundElem.sourceUrl = s.keep(m.soundElem.soundPath);
        if (m.videoElem != null && empty(m.videoElem.videoUrl)) {
            m.videoElem.videoUrl = s.keep(m.videoElem.videoPath);
            m.videoElem.snapshotUrl = s.keep(m.videoElem.snapshotPath);
        }
        if (m.fileElem != null && empty(m.fileElem.sourceUrl)) m.fileElem.sourceUrl = s.keep(m.fileElem.filePath);
    }

    // ---- reading ----

    /** Up to count messages sent before startMsg (or the latest ones when it is null). */
    public void getHistoryMessageList(OnBase<List<Message>> base, String userID, String groupID, String conversationID,
                                      Message startMsg, int count) {
        history(base, userID, groupID, conversationID, startMsg, count, true);
    }

    /** Up to count messages sent after startMsg (or the latest ones when it is null). */
    public void getHistoryMessageListReverse(OnBase<List<Message>> base, String userID, String groupID,
                                             String conversationID, Message startMsg, int count) {
        history(base, userID, groupID, conversationID, startMsg, count, startMsg == null);
    }

    private void history(OnBase<List<Message>> base, String userID, String groupID, String conversationID,
                         Message start, int count, boolean older) {
        LocalStore s = LocalStore.get();
        List<Message> out = new ArrayList<>();
        synchronized (s) {
            if (!s.online(base)) return;
            String cid = !empty(userID) ? LocalStore.conversationID(userID, LocalStore.SINGLE)
                    : !empty(groupID) ? LocalStore.conversationID(groupID, LocalStore.GROUP) : conversationID;
            for (Message m : s.messages(s.me, cid)) {
                if (start == null || (older ? m.sendTime < start.sendTime : m.sendTime > start.sendTime)) out.add(m);
            }
            if (older) out = out.subList(Math.max(0, out.size() - count), out.size());
            else if (out.size() > count) out = out.subList(0, count);
            out = s.copies(out, Message.class);
        }
        s.ok(base, out);
    }

    /**
     * Marks messages from userID as read (all of them when the list is empty) and tells their
     * sender's copies so, with the read time.
     */
    public void markC2CMessageAsRead(OnBase<String> base, String userID, List<String> messageIDList) {
        LocalStore s = LocalStore.get();
        synchronized (s) {
            if (!s.online(base)) return;
            markRead(s, LocalStore.conversationID(userID, LocalStore.SINGLE), messageIDList);
        }
        s.ok(base, "");
    }

    public void markGroupMessageHasRead(OnBase<String> base, String groupID) {
        LocalStore s = LocalStore.get();
        synchronized (s) {
            if (!s.online(base)) return;
            markRead(s, LocalStore.conversationID(groupID, LocalStore.GROUP), Collections.emptyList());
        }
        s.ok(base, "");
    }

    private static void markRead(LocalStore s, String cid, List<String> ids) {
        int before = s.totalUnread(s.me);
        long now = System.currentTimeMillis();
        List<String> read = new ArrayList<>();
        for (Message m : s.messages(s.me, cid)) {
            if (m.isRead || s.me.equals(m.sendID) || !(ids == null || ids.isEmpty() || ids.contains(m.clientMsgID))) continue;
            m.isRead = true;
            m.attachedInfoElem.setHasReadTime(now);
            read.add(m.clientMsgID);
        }
        for (String id : read) {
            for (Message copy : s.allCopies(id)) {
                copy.isRead = true;
                copy.attachedInfoElem.setHasReadTime(now);
            }
            s.refreshHolders(id);
        }
        ConversationInfo c = s.conversations(s.me).get(cid);
        if (c != null) {
            s.refresh(s.me, c);
            s.conversationEvent(c, false);
        }
        s.unreadEvent(before);
        s.save();
    }

    /**
     * The logged-in user's messages in one conversation (or all, when null) that match: text
     * containing any (match type 0) or all (1) keywords, the senders and content types asked
     * for, and the time window (seconds: from searchTimePosition, or now when 0, back
     * searchTimePeriod, or without limit when 0). Newest first, page by page (pageIndex from 1),
     * grouped by conversation; the total is the number of messages on the page.
     */
    public void searchLocalMessages(OnBase<SearchResult> base, String conversationID, List<String> keywordList,
                                    int keywordListMatchType, List<String> senderUserIDList,
                                    List<Integer> messageTypeList, int searchTimePosition, int searchTimePeriod,
                                    int pageIndex, int count) {
        LocalStore s = LocalStore.get();
        SearchResult r = new SearchResult();
        synchronized (s) {
            if (!s.online(base)) return;
            long end = searchTimePosition == 0 ? Long.MAX_VALUE : (searchTimePosition + 1L) * 1000;
            long begin = searchTimePeriod == 0 ? Long.MIN_VALUE
                    : ((searchTimePosition == 0 ? System.currentTimeMillis() / 1000 : searchTimePosition) - (long) searchTimePeriod) * 1000;
            List<Message> found = new ArrayList<>();
            Map<Message, String> where = new HashMap<>();
            for (ConversationInfo c : s.conversations(s.me).values()) {
                if (!empty(conversationID) && !conversationID.equals(c.conversationID)) continue;
                for (Message m : s.messages(s.me, c.conversationID)) {
                    if (m.sendTime >= end || m.sendTime < begin) continue;
                    if (messageTypeList != null && !messageTypeList.isEmpty() && !messageTypeList.contains(m.contentType)) continue;
                    if (senderUserIDList != null && !senderUserIDList.isEmpty() && !senderUserIDList.contains(m.sendID)) continue;
                    if (!matches(m, keywordList, keywordListMatchType)) continue;
                    found.add(m);
                    where.put(m, c.conversationID);
                }
            }
            Collections.sort(found, (a, b) -> Long.compare(b.sendTime, a.sendTime));
            int from = Math.max(0, (Math.max(pageIndex, 1) - 1) * count);
            List<Message> page = from >= found.size() ? new ArrayList<>() : found.subList(from, Math.min(found.size(), from + count));
            Map<String, SearchResultItem> items = new LinkedHashMap<>();
            for (Message m : page) {
                String cid = where.get(m);
                SearchResultItem item = items.get(cid);
                if (item == null) {
                    ConversationInfo c = s.conversations(s.me).get(cid);
                    item = new SearchResultItem();
                    item.conversationID = cid;
                    item.conversationType = c.conversationType;
                    item.showName = c.showName;
                    item.faceURL = c.faceURL;
                    item.messageList = new ArrayList<>();
                    items.put(cid, item);
                }
                item.messageList.add(s.copy(m, Message.class));
                item.messageCount++;
            }
            r.totalCount = page.size();
            r.searchResultItems = new ArrayList<>(items.values());
        }
        s.ok(base, r);
    }

    static boolean matches(Message m, List<String> keywords, int matchType) {
        if (keywords == null || keywords.isEmpty()) return true;
        String text = m.contentType == 105 && m.fileElem != null ? m.fileElem.fileName : m.content;
        if (text == null) return false;
        boolean all = true, any = false;
        for (String k : keywords) {
            boolean hit = k != null && text.contains(k);
            all &= hit;
            any |= hit;
        }
        return matchType == 1 ? all : any;
    }

    /** The messages with the given ids in each conversation asked for. */
    public void findMessageList(OnBase<SearchResult> base, List<SearchParams> searchParams) {
        LocalStore s = LocalStore.get();
        SearchResult r = new SearchResult();
        r.findResultItems = new ArrayList<>();
        synchronized (s) {
            if (!s.online(base)) return;
            for (SearchParams p : searchParams) {
                SearchResultItem item = new SearchResultItem();
                item.conversationID = p.conversationID;
                item.messageList = new ArrayList<>();
                for (Message m : s.messages(s.me, p.conversationID))
                    if (p.clientMsgIDList != null && p.clientMsgIDList.contains(m.clientMsgID))
                        item.messageList.add(s.copy(m, Message.class));
                item.messageCount = item.messageList.size();
                r.totalCount += item.messageCount;
                if (item.messageCount > 0) r.findResultItems.add(item);
            }
        }
        s.ok(base, r);
    }

    // ---- changing ----

    /**
     * Turns every copy into a revoke notice (content type 118). Only the sender may revoke, or
     * in a group its owner or an admin.
     */
    public void revokeMessageV2(OnBase<String> base, Message message) {
        LocalStore s = LocalStore.get();
        synchronized (s) {
            if (!s.online(base)) return;
            Message mine = find(s, message == null ? null : message.clientMsgID);
            if (mine == null) {
                s.fail(base, LocalStore.ERR_NOT_FOUND, "no such message");
                return;
            }
            int role = mine.sessionType == LocalStore.GROUP ? s.role(mine.groupID, s.me) : 0;
            if (!s.me.equals(mine.sendID) && role != LocalStore.OWNER && role != LocalStore.ADMIN) {
                s.fail(base, LocalStore.ERR_DENIED, "cannot revoke this message");
                return;
            }
            Map<String, Object> notice = new HashMap<>();
            notice.put("revokerID", s.me);
            notice.put("revokerRole", role);
            notice.put("revokerNickname", s.name(s.me));
            notice.put("clientMsgID", mine.clientMsgID);
            notice.put("revokeTime", System.currentTimeMillis() / 1000);
            notice.put("sourceMessageSendTime", mine.sendTime);
            notice.put("sourceMessageSendID", mine.sendID);
            notice.put("sourceMessageSenderNickname", mine.senderNickname);
            notice.put("sessionType", mine.sessionType);
            notice.put("seq", mine.seq);
            String content = s.gson.toJson(notice);
            for (Message copy : s.allCopies(mine.clientMsgID)) {
                copy.contentType = 118;
                copy.content = content;
                copy.pictureElem = null;
                copy.soundElem = null;
                copy.videoElem = null;
                copy.fileElem = null;
                copy.customElem = null;
            }
            s.refreshHolders(mine.clientMsgID);
            s.save();
        }
        s.ok(base, "");
    }

    /** Deletes the logged-in user's copy of the message. */
    public void deleteMessageFromLocalAndSvr(OnBase<String> base, Message message) {
        LocalStore s = LocalStore.get();
        synchronized (s) {
            if (!s.online(base)) return;
            String id = message == null ? null : message.clientMsgID;
            for (ConversationInfo c : s.conversations(s.me).values()) {
                List<Message> l = s.messages(s.me, c.conversationID);
                for (int i = 0; i < l.size(); i++) {
                    if (!l.get(i).clientMsgID.equals(id)) continue;
                    int before = s.totalUnread(s.me);
                    l.remove(i);
                    s.refresh(s.me, c);
                    s.conversationEvent(c, false);
                    s.unreadEvent(before);
                    s.save();
                    s.ok(base, "");
                    return;
                }
            }
        }
        s.fail(base, LocalStore.ERR_NOT_FOUND, "no such message");
    }

    public void deleteAllMsgFromLocalAndSvr(OnBase<String> base) {
        clear(base, null);
    }

    public void clearC2CHistoryMessageFromLocalAndSvr(OnBase<String> base, String uid) {
        clear(base, LocalStore.conversationID(uid, LocalStore.SINGLE));
    }

    public void clearGroupHistoryMessage(OnBase<String> base, String gid) {
        clear(base, LocalStore.conversationID(gid, LocalStore.GROUP));
    }

    /** Empties one conversation (or all, when null) of the logged-in user. */
    private void clear(OnBase<String> base, String cid) {
        LocalStore s = LocalStore.get();
        synchronized (s) {
            if (!s.online(base)) return;
            int before = s.totalUnread(s.me);
            for (ConversationInfo c : s.conversations(s.me).values()) {
                if (cid != null && !cid.equals(c.conversationID)) continue;
                s.messages(s.me, c.conversationID).clear();
                s.refresh(s.me, c);
                s.conversationEvent(c, false);
            }
            s.unreadEvent(before);
            s.save();
        }
        s.ok(base, "");
    }

    private static Message find(LocalStore s, String clientMsgID) {
        if (clientMsgID == null) return null;
        for (ConversationInfo c : s.conversations(s.me).values())
            for (Message m : s.messages(s.me, c.conversationID)) if (clientMsgID.equals(m.clientMsgID)) return m;
        return null;
    }

    /** A path as the SDK takes it: relative to the storage folder, else as given. */
    private static File local(String path) {
        if (path == null) return new File("");
        File rel = new File(LocalStore.get().dir(), path);
        return rel.exists() || !new File(path).exists() ? rel : new File(path);
    }

    private static BitmapFactory.Options bounds(File f) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(f.getPath(), o);
        return o;
    }

    private static String type(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }
}
