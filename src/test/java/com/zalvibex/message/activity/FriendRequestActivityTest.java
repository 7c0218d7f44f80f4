/*
 * Covers the friend requests screen. setUp creates Bob and records his request through the SDK's
 * friendshipManager before the user signs in. One test accepts the request by clicking its status,
 * then checks that the friendship is stored on both sides and that the status text changes. The
 * other test marks Bob's request as turned down in LocalStore and adds a request from Cat. It
 * checks that Bob's row shows the request as turned down and that clicking it adds no friend.
 */
package com.zalvibex.message.activity;

import static com.zalvibex.message.ImTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.openim.android.sdk.internal.LocalStore;

/** I5: a friend request waiting for the user is accepted from the requests screen. */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestActivityTest {
    private String me;

    @Before
    public void setUp() throws Exception {
        com.zalvibex.message.ImTestSupport.setUp();
        me = appUser("13800000105");
        as(me);
        imUser("bob105", "Bob", "13900000501");
        io.openim.android.sdk.OpenIMClient.getInstance().friendshipManager.addFriend(null, me, "I am Bob");
        signIn(me, "Me", "13800000105");
    }

    @Test
    public void acceptsRequest() {
        FriendRequestActivity requests = Robolectric.buildActivity(FriendRequestActivity.class).setup().get();
        RecyclerView list = requests.findViewById(R.id.recycler);
        // One row, Bob's request, must load before its title and status are read.
        await(() -> list.getAdapter().getItemCount() == 1);
        String title = OpenIMActivityTest.title(list, 0);
        assertEquals("Bob", title);
        TextView status = list.getChildAt(0).findViewById(R.id.status);
        assertEquals("同意", status.getText().toString());
        status.performClick();
        // Accepting must add Bob to the user's friends in the store before the row's text is
        // checked.
        await(() -> LocalStore.get().friends(me).containsKey("bob105"));
        OpenIMActivityTest.title(list, 0);
        // The status is read again from the first child, since the row may be bound afresh after
        // the accept.
        await(() -> "已同意".equals(((TextView) list.getChildAt(0).findViewById(R.id.status)).getText().toString()));
        // The friendship is stored both ways.
        assertTrue(LocalStore.get().friends("bob105").containsKey(me));
    }

    /** A request the user turned down is shown as turned down, and its status accepts no one. */
    @Test
    public void showsRejectedRequest() throws Exception {
        // Bob's request from setUp is the only application at this point, so index 0 is his.
        LocalStore.get().applications().get(0).handleResult = -1;
        imUser("cat105", "Cat", null);
        io.openim.android.sdk.OpenIMClient.getInstance().friendshipManager.addFriend(null, me, "I am Cat");
        signIn(me, "Me", "13800000105");
        FriendRequestActivity requests = Robolectric.buildActivity(FriendRequestActivity.class).setup().get();
        RecyclerView list = requests.findViewById(R.id.recycler);
        await(() -> list.getAdapter().getItemCount() == 2);
        OpenIMActivityTest.title(list, 0);
        TextView bob = null;
        // The two rows are not assumed to come in a set order, so Bob's row is found by its title.
        for (int i = 0; i < list.getChildCount(); i++)
            if ("Bob".contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText()))
                bob = list.getChildAt(i).findViewById(R.id.status);
        assertEquals("已拒绝", bob.getText().toString());
        bob.performClick();
        settle();
        // The click on a turned-down status must leave the user with no friends.
        assertTrue(LocalStore.get().friends(me).isEmpty());
    }
}
