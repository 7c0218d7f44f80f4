package com.zalvibex.message.activity;

import static com.zalvibex.message.ImTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        await(() -> list.getAdapter().getItemCount() == 3);
        layout(list);
        for (int i = 1; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View bg = row.findViewById(R.id.view_bg);
            (bg != null ? bg : row).performClick();
        }
        create.findViewById(R.id.tv_create_group).performClick();
        await(create::isFinishing);
        GroupInfo group = LocalStore.get().groups().values().iterator().next();
        assertEquals(me, group.getOwnerUserID());
        assertEquals("[" + me + ", bob108, cat108]", LocalStore.get().members(group.getGroupID()).keySet().toString());
        assertEquals(group.getGroupID(), nextStarted(MessageActivity.class).getStringExtra("id"));
    }
}
