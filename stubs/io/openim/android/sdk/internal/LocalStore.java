package io.openim.android.sdk.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.openim.android.sdk.listener.OnAdvanceMsgListener;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnConnListener;
import io.openim.android.sdk.listener.OnConversationListener;
import io.openim.android.sdk.listener.OnFriendshipListener;
import io.openim.android.sdk.listener.OnGroupListener;
import io.openim.android.sdk.listener.OnUserListener;
import io.openim.android.sdk.models.AttachedInfoElem;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.FriendApplicationInfo;
import io.openim.android.sdk.models.FriendInfo;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.GroupMemberRole;
import io.openim.android.sdk.models.GroupMembersInfo;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.NotificationElem;
import io.openim.android.sdk.models.PublicUserInfo;
import io.openim.android.sdk.models.UserInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The working core of the OpenIM client SDK replacement (stubs/io/openim, open_im_sdk): the IM
 * server and the client's local database in one, kept on this machine. Everything lives in
 * {@code openim/db.json} under the storage folder that {@code initSDK} is given: each user that
 * logged in here, friendships and friend applications, groups and their members, and each user's
 * own conversations and message copies (a sent message gets one copy per receiver, so reading,
 * deleting and unread counts are per user). The managers act on it under its lock; callers get
 * copies, and callbacks and listener events reach the logged-in user on the main thread.
 */
public final class LocalStore {
    public static final int LOGGED_IN = 101;
    public static final int LOGGED_OUT = 201;
    public static final int SINGLE = 1;
    public static final int GROUP = 2;
    /** Group member roles. */
    public static final int MEMBER = 1, OWNER = 2, ADMIN = 3;
    /** Group status: normal, dismissed, everyone muted. */
    public static final int GROUP_OK = 0, GROUP_DISMISSED = 2, GROUP_MUTED = 3;

    public static final int ERR_ARGS = 1001, ERR_NOT_LOGIN = 1002, ERR_NOT_FOUND = 1003,
            ERR_DENIED = 1004, ERR_MUTED = 1005, ERR_IO = 1006;

    private static final LocalStore INSTANCE = new LocalStore();

    public static LocalStore get() {
        return INSTANCE;
    }

    /** One user known to this machine. */
    public static class User {
        public String userID, nickname, faceURL, phoneNumber, email, ex, token;
        public int gender, appMangerLevel;
        public long birth, createTime;
    }

    /** An owner's view of one friend. */
    public static class Friend {
        public String remark;
        public long createTime;
    }

    /** A tag of the IM server's office API: a named set of users an owner keeps. */
    public static class Tag {
        public String tagID, tagName;
        public List<String> userIDs = new ArrayList<>();
    }

    static class Db {
        Map<String, User> users = new LinkedHashMap<>();
        Map<String, Map<String, Friend>> friends = new HashMap<>();
        List<FriendApplicationInfo> applications = new ArrayList<>();
        Map<String, GroupInfo> groups = new LinkedHashMap<>();
        Map<String, Map<String, GroupMembersInfo>> members = new HashMap<>();
        Map<String, Map<String, ConversationInfo>> conversations = new HashMap<>();
        /** owner + " " + conversationID -> that owner's copies, oldest first. */
        Map<String, List<Message>> messages = new HashMap<>();
        Map<String, Map<String, Tag>> tags = new HashMap<>();
        long lastTime;
    }

    public final Gson gson = new GsonBuilder().create();
    private Handler main;
    private File dir;
    private Db db = new Db();
    /** The logged-in user, null when none. */
    public String me;
    public volatile OnConnListener connListener;
    public volatile OnAdvanceMsgListener msgListener;
    public volatile OnConversationListener convListener;
    public volatile OnFriendshipListener friendListener;
    public volatile OnGroupListener groupListener;
    public volatile OnUserListener userListener;

    private LocalStore() {
    }

