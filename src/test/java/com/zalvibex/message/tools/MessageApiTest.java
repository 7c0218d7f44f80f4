package com.zalvibex.message.tools;

import static com.zalvibex.message.ImTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.zalvibex.message.entity.MessageExBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.internal.LocalStore;
import io.openim.android.sdk.models.Message;

/** Sending rules: a muted group silences its members but not its owner; read private messages expire. */
@RunWith(RobolectricTestRunner.class)
public class MessageApiTest {
    @Before
    public void setUp() throws Exception {
        com.zalvibex.message.ImTestSupport.setUp();
    }

    @Test
    public void mutedGroupRefusesMembersButNotOwner() {
        imUser("bob903", "Bob", null);
        String gid = group("own903", "Team", "bob903");
        OpenIMClient.getInstance().groupManager.changeGroupMute(null, gid, true);
        assertEquals("发送失败,请重试", sendTo("bob903", gid).second);
        Pair<Integer, Object> owner = sendTo("own903", gid);
        assertEquals(Result.OK, owner.first);
        // the failed message left no copy anywhere
        List<Message> bobs = LocalStore.get().messages("bob903", "group_" + gid);
        assertEquals(me(owner), bobs.get(bobs.size() - 1).getClientMsgID());
    }

    @Test
    public void readPrivateMessageExpiresAfterItsDestroyTime() {
        imUser("eve904", "Eve", null);
        befriend("me904", "eve904");
        Message m = MessageApi.generateTextMsg("12345");
        MessageExBean bean = new MessageExBean();
        bean.mode = MessageExBean.Destroy;
        m.setEx(JsonUtils.toString(bean));
        Message sent = send("me904", "eve904", false, m);
        assertFalse(MessageApi.isDestroyMsg(sent));
        as("eve904");
        OpenIMClient.getInstance().messageManager.markC2CMessageAsRead(null, "me904",
                java.util.Collections.singletonList(sent.getClientMsgID()));
        List<Message> mine = LocalStore.get().messages("me904", "single_eve904");
        Message read = LocalStore.get().copy(mine.get(mine.size() - 1), Message.class);
        assertTrue(read.isRead());
        assertFalse(MessageApi.isDestroyMsg(read));
        // ten seconds (5 characters + 5) after it was read
        read.getAttachedInfoElem().setHasReadTime(System.currentTimeMillis() - 10_001);
        assertTrue(MessageApi.isDestroyMsg(read));
    }

    @Test
    public void revokeNoticeTellsWhoRevoked() {
        imUser("bob906", "Bob", null);
        befriend("me906", "bob906");
        Message sent = send("bob906", "me906", false, text("oops"));
        OpenIMClient.getInstance().messageManager.revokeMessageV2(null, sent);
        List<Message> mine = LocalStore.get().messages("me906", "single_bob906");
        Message notice = LocalStore.get().copy(mine.get(mine.size() - 1), Message.class);
        assertEquals(118, notice.getContentType());
        MessageApi.MessageNotify(notice);
        assertEquals("Bob撤回了一条消息", notice.getNotificationElem().getDefaultTips());
    }

    private static Pair<Integer, Object> sendTo(String from, String gid) {
        as(from);
        Message m = MessageApi.generateTextMsg("hi from " + from);
        m.setGroupID(gid);
        Object[] got = new Object[1];
        MessageApi.sendMessage(m, r -> got[0] = r);
        await(() -> got[0] != null);
        @SuppressWarnings("unchecked") Pair<Integer, Object> r = (Pair<Integer, Object>) got[0];
        return r;
    }

    private static String me(Pair<Integer, Object> sent) {
        return ((Message) sent.second).getClientMsgID();
    }
}
