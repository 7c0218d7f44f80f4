/*
 * Drives the add-friend and join-group flows end to end under Robolectric, and checks the results
 * in the SDK's LocalStore as well as on screen. setUp creates the user and Dan under their mobile
 * numbers, and gives Ann a group the user is not in, all before sign-in. The single test searches
 * for Dan's number and follows his result row to his user page. It then sends a friend request
 * through AddFriendActivity, and finally gives the group's ID to AddFriendAndGroupActivity as a
 * scanned key to reach JoinGroupActivity. Each later screen is built from the intent the one
 * before it started, which nextStarted returns.
 */
package com.zalvibex.message.activity;

import static com.zalvibex.message.ImTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.R;
import com.zalvibex.message.vm.AddFriendAndGroupActivityVM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.openim.android.sdk.internal.LocalStore;
import io.openim.android.sdk.models.FriendApplicationInfo;

/** I6: a user found by mobile number is asked to be a friend, and a scanned group is joined. */
@RunWith(RobolectricTestRunner.class)
public class AddFriendAndGroupActivityTest {
    private String me, dan, gid;

    @Before
    public void setUp() throws Exception {
        com.zalvibex.message.ImTestSupport.setUp();
        me = appUser("13800000106");
        dan = appUser("13800000116");
        as(me);
        imUser(dan, "Dan", "13800000116");
        imUser("ann106", "Ann", null);
        gid = group("ann106", "Walkers");
        signIn(me, "Me", "13800000106");
    }

    @Test
    public void findsUserAsksFriendshipAndJoinsGroup() {
        AddFriendAndGroupActivity add = Robolectric.buildActivity(AddFriendAndGroupActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_search)).setText("13800000116");
        add.findViewById(R.id.iv_search).performClick();
        // The model comes from the activity's own ViewModelProvider, so it is the same instance
        // that the search click filled.
        AddFriendAndGroupActivityVM model = new ViewModelProvider(add).get(AddFriendAndGroupActivityVM.class);
        await(() -> model.userInfoList.getValue() != null);
        // The first result must be Dan, whose number was typed.
        assertEquals(dan, model.userInfoList.getValue().get(0).userInfo.getUserID());

        // the found user's row opens his page, whose add-friend control shows its word
        RecyclerView list = add.findViewById(R.id.recycler);
        // A RecyclerView only has rows as children once it is laid out, so getChildAt(0) below
        // needs this first.
        layout(list);
        list.getChildAt(0).performClick();
        // Under Robolectric the row click only records the started intent; the user page is built
        // here from that intent.
        UserInfoActivity stranger = Robolectric.buildActivity(UserInfoActivity.class, nextStarted(UserInfoActivity.class)).setup().get();
        TextView addFriend = stranger.findViewById(R.id.add_friend);
        await(addFriend::isShown);
        assertWord("添加好友", addFriend);
        // A stranger's page keeps the QR code hidden, while the user's own page, built next with
        // uid set to me, shows it.
        assertFalse(stranger.findViewById(R.id.qrcode).isShown());
        // one's own page is the one with the QR code
        Intent self = new Intent(add, UserInfoActivity.class).putExtra("uid", me);
        UserInfoActivity mine = Robolectric.buildActivity(UserInfoActivity.class, self).setup().get();
        await(mine.findViewById(R.id.qrcode)::isShown);
        // The click on the stranger's add-friend control must start AddFriendActivity.
        addFriend.performClick();
        Intent ask = nextStarted(AddFriendActivity.class);
        AddFriendActivity request = Robolectric.buildActivity(AddFriendActivity.class, ask).setup().get();
        settle();
        ((EditText) request.findViewById(R.id.et_request_info)).setText("我是同学");
        request.findViewById(R.id.tv_commit).performClick();
        await(request::isFinishing);
        FriendApplicationInfo sent = LocalStore.get().applications().get(0);
        // The four fields are joined into one string, so a single assertion shows which one
        // differs: the request is stored from the user to Dan, with the typed text and a handle
        // result of 0.
        assertEquals(me + ">" + dan + " 我是同学 0", sent.getFromUserID() + ">" + sent.getToUserID() + " " + sent.getReqMsg() + " " + sent.getHandleResult());

        // the scanned code of a group the user is not in leads to the join page
        Intent scanned = new Intent(RuntimeEnvironment.getApplication(), AddFriendAndGroupActivity.class).putExtra("key", gid);
        // The activity is given only the key extra and no click, and must start JoinGroupActivity
        // on its own.
        Robolectric.buildActivity(AddFriendAndGroupActivity.class, scanned).setup();
        // A one-element array holds the intent because a lambda may only capture effectively final
        // locals.
        Intent[] join = new Intent[1];
        await(() -> (join[0] = nextStarted(JoinGroupActivity.class)) != null);
        JoinGroupActivity joining = Robolectric.buildActivity(JoinGroupActivity.class, join[0]).setup().get();
        assertWord("加入群聊", joining.findViewById(R.id.tv_join));
        joining.findViewById(R.id.tv_join).performClick();
        await(() -> LocalStore.get().members(gid).containsKey(me));
        // Joining also gives the user a conversation keyed by group_ plus the group ID.
        assertTrue(LocalStore.get().conversations(me).containsKey("group_" + gid));
    }
}
