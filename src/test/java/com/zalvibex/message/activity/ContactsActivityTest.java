/*
 * Checks the contacts screen with five friends whose names start with an upper-case letter, a
 * lower-case letter, a Chinese character and a digit. The first test reads the sorted list from
 * ContactsVM. It then uses the adapter's view types to find where each letter group begins, and
 * checks where the first row sits against the search field and the index. The second test runs on
 * a phone configuration: it checks both header entries and sends a real touch to each row to see
 * that the right screen is started.
 */
package com.zalvibex.message.activity;

import static com.zalvibex.message.ImTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.R;
import com.zalvibex.message.entity.UserInfoWrapper;
import com.zalvibex.message.vm.ContactsVM;
import com.zalvibex.studentapp.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** I4: the contacts are grouped by the first letter of their names (pinyin for Chinese), '#' last. */
@RunWith(RobolectricTestRunner.class)
public class ContactsActivityTest {
    @Before
    public void setUp() throws Exception {
        com.zalvibex.message.ImTestSupport.setUp();
        String me = appUser("13800000104");
        as(me);
        // Each pair is an ID and a name; the names cover Amy and anna under A, a Chinese name,
        // Zed, and 9lives, which starts with a digit and so falls under '#'.
        String[][] friends = {{"z104", "Zed"}, {"w104", "王芳"}, {"a104", "anna"}, {"n104", "9lives"}, {"b104", "Amy"}};
        for (String[] f : friends) {
            imUser(f[0], f[1], null);
            befriend(me, f[0]);
        }
        signIn(me, "Me", "13800000104");
    }

    @Test
    public void groupsFriendsByLetter() {
        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        ContactsVM model = new ViewModelProvider(contacts).get(ContactsVM.class);
        // Waiting for all five rather than for a non-null list keeps the order check from running
        // on a partly loaded list.
        await(() -> model.friends.getValue() != null && model.friends.getValue().size() == 5);
        StringBuilder order = new StringBuilder();
        // Each entry appends its letter and then its name, so Amy gives "AAmy " and 9lives gives
        // "#9lives ".
        for (UserInfoWrapper w : model.friends.getValue()) order.append(w.pinyin).append(w.name).append(' ');
        assertEquals("AAmy Aanna W王芳 ZZed #9lives ", order.toString());

        RecyclerView.Adapter<?> adapter = ((RecyclerView) contacts.findViewById(R.id.recycler)).getAdapter();
        // header, A (group), anna (same letter), W, Z, # (groups), footer
        int[] types = new int[adapter.getItemCount()];
        for (int i = 0; i < types.length; i++) types[i] = adapter.getItemViewType(i);
        List<Integer> groups = new java.util.ArrayList<>();
        // Position 2 holds anna, a plain row under A, so its type stands for every row that does
        // not start a group; positions 0 and 6, the header and footer, are skipped. Amy at 1, 王芳
        // at 3, Zed at 4 and 9lives at 5 have a different type, which gives [1, 3, 4, 5].
        for (int i = 1; i < types.length - 1; i++) if (types[i] != types[2]) groups.add(i);
        // Seven items: five friends plus the header and the footer.
        assertEquals(7, types.length);
        assertEquals("[1, 3, 4, 5]", groups.toString());

        // the list lies below the search label and beside the A-Z index, not under either
        settle();
        android.view.View row = ((RecyclerView) contacts.findViewById(R.id.recycler)).getChildAt(0);
        android.view.View label = contacts.findViewById(R.id.et_search);
        int[] r = new int[2], l = new int[2], x = new int[2];
        row.getLocationInWindow(r);
        label.getLocationInWindow(l);
        contacts.findViewById(R.id.index).getLocationInWindow(x);
        // The row's top must be at or below the bottom edge of the search label.
        assertTrue(r[1] >= l[1] + label.getHeight());
        // The row's right edge must be at or left of the index's left edge.
        assertTrue(r[0] + row.getWidth() <= x[0]);
    }

    /** The header's two entries show their words and pictures; a tap on each row opens its screen. */
    @Test
    @Config(qualifiers = AppDriver.PHONE)
    public void headerEntriesOpenTheirScreens() {
        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        settle();
        // Each pair is a title and its picture; screens holds, in the same order, the activity
        // each row must start.
        int[][] entries = {{R.id.friend_title, R.id.friend_header}, {R.id.group_title, R.id.group_header}};
        Class<?>[] screens = {FriendRequestActivity.class, GroupActivity.class};
        for (int i = 0; i < 2; i++) {
            View title = contacts.findViewById(entries[i][0]);
            assertWord(i == 0 ? "新的好友" : "群聊", title);
            AppDriver.assertOnScreen(title);
            assertNotNull(((ImageView) contacts.findViewById(entries[i][1])).getDrawable());
            // a finger on the row, just past the word's end
            int[] at = new int[2];
            title.getLocationInWindow(at);
            // The point is 20 pixels past the title's right end, at its vertical middle, so the
            // tap lands on the row and not on the word.
            float x = at[0] + title.getWidth() + 20, y = at[1] + title.getHeight() / 2f;
            View window = contacts.getWindow().getDecorView();
            // Down and then up are sent to the decor view, so the window picks the view under the
            // point as a finger would, instead of performClick being called on a chosen view.
            window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
            settle();
            // The class name is the failure message, so a miss shows which row failed.
            assertNotNull(screens[i].getSimpleName(), nextStarted(screens[i]));
        }
    }
}
