package com.zalvibex.message.tools;

import static com.zalvibex.message.ImTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalvibex.message.entity.MessageExBean;
import com.zalvibex.message.store.PublicData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.internal.LocalStore;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.Message;

/** The private side: who shows in which mode, and how private messages are marked and kept. */
@RunWith(RobolectricTestRunner.class)
public class PrivateApiTest {
    private String me;

    @Before
    public void setUp() throws Exception {
        com.zalvibex.message.ImTestSupport.setUp();
        me = appUser("13800000902");
        as(me);
        imUser("bob902", "Bob", null);
        imUser("eve902", "Eve", null);
        befriend(me, "bob902");
        befriend(me, "eve902");
        send("bob902", me, false, text("public"));
        send("eve902", me, false, text("secret"));
        signIn(me, "Me", "13800000902");
    }

    @Test
    public void privateFriendsShowOnlyInPrivateMode() {
        Integer[] done = new Integer[1];
        PrivateApi.setPrivateFriend(Collections.singletonList("eve902"), true, code -> done[0] = code);
        await(() -> done[0] != null);
        assertEquals(Result.OK, done[0]);
        assertEquals("[eve902]", LocalStore.get().tags(me).values().iterator().next().userIDs.toString());

        assertEquals("[single_bob902]", shown());
        PublicData.Ins().setPrivateModel(true);
        assertEquals("[single_eve902]", shown());
        PublicData.Ins().setPrivateModel(false);

        // a new sign-in reads the private friends back from the tags
        signIn(me, "Me", "13800000902");
        await(() -> PublicData.Ins().hasPrivate("eve902"));
        List<Message> found = new ArrayList<>(LocalStore.get().messages(me, "single_eve902"));
        found.addAll(LocalStore.get().messages(me, "single_bob902"));
        PrivateApi.messageFilter(found);
        assertEquals(LocalStore.get().messages(me, "single_bob902").size(), found.size());
        for (Message m : found) assertTrue("bob902".equals(m.getSendID()) || "bob902".equals(m.getRecvID()));
    }

    @Test
    public void messagesToPrivateFriendsAreMarkedAndPrivateSendersListed() {
        PrivateApi.setPrivateFriend(Collections.singletonList("eve902"), true, null);
        settle();
        PublicData.Ins().setPrivateModel(true);
        PublicData.Ins().setDestroyMsg(true);
        Message toEve = MessageApi.generateTextMsg("burn after reading");
        toEve.setRecvID("eve902");
        MessageApi.appendPrivateMsg(toEve);
        MessageExBean bean = MessageExBean.Ins(toEve);
        assertEquals(MessageExBean.Destroy, bean.mode);
        assertEquals((18 + 5) * 1000L, bean.destroyTime);
        PublicData.Ins().setDestroyMsg(false);
        PublicData.Ins().setPrivateModel(false);

        // a private message from a normal friend puts him on the normal-to-private list
        Message fromBob = OpenIMClient.getInstance().messageManager.createTextMessage("psst");
        fromBob.setSessionType(1);
        fromBob.setSendID("bob902");
        fromBob.setEx("{\"mode\":1}");
        PrivateApi.addNormal2PrivateList(fromBob);
        await(() -> PublicData.Ins().hasNormal2PrivateMap("bob902"));
        assertTrue(MessageApi.isPrivateMessage(fromBob));
    }

    private static String shown() {
        List<ConversationInfo> list = new ArrayList<>(LocalStore.get().conversations(LocalStore.get().me).values());
        PrivateApi.conversationFilter(list);
        List<String> ids = new ArrayList<>();
        for (ConversationInfo c : list) ids.add(c.getConversationID());
        return ids.toString();
    }
}
