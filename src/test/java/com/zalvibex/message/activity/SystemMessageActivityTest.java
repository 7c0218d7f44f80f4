/*
 * Seeds the system sender with one plain text and one custom notice, then opens the system-notice
 * screen. Only the custom notice must be listed, with its title and text. Opening the screen must
 * also bring the conversation's unread count from 2 to 0.
 */
package com.zalvibex.message.activity;

import static com.zalvibex.message.ImTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.internal.LocalStore;

/** I12: the system notices sent by openIMAdmin are listed, and opening them clears their unread count. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageActivityTest {
    private String me;

    @Before
    public void setUp() throws Exception {
        com.zalvibex.message.ImTestSupport.setUp();
        me = appUser("13800000112");
        as(me);
        imUser("openIMAdmin", "系统通知", null);
        // A plain text from the same sender counts as unread but is not a notice, so the list
        // holds one row while the unread count starts at 2.
        send("openIMAdmin", me, false, text("not a notice"));
        // A custom message whose JSON holds title, text and action; the row shows the title and
        // the text.
        send("openIMAdmin", me, false, OpenIMClient.getInstance().messageManager.createCustomMessage(
                "{\"title\":\"考试安排\",\"text\":\"科目一考试在周五\",\"action\":\"vip\"}", "", ""));
        signIn(me, "Me", "13800000112");
    }

    @Test
    public void listsNoticesAndReadsThem() {
        assertEquals(2, LocalStore.get().conversations(me).get("single_openIMAdmin").getUnreadCount());
        SystemMessageActivity notices = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.recycler);
        await(() -> list.getAdapter().getItemCount() == 1);
        // Called only for its layout step, so the first row exists before it is read.
        OpenIMActivityTest.title(list, 0);
        assertEquals("考试安排", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("科目一考试在周五", ((TextView) list.getChildAt(0).findViewById(R.id.content_text)).getText().toString());
        // The count is waited for, because it reaches 0 only after the screen has opened.
        await(() -> LocalStore.get().conversations(me).get("single_openIMAdmin").getUnreadCount() == 0);
    }
}
