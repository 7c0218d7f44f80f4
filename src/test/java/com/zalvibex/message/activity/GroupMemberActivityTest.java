/*
 * Tests what the group owner can do and how the group info page lays out. setUp creates a group
 * named Team, owned by the user, with Bob and Cat as members. The first test checks each labelled
 * row of GroupInfoActivity and posts a notice through GroupNotificationActivity. It then opens the
 * delete mode of GroupMemberActivity, mutes Cat and hands the group to Bob through
 * GroupMemberActivityVM, and finally reads the notices Cat received in LocalStore. The second test
 * runs on a phone configuration: it checks that members sit side by side, that the last row can be
 * scrolled into view, and that each switch changes the stored conversation or group. openGroupInfo
 * opens the page and waits for the members before either test reads it.
 */
package com.zalvibex.message.activity;

import static com.zalvibex.message.ImTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.lifecycle.ViewModelProvider;

import com.zalvibex.message.R;
import com.zalvibex.message.vm.GroupMemberActivityVM;
import com.zalvibex.studentapp.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.openim.android.sdk.internal.LocalStore;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.GroupInfo;

/** I9: the owner sets the group's notice, mutes a member and hands the group over. */
@RunWith(RobolectricTestRunner.class)
public class GroupMemberActivityTest {
    private String me, gid;

    @Before
    public void setUp() throws Exception {
        com.zalvibex.message.ImTestSupport.setUp();
        me = appUser("13800000109");
        as(me);
        imUser("bob109", "Bob", null);
        imUser("cat109", "Cat", null);
        gid = group(me, "Team", "bob109", "cat109");
        signIn(me, "Me", "13800000109");
    }

    @Test
    public void setsNoticeMutesAndTransfers() {
        // the owner's group info: each row's tappable label shows its word
        GroupInfoActivity page = openGroupInfo();
        // rows and words are parallel arrays: the view at each index must show the word at the
        // same index.
        int[] rows = {R.id.group_header_label, R.id.group_name_label, R.id.group_notification_label, R.id.group_qrcode_label,
                R.id.group_member_nick_label, R.id.group_mute, R.id.message_pin, R.id.message_mute};
        String[] words = {"群头像", "群聊名称", "群公告", "群二维码", "我在本群的昵称", "全员禁言", "置顶聊天", "消息免打扰"};
        for (int i = 0; i < rows.length; i++) assertWord(words[i], page.findViewById(rows[i]));

        // The notice screen is opened with an empty current notice and the user as author.
        Intent notice = new Intent(RuntimeEnvironment.getApplication(), GroupNotificationActivity.class)
                .putExtra("gid", gid).putExtra("notify", "").putExtra("level", 2).putExtra("author", me);
        GroupNotificationActivity notification = Robolectric.buildActivity(GroupNotificationActivity.class, notice).setup().get();
        ((EditText) notification.findViewById(R.id.content)).setText("周六练车");
        notification.findViewById(R.id.commit).performClick();
        // The stored notice must become the typed text, and the notice's author must be the user.
        await(() -> "周六练车".equals(LocalStore.get().group(gid).getNotification()));
        assertEquals(me, LocalStore.get().group(gid).getNotificationUserID());

        // The group ID goes under the key GroupMemberActivity.class.toString(), which is "class "
        // plus the full class name, so the activity must read the same key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupMemberActivity.class)
                .putExtra(GroupMemberActivity.class.toString(), gid);
        GroupMemberActivity members = Robolectric.buildActivity(GroupMemberActivity.class, intent).setup().get();
        GroupMemberActivityVM model = new ViewModelProvider(members).get(GroupMemberActivityVM.class);
        // Three members: the owner, Bob and Cat.
        await(() -> model.groupMember.getValue() != null && model.groupMember.getValue().size() == 3);
        // deleting members: 全选 shows that both others are picked
        members.findViewById(R.id.right_button).performClick();
        settle();
        AppDriver.find(R.id.delete_member).performClick();
        TextView bottom = members.findViewById(R.id.bottom);
        // Of the three members, only the two besides the owner are counted when all are picked, so
        // the bottom text must read 删除2人.
        toggle(members.findViewById(R.id.delete_all), () -> "删除2人".contentEquals(bottom.getText()));
        // memberMute is called on the model directly, with 600 as its second argument.
        model.memberMute("cat109", 600);
        // muteEndTime is compared with the current time in seconds, so Cat's mute must end later
        // than now.
        await(() -> LocalStore.get().members(gid).get("cat109").muteEndTime > System.currentTimeMillis() / 1000);
        model.transferMaster("bob109");
        await(() -> "bob109".equals(LocalStore.get().group(gid).getOwnerUserID()));
        // After the hand-over, the user's stored role in the group is 1.
        assertEquals(1, LocalStore.get().role(gid, me));
        // the members read each change as a group notice: created, notice set, muted, new owner
        StringBuilder types = new StringBuilder();
        for (io.openim.android.sdk.models.Message m : LocalStore.get().messages("cat109", "group_" + gid))
            types.append(m.contentType).append(' ');
        // The contentType of each message, in order; the four values must follow the order in
        // which the changes were made.
        assertEquals("1501 1502 1512 1507 ", types.toString());
        GroupInfo info = LocalStore.get().group(gid);
        // Setting the notice must also stamp a positive update time.
        assertTrue(info.getNotificationUpdateTime() > 0);
    }

