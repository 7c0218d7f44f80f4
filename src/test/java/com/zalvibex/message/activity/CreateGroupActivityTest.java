/*
 * Covers group creation from the friends list. setUp gives the user two friends, Bob and Cat, and
 * creates no group. The first test picks every friend row and taps create. It then reads the new
 * group from LocalStore to check its owner and members, and checks that the chat for the group was
 * started. The second test runs on a phone configuration: it checks what is visible, and that a
 * friend's mark changes its drawn state when the friend is picked.
 */
package com.zalvibex.message.activity;

import static com.zalvibex.message.ImTestSupport.*;
import static com.zalvibex.studentapp.AppDriver.assertOnScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.R;
import com.zalvibex.studentapp.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.openim.android.sdk.internal.LocalStore;
import io.openim.android.sdk.models.GroupInfo;

/** I8: a group is created with the friends picked, its owner being the user. */
@RunWith(RobolectricTestRunner.class)
public class CreateGroupActivityTest {
    private String me;

    @Before
    public void setUp() throws Exception {
        com.zalvibex.message.ImTestSupport.setUp();
        me = appUser("13800000108");
        as(me);
        imUser("bob108", "Bob", null);
        imUser("cat108", "Cat", null);
        befriend(me, "bob108");
        befriend(me, "cat108");
        signIn(me, "Me", "13800000108");
    }

    @Test
    public void createsGroupWithPickedFriends() {
        CreateGroupActivity create = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        RecyclerView list = create.findViewById(R.id.recycler);
        // Three items: one leading row and the two friends; the loop below starts at 1 to skip the
        // leading row.
        await(() -> list.getAdapter().getItemCount() == 3);
        layout(list);
        for (int i = 1; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View bg = row.findViewById(R.id.view_bg);
            (bg != null ? bg : row).performClick();
        }
        create.findViewById(R.id.tv_create_group).performClick();
        await(create::isFinishing);
        // setUp makes no group, so the first group in the store is the one just created.
        GroupInfo group = LocalStore.get().groups().values().iterator().next();
        assertEquals(me, group.getOwnerUserID());
        // The member keys, as a string, must list the owner and then Bob and Cat.
        assertEquals("[" + me + ", bob108, cat108]", LocalStore.get().members(group.getGroupID()).keySet().toString());
        // Creating the group must start MessageActivity with the new group's ID under "id".
        assertEquals(group.getGroupID(), nextStarted(MessageActivity.class).getStringExtra("id"));
    }

    /** On a phone the search, the friends with their marks, the count and 创建 show. */
    @Test
    @Config(qualifiers = AppDriver.PHONE)
    public void showsFriendsMarksCountAndCreateOnPhone() {
        CreateGroupActivity create = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        RecyclerView list = create.findViewById(R.id.recycler);
        await(() -> list.getAdapter().getItemCount() == 3);
        settle();
        assertOnScreen(create.findViewById(R.id.et_search));
        // Child 1 is the first friend row, after the leading row.
        View first = list.getChildAt(1);
        assertOnScreen(first.findViewById(R.id.title));
        Drawable mark = first.findViewById(R.id.select_status).getBackground();
        assertNotNull("the first friend under a letter has a mark", mark);
        // getCurrent gives the drawable shown for the mark's present state; it is kept so it can
        // be compared after the pick.
        Drawable unselected = mark.getCurrent();
        first.findViewById(R.id.view_bg).performClick();
        settle();
        // A different current drawable after the click means the mark has changed its state.
        assertNotSame(unselected, mark.getCurrent());
        assertOnScreen(create.findViewById(R.id.tv_selected_count)); // 已选择1人
        View done = create.findViewById(R.id.tv_create_group);
        assertWord("创建", done);
        assertOnScreen(done);
    }
}