    /** Opens (or creates) the store under storageDir; an earlier login does not carry over. */
    public synchronized boolean open(String storageDir) {
        if (storageDir == null) return false;
        main = new Handler(Looper.getMainLooper());
        dir = new File(storageDir, "openim");
        if (!dir.isDirectory() && !dir.mkdirs()) return false;
        // Opening drops any logged-in user and starts from an empty db, which db.json replaces
        // when it holds one; a file that cannot be read or parsed makes open return false.
        me = null;
        db = new Db();
        File file = new File(dir, "db.json");
        if (file.isFile()) {
            try (Reader r = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                Db loaded = gson.fromJson(r, Db.class);
                if (loaded != null) db = loaded;
            } catch (IOException | RuntimeException e) {
                return false;
            }
        }
        return true;
    }

    public boolean isOpen() {
        return dir != null;
    }

    public File filesDir() {
        File f = new File(dir, "files");
        f.mkdirs();
        return f;
    }

    public File dir() {
        return dir.getParentFile();
    }

    public void save() {
        // Writes the whole db to db.json.tmp and renames it over db.json; a write error returns
        // early and a failed rename is ignored, so neither is reported and db.json keeps its
        // earlier contents.
        File tmp = new File(dir, "db.json.tmp");
        try (Writer w = new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8)) {
            gson.toJson(db, w);
        } catch (IOException e) {
            return;
        }
        tmp.renameTo(new File(dir, "db.json"));
    }

    // ---- delivery to the main thread ----

    public void post(Runnable r) {
        Handler h = main != null ? main : new Handler(Looper.getMainLooper());
        h.post(r);
    }

    public <T> void ok(OnBase<T> base, T data) {
        if (base != null) post(() -> base.onSuccess(data));
    }

    public void fail(OnBase<?> base, int code, String error) {
        if (base != null) post(() -> base.onError(code, error));
    }

    /** False (after failing the call) when nobody is logged in. */
    public boolean online(OnBase<?> base) {
        if (me != null) return true;
        fail(base, ERR_NOT_LOGIN, "not logged in");
        return false;
    }

    public <T> T copy(T o, Class<T> type) {
        // Deep copy by a Gson round trip, so a caller changing the result leaves the store's
        // object as it was.
        return o == null ? null : gson.fromJson(gson.toJson(o), type);
    }

    public <T> List<T> copies(List<T> list, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (T t : list) out.add(copy(t, type));
        return out;
    }

    /** Milliseconds, strictly increasing, so messages keep their order. */
    public long now() {
        // Two calls within the same millisecond at clock 5000 give 5000 and 5001, and a clock that
        // steps back still yields lastTime + 1; lastTime is kept in the db, so the order holds
        // after a reload.
        long t = Math.max(System.currentTimeMillis(), db.lastTime + 1);
        db.lastTime = t;
        return t;
    }

    public static String newID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Keeps a copy of a local file in the store (standing for an upload); its path, or null. */
    public String keep(String path) {
        if (path == null) return null;
        File src = new File(path);
        if (!src.isFile()) return null;
        File dst = new File(filesDir(), newID() + "_" + src.getName());
        try (FileInputStream in = new FileInputStream(src); FileOutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } catch (IOException e) {
            return null;
        }
        return dst.getAbsolutePath();
    }

    // ---- users ----

    /** Login: the user the app server registered gets a record here, holding its latest token. */
    public synchronized void login(String uid, String token) {
        User u = db.users.get(uid);
        if (u == null) {
            u = new User();
            u.userID = uid;
            u.nickname = uid;
            u.createTime = System.currentTimeMillis();
            db.users.put(uid, u);
        }
        u.token = token;
        me = uid;
        save();
    }

    public synchronized String userOfToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : db.users.values()) if (token.equals(u.token)) return u.userID;
        return null;
    }

    public synchronized User user(String uid) {
        return uid == null ? null : db.users.get(uid);
    }

    public String name(String uid) {
        User u = user(uid);
        return u == null || u.nickname == null ? uid : u.nickname;
    }

    public UserInfo selfInfo(String uid) {
        User u = user(uid);
        if (u == null) return null;
        UserInfo i = new UserInfo();
        i.userID = u.userID;
        i.nickname = u.nickname;
        i.faceURL = u.faceURL;
        i.gender = u.gender;
        i.phoneNumber = u.phoneNumber;
        i.ex = u.ex;
        return i;
    }

    /** uid as the viewer sees it: public fields, and friend fields when they are friends. */
    public UserInfo userInfoFor(String viewer, String uid) {
        User u = user(uid);
        if (u == null) return null;
        UserInfo i = new UserInfo();
        PublicUserInfo p = new PublicUserInfo();
        p.userID = u.userID;
        p.nickname = u.nickname;
        p.faceURL = u.faceURL;
        p.gender = u.gender;
        p.ex = u.ex;
        i.publicInfo = p;
        i.friendInfo = friendInfo(viewer, uid);
        return i;
    }

    public FriendInfo friendInfo(String owner, String uid) {
        Friend f = friends(owner).get(uid);
        User u = user(uid);
        if (f == null || u == null) return null;
        FriendInfo i = new FriendInfo();
        i.ownerUserID = owner;
        i.userID = uid;
        i.nickname = u.nickname;
        i.faceURL = u.faceURL;
        i.gender = u.gender;
        i.phoneNumber = u.phoneNumber;
        i.ex = u.ex;
        i.remark = f.remark;
        i.createTime = f.createTime;
        return i;
    }

    public Map<String, Friend> friends(String owner) {
        Map<String, Friend> m = db.friends.get(owner);
        if (m == null) {
            m = new LinkedHashMap<>();
            db.friends.put(owner, m);
        }
        return m;
    }

    public List<FriendApplicationInfo> applications() {
        return db.applications;
    }

    public void fillApplication(FriendApplicationInfo a) {
        User from = user(a.fromUserID), to = user(a.toUserID);
        if (from != null) {
            a.fromNickname = from.nickname;
            a.fromFaceURL = from.faceURL;
            a.fromGender = from.gender;
        }
        if (to != null) {
            a.toNickname = to.nickname;
            a.toFaceURL = to.faceURL;
            a.toGender = to.gender;
        }
    }

    // ---- groups ----

    public Map<String, GroupInfo> groups() {
        return db.groups;
    }

    public GroupInfo group(String gid) {
        GroupInfo g = gid == null ? null : db.groups.get(gid);
        // memberCount is written into the stored group on each lookup, so a group read through
        // here carries the current member count.
        if (g != null) g.memberCount = members(gid).size();
        return g;
    }

    public Map<String, GroupMembersInfo> members(String gid) {
        Map<String, GroupMembersInfo> m = db.members.get(gid);
        if (m == null) {
            m = new LinkedHashMap<>();
            db.members.put(gid, m);
        }
        return m;
    }

    /** Creates a group owned by the logged-in user with the given members; the group, or null. */
    public synchronized GroupInfo createGroup(GroupInfo info, List<GroupMemberRole> members) {
        GroupInfo g = info == null ? new GroupInfo() : info;
        String gid;
        do {
            // Group IDs are nine-digit numbers from 100000000 to 999999999, drawn again until
            // unused.
            gid = String.valueOf(100000000L + (long) (Math.random() * 900000000L));
        } while (groups().containsKey(gid));
        g.groupID = gid;
        g.ownerUserID = me;
        g.creatorUserID = me;
        g.createTime = System.currentTimeMillis();
        g.status = GROUP_OK;
        groups().put(gid, g);
        addMember(gid, me, OWNER, 2, null);
        List<GroupMembersInfo> invited = new ArrayList<>();
        // Invitees without a user record or already in the group are skipped, a requested role
        // other than ADMIN becomes MEMBER, and every join, the owner's included, records join
        // source 2.
        if (members != null) for (GroupMemberRole r : members) {
            if (user(r.userID) == null || members(gid).containsKey(r.userID)) continue;
            int role = r.roleLevel == ADMIN ? ADMIN : MEMBER;
            invited.add(addMember(gid, r.userID, role, 2, me));
        }
        Map<String, Object> d = detail();
        d.put("memberList", invited);
        d.put("groupOwnerUser", members(gid).get(me));
        groupNotice(gid, 1501, d);
        save();
        GroupInfo created = copy(group(gid), GroupInfo.class);
        OnGroupListener l = groupListener;
        if (l != null) post(() -> l.onJoinedGroupAdded(created));
        return created;
    }

    public GroupMembersInfo addMember(String gid, String uid, int role, int joinSource, String inviter) {
        GroupMembersInfo m = new GroupMembersInfo();
        User u = user(uid);
        m.groupID = gid;
        m.userID = uid;
        m.nickname = u == null ? uid : u.nickname;
        m.faceURL = u == null ? null : u.faceURL;
        m.roleLevel = role;
        m.joinTime = System.currentTimeMillis() / 1000;
        m.joinSource = joinSource;
        m.inviterUserID = inviter;
        m.operatorUserID = me;
        members(gid).put(uid, m);
        return m;
    }

    public int role(String gid, String uid) {
        GroupMembersInfo m = members(gid).get(uid);
        return m == null ? 0 : m.roleLevel;
    }

    /**
     * A group notification (content type 15xx) from the logged-in user to every member; detail
     * holds opUser, group and the type's own keys, as the module parses them.
     */
    public void groupNotice(String gid, int type, Map<String, Object> detail) {
        GroupInfo g = group(gid);
        if (g == null) return;
        detail.put("opUser", members(gid).get(me));
        detail.put("group", g);
        Message m = newMessage(type);
        m.sessionType = GROUP;
        m.groupID = gid;
        m.recvID = "";
        m.notificationElem = new NotificationElem();
        m.notificationElem.detail = gson.toJson(detail);
        m.notificationElem.defaultTips = "";
        m.content = m.notificationElem.detail;
        deliver(m, me);
    }

    public void groupChanged(String gid) {
        GroupInfo g = copy(group(gid), GroupInfo.class);
        if (g == null || me == null || !members(gid).containsKey(me)) return;
        OnGroupListener l = groupListener;
        if (l != null) post(() -> l.onGroupInfoChanged(g));
    }

    public void memberEvent(GroupMembersInfo m, int kind) {
        // Fires only when the logged-in user belongs to the group or is the member concerned; kind
        // 1 reports an addition, 2 a removal, any other value a change.
        if (me == null || m == null || !members(m.groupID).containsKey(me) && !me.equals(m.userID)) return;
        GroupMembersInfo c = copy(m, GroupMembersInfo.class);
        OnGroupListener l = groupListener;
        if (l == null) return;
        if (kind == 1) post(() -> l.onGroupMemberAdded(c));
        else if (kind == 2) post(() -> l.onGroupMemberDeleted(c));
        else post(() -> l.onGroupMemberInfoChanged(c));
    }

    // ---- conversations and messages ----

    public static String conversationID(String sourceID, long sessionType) {
        if (sessionType == GROUP) return "group_" + sourceID;
        if (sessionType == 3) return "super_group_" + sourceID;
        if (sessionType == 4) return "notification_" + sourceID;
        return "single_" + sourceID;
    }

    public Map<String, ConversationInfo> conversations(String owner) {
        Map<String, ConversationInfo> m = db.conversations.get(owner);
        if (m == null) {
            m = new LinkedHashMap<>();
            db.conversations.put(owner, m);
        }
        return m;
    }

    public List<Message> messages(String owner, String cid) {
        String key = owner + " " + cid;
        List<Message> l = db.messages.get(key);
        if (l == null) {
            l = new ArrayList<>();
            db.messages.put(key, l);
        }
        return l;
    }

    /** The owner's conversation with a user (single) or group, created empty when missing. */
    public ConversationInfo conversation(String owner, String sourceID, int type) {
        String cid = conversationID(sourceID, type);
        ConversationInfo c = conversations(owner).get(cid);
        if (c == null) {
            c = new ConversationInfo();
            c.conversationID = cid;
            c.conversationType = type;
            c.userID = type == GROUP ? "" : sourceID;
            c.groupID = type == GROUP ? sourceID : "";
            c.latestMsg = "";
            conversations(owner).put(cid, c);
            refresh(owner, c);
        }
        return c;
    }

    /** Recomputes a conversation's name, face, latest message and unread count from its copies. */
    public void refresh(String owner, ConversationInfo c) {
        if (c.conversationType == GROUP) {
            GroupInfo g = db.groups.get(c.groupID);
            c.showName = g == null ? c.groupID : g.groupName;
            c.faceURL = g == null ? null : g.faceURL;
        } else {
            User u = user(c.userID);
            Friend f = friends(owner).get(c.userID);
            c.showName = f != null && f.remark != null && !f.remark.isEmpty() ? f.remark : u == null ? c.userID : u.nickname;
            c.faceURL = u == null ? null : u.faceURL;
        }
        List<Message> l = messages(owner, c.conversationID);
        Message last = l.isEmpty() ? null : l.get(l.size() - 1);
        c.latestMsg = last == null ? "" : gson.toJson(last);
        if (last != null) c.latestMsgSendTime = last.sendTime;
        int unread = 0;
        for (Message m : l) if (countsUnread(owner, m)) unread++;
        c.unreadCount = unread;
    }

    static boolean countsUnread(String owner, Message m) {
        // Own messages, read ones, content type 118 and every type from 1000 up, such as the 15xx
        // group notices, never count as unread.
        return !m.isRead && !owner.equals(m.sendID) && m.contentType < 1000 && m.contentType != 118;
    }

    /** Unread messages over the conversations that notify (receive option 0). */
    public int totalUnread(String owner) {
        int n = 0;
        for (ConversationInfo c : conversations(owner).values()) if (c.recvMsgOpt == 0) n += c.unreadCount;
        return n;
    }

    public Message newMessage(int contentType) {
        Message m = new Message();
        m.clientMsgID = newID();
        m.createTime = System.currentTimeMillis();
        m.contentType = contentType;
        m.status = 1;
        m.attachedInfoElem = new AttachedInfoElem();
        return m;
    }

    /**
     * Sends m from sender: stamps it, keeps one copy per receiver (both sides of a single chat,
     * every member of a group), updates their conversations and tells the logged-in user.
     * Returns the sender's copy.
     */
    public Message deliver(Message m, String sender) {
        User s = user(sender);
        m.sendID = sender;
        m.senderNickname = s == null ? sender : s.nickname;
        m.senderFaceUrl = s == null ? null : s.faceURL;
        m.sendTime = now();
        m.serverMsgID = newID();
        m.status = 2;
        m.isRead = false;
        if (m.attachedInfoElem == null) m.attachedInfoElem = new AttachedInfoElem();
        m.attachedInfoElem.setHasReadTime(0);
        List<String> owners = new ArrayList<>();
        if (m.sessionType == GROUP) owners.addAll(members(m.groupID).keySet());
        else {
            owners.add(sender);
            if (!sender.equals(m.recvID)) owners.add(m.recvID);
        }
        String source = m.sessionType == GROUP ? m.groupID : null;
        // seq is one more than the sender's copies in this conversation before this one is added,
        // so the first message gets 1; each receiver's copy carries the sender's seq.
        m.seq = messages(sender, conversationID(source != null ? source : m.recvID, m.sessionType)).size() + 1;
        int before = me == null ? 0 : totalUnread(me);
        Message mine = null;
        for (String owner : owners) {
            // Owners with no user record, such as a receiver who never logged in on this machine,
            // get no copy or conversation.
            if (user(owner) == null) continue;
            // For a single chat the peer is the other side: the receiver in the sender's
            // conversation and the sender in the receiver's; a message to oneself lands once, in
            // the conversation with oneself.
            String peer = source != null ? source : owner.equals(sender) ? m.recvID : sender;
            boolean created = !conversations(owner).containsKey(conversationID(peer, m.sessionType));
            ConversationInfo c = conversation(owner, peer, m.sessionType == GROUP ? GROUP : SINGLE);
            Message copy = copy(m, Message.class);
            messages(owner, c.conversationID).add(copy);
            refresh(owner, c);
            if (owner.equals(sender)) mine = copy;
            if (owner.equals(me)) {
                if (!sender.equals(me)) {
                    OnAdvanceMsgListener l = msgListener;
                    Message event = copy(copy, Message.class);
                    if (l != null) post(() -> l.onRecvNewMessage(event));
                }
                conversationEvent(c, created);
            }
        }
        unreadEvent(before);
        save();
        return mine;
    }

    public void conversationEvent(ConversationInfo c, boolean created) {
        OnConversationListener l = convListener;
        if (l == null) return;
        List<ConversationInfo> list = Collections.singletonList(copy(c, ConversationInfo.class));
        if (created) post(() -> l.onNewConversation(list));
        else post(() -> l.onConversationChanged(list));
    }

    /** Tells the logged-in user its total unread count when it differs from before. */
    public void unreadEvent(int before) {
        if (me == null) return;
        int after = totalUnread(me);
        OnConversationListener l = convListener;
        if (after != before && l != null) post(() -> l.onTotalUnreadMessageCountChanged(after));
    }

    /** Every owner's copy of the message with this client id. */
    public List<Message> allCopies(String clientMsgID) {
        List<Message> out = new ArrayList<>();
        for (List<Message> l : db.messages.values())
            for (Message m : l) if (clientMsgID.equals(m.clientMsgID)) out.add(m);
        return out;
    }

    /** Re-reads every conversation of every owner holding the message. */
    public void refreshHolders(String clientMsgID) {
        for (Map.Entry<String, List<Message>> e : db.messages.entrySet()) {
            boolean holds = false;
            for (Message m : e.getValue()) holds |= clientMsgID.equals(m.clientMsgID);
            if (!holds) continue;
            // Keys are owner, a space, then the conversation ID; the split stops at the first
            // space, so this relies on user IDs holding no space.
            String[] k = e.getKey().split(" ", 2);
            ConversationInfo c = conversations(k[0]).get(k[1]);
            if (c == null) continue;
            refresh(k[0], c);
            if (k[0].equals(me)) conversationEvent(c, false);
        }
    }

    // ---- the IM server's own API (reached by the IM server stand-in of the backend) ----

    public synchronized Map<String, Tag> tags(String owner) {
        Map<String, Tag> m = db.tags.get(owner);
        if (m == null) {
            m = new LinkedHashMap<>();
            db.tags.put(owner, m);
        }
        return m;
    }

    public synchronized Tag createTag(String owner, String name, List<String> uids) {
        Tag t = new Tag();
        t.tagID = newID();
        t.tagName = name;
        if (uids != null) for (String u : uids) if (!t.userIDs.contains(u)) t.userIDs.add(u);
        tags(owner).put(t.tagID, t);
        save();
        return t;
    }

    public synchronized boolean setTag(String owner, String tagID, List<String> add, List<String> remove) {
        Tag t = tags(owner).get(tagID);
        if (t == null) return false;
        if (add != null) for (String u : add) if (!t.userIDs.contains(u)) t.userIDs.add(u);
        if (remove != null) t.userIDs.removeAll(remove);
        save();
        return true;
    }

    public synchronized boolean deleteTag(String owner, String tagID) {
        boolean done = tags(owner).remove(tagID) != null;
        save();
        return done;
    }

    /** Server-side group edit by its owner or an admin: name and join verification. */
    public synchronized boolean setGroupInfo(String operator, String gid, String name, Integer needVerification) {
        GroupInfo g = db.groups.get(gid);
        int role = role(gid, operator);
        if (g == null || role != OWNER && role != ADMIN) return false;
        if (name != null && !name.isEmpty()) g.groupName = name;
        if (needVerification != null) g.needVerification = needVerification;
        for (String owner : members(gid).keySet()) {
            ConversationInfo c = conversations(owner).get(conversationID(gid, GROUP));
            if (c != null) refresh(owner, c);
        }
        save();
        groupChanged(gid);
        return true;
    }

    /** Server-side edit of a member's ex, by that member or the group's owner or an admin. */
    public synchronized boolean setGroupMemberEx(String operator, String gid, String uid, String ex) {
        GroupMembersInfo m = members(gid).get(uid);
        int role = role(gid, operator);
        // && binds tighter than ||: refused when the member is missing, or when the operator is
        // someone else who is neither owner nor admin.
        if (m == null || !uid.equals(operator) && role != OWNER && role != ADMIN) return false;
        m.ex = ex;
        save();
        memberEvent(m, 3);
        return true;
    }

    public static Map<String, Object> detail() {
        return new HashMap<>();
    }
}