    /** Group info on a phone: members side by side, every row reachable, each switch shows its state. */
    @Test
    @Config(qualifiers = AppDriver.PHONE)
    public void groupInfoShowsMembersAndSwitches() {
        // Thirty lines of notice push the rows below it past the bottom of the screen.
        LocalStore.get().group(gid).notification = "周六练车\n".repeat(30); // a page taller than the screen
        GroupInfoActivity page = openGroupInfo();
        // getReferencedIds gives the views the Flow lays out, in order, and the first two are
        // compared.
        int[] items = ((Flow) page.findViewById(R.id.group_member_flow)).getReferencedIds();
        View first = page.findViewById(items[0]), second = page.findViewById(items[1]);
        // Side by side means the second starts above the first's bottom, and at or right of the
        // first's right edge.
        assertTrue("members side by side", second.getTop() < first.getBottom() && second.getLeft() >= first.getRight());
        View delete = page.findViewById(R.id.message_delete_label);
        // requestRectangleOnScreen with immediate set to true asks the parents to scroll at once
        // so the whole row shows, and assertOnScreen then requires it to be on screen.
        delete.requestRectangleOnScreen(new Rect(0, 0, delete.getWidth(), delete.getHeight()), true);
        settle();
        AppDriver.assertOnScreen(delete);

        String cid = LocalStore.conversationID(gid, LocalStore.GROUP);
        // c is fetched once, so the pin and mute checks pass only if this stored ConversationInfo
        // object is itself changed and not replaced.
        ConversationInfo c = LocalStore.get().conversations(me).get(cid);
        toggle(page.findViewById(R.id.message_pin), () -> c.isPinned);
        toggle(page.findViewById(R.id.message_mute), () -> c.recvMsgOpt == 2);
        // The group-mute switch is checked against the group's status, not the conversation.
        toggle(page.findViewById(R.id.group_mute), () -> LocalStore.get().group(gid).status == LocalStore.GROUP_MUTED);
    }

    /** The group's info page, once its members have loaded. */
    private GroupInfoActivity openGroupInfo() {
        Intent group = new Intent(RuntimeEnvironment.getApplication(), GroupInfoActivity.class)
                .putExtra(GroupInfoActivity.class.toString(), gid);
        GroupInfoActivity page = Robolectric.buildActivity(GroupInfoActivity.class, group).setup().get();
        // A member title with text is taken as the sign that the members have loaded.
        await(() -> ((TextView) page.findViewById(R.id.group_member_title)).length() > 0);
        settle();
        return page;
    }
}
