/*
 * Each call reads or changes the shared store under its lock and reports through OnBase. The SDK's
 * own manager instead passes each call to its native core, which works with the server.
 */
package io.openim.android.sdk.manager;

import io.openim.android.sdk.internal.LocalStore;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnConversationListener;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.NotDisturbInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the OpenIM client SDK's conversation manager, working on the logged-in user's
 * conversations in {@link LocalStore}. Conversation ids are "single_" + user id and "group_" +
 * group id.
 */
public class ConversationManager {
    public void setOnConversationListener(OnConversationListener listener) {
        LocalStore.get().convListener = listener;
    }

    public String getConversationIDBySessionType(String sourceId, long sessionType) {
        return LocalStore.conversationID(sourceId, sessionType);
    }

    public void getAllConversationList(OnBase<List<ConversationInfo>> base) {
        LocalStore s = LocalStore.get();
        List<ConversationInfo> out;
        synchronized (s) {
            if (!s.online(base)) return;
            out = s.copies(new ArrayList<>(s.conversations(s.me).values()), ConversationInfo.class);
        }
        s.ok(base, out);
    }

    /** The conversation with a user (session type 1) or group (2), created empty when new. */
    public void getOneConversation(OnBase<ConversationInfo> base, String sourceId, long sessionType) {
        LocalStore s = LocalStore.get();
        ConversationInfo c;
        synchronized (s) {
            if (!s.online(base)) return;
            c = s.copy(s.conversation(s.me, sourceId, (int) sessionType), ConversationInfo.class);
            s.save();
        }
        s.ok(base, c);
    }

    /** Removes the conversation and the logged-in user's copies of its messages. */
    public void deleteConversationFromLocalAndSvr(OnBase<String> base, String conversationID) {
        LocalStore s = LocalStore.get();
        synchronized (s) {
            if (!s.online(base)) return;
            int before = s.totalUnread(s.me);
            if (s.conversations(s.me).remove(conversationID) == null) {
                s.fail(base, LocalStore.ERR_NOT_FOUND, "no such conversation");
                return;
            }
            s.messages(s.me, conversationID).clear();
            s.unreadEvent(before);
            s.save();
        }
        s.ok(base, "");
    }

    public void pinConversation(OnBase<String> base, String conversationID, boolean isPinned) {
        update(base, conversationID, c -> c.isPinned = isPinned);
    }

    public void setOneConversationPrivateChat(OnBase<String> base, String conversationID, boolean isPrivate) {
        update(base, conversationID, c -> c.isPrivateChat = isPrivate);
    }

    /** Receive option per conversation: 0 notify, 1 do not receive, 2 receive without notifying. */
    public void setConversationRecvMessageOpt(OnBase<String> base, List<String> conversationIDs, long status) {
        LocalStore s = LocalStore.get();
        synchronized (s) {
            if (!s.online(base)) return;
            int before = s.totalUnread(s.me);
            for (String id : conversationIDs) {
                ConversationInfo c = s.conversations(s.me).get(id);
                if (c == null) continue;
                c.recvMsgOpt = (int) status;
                s.conversationEvent(c, false);
            }
            s.unreadEvent(before);
            s.save();
        }
        s.ok(base, "");
    }

    public void getConversationRecvMessageOpt(OnBase<List<NotDisturbInfo>> base, List<String> conversationIDs) {
        LocalStore s = LocalStore.get();
        List<NotDisturbInfo> out = new ArrayList<>();
        synchronized (s) {
            if (!s.online(base)) return;
            for (String id : conversationIDs) {
                ConversationInfo c = s.conversations(s.me).get(id);
                if (c == null) continue;
                NotDisturbInfo i = new NotDisturbInfo();
                i.conversationId = id;
                i.result = c.recvMsgOpt;
                out.add(i);
            }
        }
        s.ok(base, out);
    }

    /** The total unread count, as decimal text. */
    public void getTotalUnreadMsgCount(OnBase<String> base) {
        LocalStore s = LocalStore.get();
        int n;
        synchronized (s) {
            if (!s.online(base)) return;
            n = s.totalUnread(s.me);
        }
        s.ok(base, String.valueOf(n));
    }

    interface Change {
        void apply(ConversationInfo c);
    }

    private void update(OnBase<String> base, String conversationID, Change change) {
        LocalStore s = LocalStore.get();
        synchronized (s) {
            if (!s.online(base)) return;
            ConversationInfo c = s.conversations(s.me).get(conversationID);
            if (c == null) {
                s.fail(base, LocalStore.ERR_NOT_FOUND, "no such conversation");
                return;
            }
            change.apply(c);
            s.conversationEvent(c, false);
            s.save();
        }
        s.ok(base, "");
    }
}
