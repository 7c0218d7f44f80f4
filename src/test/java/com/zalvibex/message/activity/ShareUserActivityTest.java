/*
 * Opens the share picker for a received text and forwards it to a group. The picker is started
 * with ShareUserActivity.start from a live OpenIMActivity and rebuilt from the intent that start
 * left. sendMsg then sends to the group, and the test reads the forwarded copy from another
 * member's store and the chat intent started afterwards. A phone-sized run checks that the search
 * box and a chat row are on screen.
 */
package com.zalvibex.message.activity;

import static com.zalvibex.message.ImTestSupport.*;
import static com.zalvibex.studentapp.AppDriver.assertOnScreen;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.R;
import com.zalvibex.studentapp.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import io.openim.android.sdk.internal.LocalStore;
import io.openim.android.sdk.models.Message;

/** I10: a received message is forwarded to a group picked in the share screen. */
@RunWith(RobolectricTestRunner.class)
public class ShareUserActivityTest {
    /**
     * Group ID and the received message the picker forwards.
     */
    private String me, gid;
    private Message received;

    @Before
    public void setUp() throws Exception {
        com.zalvibex.message.ImTestSupport.setUp();
        me = appUser("13800000110");
        as(me);
        imUser("bob110", "Bob", null);
        befriend(me, "bob110");
        // A group with me and the friend; the friend's store is read later to find the forwarded
        // copy.
        gid = group(me, "Team", "bob110");
        received = send("bob110", me, false, text("look at this"));
        signIn(me, "Me", "13800000110");
    }

    @Test
    public void forwardsToGroup() {
        ShareUserActivity picker = openPicker();
        // Type 2 sends to a group, the same value the chat screens use for groups.
        picker.sendMsg(gid, 2);
        await(picker::isFinishing);
        // Read from the friend's store under "group_" plus the group ID, so the copy reached
        // another member.
        List<Message> group = LocalStore.get().messages("bob110", "group_" + gid);
        Message forwarded = group.get(group.size() - 1);
        assertEquals("look at this", forwarded.getContent());
        // The forwarded copy is sent as me, not as the friend who wrote it.
        assertEquals(me, forwarded.getSendID());
        // After sending, the picker opens the group's chat.
        assertEquals(gid, nextStarted(MessageActivity.class).getStringExtra("id"));
    }

    /** On a phone the search and the chats to pick show. */
    @Test
    @Config(qualifiers = AppDriver.PHONE)
    public void showsChatsOnPhone() {
        ShareUserActivity picker = openPicker();
        RecyclerView list = picker.findViewById(R.id.recycler);
        // The picker must list two chats to pick.
        await(() -> list.getAdapter().getItemCount() == 2);
        assertOnScreen(picker.findViewById(R.id.et_search));
        assertOnScreen(list.getChildAt(1).findViewById(R.id.title));
    }

    private ShareUserActivity openPicker() {
        // Starting the picker needs a live activity, so a set-up OpenIMActivity launches it.
        ShareUserActivity.start(Robolectric.buildActivity(OpenIMActivity.class).setup().get(), received, false);
        Intent share = nextStarted(ShareUserActivity.class);
        ShareUserActivity picker = Robolectric.buildActivity(ShareUserActivity.class, share).setup().get();
        settle();
        return picker;
    }
}
