/*
 * Friend requests, friend lists and remarks live only in the shared store and change under its
 * lock. The SDK's own manager instead passes each call to its native core and the server.
 */
package io.openim.android.sdk.manager;

import io.openim.android.sdk.internal.LocalStore;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnFriendshipListener;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.FriendApplicationInfo;
import io.openim.android.sdk.models.FriendInfo;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.NotificationElem;
import io.openim.android.sdk.models.UserInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the OpenIM client SDK's friendship manager, working on {@link LocalStore}: a
 * request waits (handle result 0) until its receiver accepts it (1); friendship is then mutual,
 * and deleting a friend removes it from the deleter's list only.
 */
public class FriendshipManager {
    public void setOnFriendshipListener(OnFriendshipListener listener) {
        LocalStore.get().friendListener = listener;
    }

    public void addFriend(OnBase<String> base, String uid, String reqMsg) {
        LocalStore s = LocalStore.get();
        synchronized (s) {
            if (!s.online(base)) return;
            if (s.user(uid) == null || uid.equals(s.me)) {
                s.fail(base, LocalStore.ERR_NOT_FOUND, "no such user");
                return;
            }
            if (s.friends(s.me).containsKey(uid)) {
                s.fail(base, LocalStore.ERR_ARGS, "already friends");
                return;
            }
            for (Iterator<FriendApplicationInfo> it = s.applications().iterator(); it.hasNext(); ) {
                FriendApplicationInfo a = it.next();
                if (a.fromUserID.equals(s.me) && a.toUserID.equals(uid) && a.handleResult == 0) it.remove();
            }
            FriendApplicationInfo a = new FriendApplicationInfo();
            a.fromUserID = s.me;
            a.toUserID = uid;
            a.reqMsg = reqMsg;
            a.createTime = System.currentTimeMillis();
            s.applications().add(a);
            s.save();
        }
        s.ok(base, "");
    }

    /** Requests sent to the logged-in user, newest first. */
    public void getRecvFriendApplicationList(OnBase<List<FriendApplicationInfo>> base) {
        LocalStore s = LocalStore.get();
        List<FriendApplicationInfo> out = new ArrayList<>();
        synchronized (s) {
            if (!s.online(base)) return;
            for (FriendApplicationInfo a : s.applications()) {
                if (!a.toUserID.equals(s.me)) continue;
                FriendApplicationInfo c = s.copy(a, FriendApplicationInfo.class);
                s.fillApplication(c);
                out.add(0, c);
            }
        }
        s.ok(base, out);
    }

    public void acceptFriendApplication(OnBase<String> base, String uid, String handleMsg) {
        LocalStore s = LocalStore.get();
        FriendApplicationInfo done = null;
        FriendInfo friend;
        synchronized (s) {
            if (!s.online(base)) return;
            for (FriendApplicationInfo a : s.applications())
                if (a.fromUserID.equals(uid) && a.toUserID.equals(s.me) && a.handleResult == 0) done = a;
            if (done == null) {
                s.fail(base, LocalStore.ERR_NOT_FOUND, "no request from " + uid);
                return;
            }
            done.handleResult = 1;
            done.handleMsg = handleMsg;
            done.handleTime = System.currentTimeMillis();
            for (String[] pair : new String[][]{{s.me, uid}, {uid, s.me}}) {
                LocalStore.Friend f = new LocalStore.Friend();
                f.createTime = done.handleTime;
                s.friends(pair[0]).put(pair[1], f);
            }
            Message m = s.newMessage(1204);
            m.sessionType = LocalStore.SINGLE;
            m.recvID = uid;
            m.notificationElem = new NotificationElem();
            m.notificationElem.detail = "{}";
            m.content = "{}";
            s.deliver(m, s.me);
            done = s.copy(done, FriendApplicationInfo.class);
            s.fillApplication(done);
            friend = s.friendInfo(s.me, uid);
        }
        FriendApplicationInfo info = done;
        OnFriendshipListener l = s.friendListener;
        if (l != null) {
            s.post(() -> l.onFriendApplicationAccepted(info));
            s.post(() -> l.onFriendAdded(friend));
        }
        s.ok(base, "");
    }

    /** The logged-in user's friends, each as a UserInfo carrying its FriendInfo. */
    public void getFriendList(OnBase<List<UserInfo>> base) {
        LocalStore s = LocalStore.get();
        List<UserInfo> out = new ArrayList<>();
        synchronized (s) {
            if (!s.online(base)) return;
            for (String uid : s.friends(s.me).keySet()) {
                UserInfo i = s.userInfoFor(s.me, uid);
                if (i != null) out.add(i);
            }
        }
        s.ok(base, out);
    }

    public void setFriendRemark(OnBase<String> base, String uid, String remark) {
        LocalStore s = LocalStore.get();
        FriendInfo info;
        synchronized (s) {
            if (!s.online(base)) return;
            LocalStore.Friend f = s.friends(s.me).get(uid);
            if (f == null) {
                s.fail(base, LocalStore.ERR_NOT_FOUND, "not a friend");
                return;
            }
            f.remark = remark;
            ConversationInfo c = s.conversations(s.me).get(LocalStore.conversationID(uid, LocalStore.SINGLE));
            if (c != null) {
                s.refresh(s.me, c);
                s.conversationEvent(c, false);
            }
            s.save();
            info = s.friendInfo(s.me, uid);
        }
        OnFriendshipListener l = s.friendListener;
        if (l != null) s.post(() -> l.onFriendInfoChanged(info));
        s.ok(base, "");
    }

    public void deleteFriend(OnBase<String> base, String uid) {
        LocalStore s = LocalStore.get();
        FriendInfo info;
        synchronized (s) {
            if (!s.online(base)) return;
            info = s.friendInfo(s.me, uid);
            if (info == null) {
                s.fail(base, LocalStore.ERR_NOT_FOUND, "not a friend");
                return;
            }
            s.friends(s.me).remove(uid);
            s.save();
        }
        OnFriendshipListener l = s.friendListener;
        if (l != null) s.post(() -> l.onFriendDeleted(info));
        s.ok(base, "");
    }

    /** Friends whose id, nickname or remark (as asked) contains any of the keywords. */
    public void searchFriends(OnBase<List<FriendInfo>> base, List<String> keywordList, boolean isSearchUserID,
                              boolean isSearchNickname, boolean isSearchRemark) {
        LocalStore s = LocalStore.get();
        List<FriendInfo> out = new ArrayList<>();
        synchronized (s) {
            if (!s.online(base)) return;
            for (String uid : s.friends(s.me).keySet()) {
                FriendInfo f = s.friendInfo(s.me, uid);
                if (f == null || keywordList == null) continue;
                for (String k : keywordList) {
                    if (k == null || k.isEmpty()) continue;
                    if (isSearchUserID && contains(f.userID, k) || isSearchNickname && contains(f.nickname, k)
                            || isSearchRemark && contains(f.remark, k)) {
                        out.add(f);
                        break;
                    }
                }
            }
        }
        s.ok(base, out);
    }

    static boolean contains(String v, String k) {
        return v != null && v.contains(k);
    }
}
