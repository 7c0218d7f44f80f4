/*
 * Checks the conversation rules that ConversationApi's list rests on. The first test needs no IM
 * set-up: it builds conversation records by hand, filters and sorts them, and reads the resulting
 * order. The second starts IM, lets three SDK users exchange messages, and follows the signed-in
 * user's unread total as one conversation is muted and another is read. Each SDK action signs in
 * as a user through as, so the order of calls decides whose store is acted on.
 */
package com.zalvibex.message.tools;

import static com.zalvibex.message.ImTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import com.zalvibex.message.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.internal.LocalStore;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.Message;

/** The conversation rules the list rests on: order, unread counts and reading. */
@RunWith(RobolectricTestRunner.class)
public class ConversationApiTest {
    @Test
    public void pinnedFirstThenNewestAndEmptyOnesDropped() {
        // Worked case: "cleared" has an empty latest message and is dropped; pinnedOld (time 50)
        // leads because it is pinned; then new (300) comes before old (100) by send time.
        List<ConversationInfo> list = new ArrayList<>(Arrays.asList(
                conversation("old", 100, false, "{}"), conversation("pinnedOld", 50, true, "{}"),
                conversation("new", 300, false, "{}"), conversation("cleared", 400, false, "")));
        // Filtering runs before sorting, so the dropped entry never takes part in the order.
        ConversationApi.filterDeleteConversation(list);
        ConversationApi.sortConversation(list);
        StringBuilder order = new StringBuilder();
        for (ConversationInfo c : list) order.append(c.conversationID).append(' ');
        assertEquals("pinnedOld new old ", order.toString());
    }

    @Test
    public void unreadCountsOthersMessagesOfNotifyingConversationsUntilRead() throws Exception {
        com.zalvibex.message.ImTestSupport.setUp();
        String me = "me901";
        as(me);
        imUser("bob901", "Bob", null);
        imUser("cat901", "Cat", null);
        befriend(me, "bob901");
        befriend(me, "cat901");
        Message mine = send(me, "bob901", false, text("mine"));
        send("bob901", me, false, text("1"));
        send("bob901", me, false, text("2"));
        send("cat901", me, false, text("3"));
        // The last send left the SDK signed in as cat901, and the unread total is read for whoever
        // is signed in.
        as(me);
        MutableLiveData<Integer> total = new MutableLiveData<>();
        ConversationApi.getUnreadMessageCount(total);
        // Three unread: Bob's two and Cat's one. My own message to Bob is not counted.
        await(() -> Integer.valueOf(3).equals(total.getValue()));

        String cat = ConversationApi.getConversationId("cat901", 1);
        OpenIMClient.getInstance().conversationManager.setConversationRecvMessageOpt(null,
                java.util.Collections.singletonList(cat), Constant.RecvMsgStatus.Mute);
        ConversationApi.getUnreadMessageCount(total);
        // Muting Cat's conversation takes its one message out of the total, which leaves Bob's
        // two.
        await(() -> Integer.valueOf(2).equals(total.getValue()));

        ConversationApi.clearConversationUnread("bob901", 1);
        ConversationApi.getUnreadMessageCount(total);
        await(() -> Integer.valueOf(0).equals(total.getValue()));
        // Bob's copies of the conversation. The last one is his message "2", which clearing my
        // unread marks as read with a read time.
        List<Message> bobsCopies = LocalStore.get().messages("bob901", "single_" + me);
        Message readByMe = bobsCopies.get(bobsCopies.size() - 1);
        assertTrue(readByMe.isRead() && readByMe.getAttachedInfoElem().getHasReadTime() > 0);
        // my own message was never unread for me, and Bob has not read it
        assertTrue(!LocalStore.get().messages("bob901", "single_" + me).get(1).isRead());
        assertEquals(mine.getClientMsgID(), LocalStore.get().messages("bob901", "single_" + me).get(1).getClientMsgID());
    }

    private static ConversationInfo conversation(String id, long time, boolean pinned, String latest) {
        ConversationInfo c = new ConversationInfo();
        c.conversationID = id;
        c.latestMsgSendTime = time;
        c.isPinned = pinned;
        c.latestMsg = latest;
        return c;
    }
}
