/*
 * Checks the conversation list against a store seeded with two friends and three incoming texts.
 * It waits until the unread total reaches 3 over two rows, then pins one conversation and deletes
 * the other from the long-press dialog. The total comes from IM.getUnreadCount's callback, and the
 * rows are read from laid-out RecyclerView children; title is also used by
 * SystemMessageActivityTest.
 */
package com.zalvibex.message.activity;

import static com.zalvibex.message.ImTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.IM;
import com.zalvibex.message.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.openim.android.sdk.internal.LocalStore;
import io.openim.android.sdk.models.ConversationInfo;

/** I1: IM signed in after the app's login; the conversation list with its unread counts, pin and delete. */
@RunWith(RobolectricTestRunner.class)
public class OpenIMActivityTest {
    private String me;

    @Before
    public void setUp() throws Exception {
        com.zalvibex.message.ImTestSupport.setUp();
        me = appUser("13800000101");
        as(me);
        imUser("bob101", "Bob", "13900000101");
        imUser("carol101", "Carol", "13900000102");
        befriend(me, "bob101");
        befriend(me, "carol101");
        // Two texts from the first friend and one from the second give an unread total of 3, with
        // row counts of 2 and 1.
        send("bob101", me, false, text("hello"));
        send("bob101", me, false, text("are you there"));
        send("carol101", me, false, text("hi from carol"));
        signIn(me, "Me", "13800000101");
    }

    @Test
    public void listsConversationsWithUnreadThenPinsAndDeletes() {
        ActivityController<OpenIMActivity> c = Robolectric.buildActivity(OpenIMActivity.class).setup();
        // One-element array so the lambda can write the count; -1 marks that no callback has run
        // yet.
        int[] unread = {-1};
        IM.getUnreadCount(c.get(), n -> unread[0] = n);
        RecyclerView list = c.get().findViewById(R.id.recycler);
        // Both must hold at once: the callback reports 3 and the adapter has two rows.
        await(() -> unread[0] == 3 && list.getAdapter().getItemCount() == 2);
        settle();
        // newest first: Carol, then Bob with his two unread messages
        assertEquals("Carol", title(list, 0));
        assertEquals("Bob", title(list, 1));
        // The second row's badge shows its two unread texts.
        assertEquals("2", ((TextView) list.getChildAt(1).findViewById(R.id.new_message)).getText().toString());

        // The long press opens the row's dialog; pinning moves that conversation to the top.
        list.getChildAt(1).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("置顶会话", ((TextView) dialog.findViewById(R.id.pin_conversation)).getText().toString());
        dialog.findViewById(R.id.pin_conversation).performClick();
        await(() -> "Bob".equals(title(list, 0)));
        assertTrue(conversation("single_bob101").isPinned());

        // After the pin, the second row is the other friend's conversation, so this deletes that
        // one.
        list.getChildAt(1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_conversation).performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        // The deleted conversation leaves the store, and its one unread message leaves the total:
        // 3 - 1 = 2.
        assertEquals(null, conversation("single_carol101"));
        assertEquals(2, unread[0]);
    }

    /**
     * Lays out the list first so its children exist; returns null when fewer than i + 1 rows are
     * laid out, so a polled check keeps waiting instead of throwing.
     */
    static String title(RecyclerView list, int i) {
        layout(list);
        return list.getChildCount() <= i ? null : ((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString();
    }

    private ConversationInfo conversation(String id) {
        return LocalStore.get().conversations(me).get(id);
    }
}
