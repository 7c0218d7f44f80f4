package com.zalvibex.message.tools;

import static com.zalvibex.message.ImTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.R;
import com.zalvibex.message.activity.MessageActivity;
import com.zalvibex.message.activity.ShareUserActivity;
import com.zalvibex.message.entity.customMsg.MomentTicketMsg;
import com.zalvibex.studentapp.ui.life.circle.CircleTrendsDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.openim.android.sdk.internal.LocalStore;
import io.openim.android.sdk.models.Message;

import static org.robolectric.Shadows.shadowOf;

/**
 * I15: a moments post shared from the app reaches a friend as a card, and the card opens the post;
 * the post's voucher shared on goes out as a ticket card with its value.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentsApiTest {
    private String me;

    @Before
    public void setUp() throws Exception {
        com.zalvibex.message.ImTestSupport.setUp();
        me = appUser("13800000115");
        as(me);
        imUser("bob115", "Bob", null);
        befriend(me, "bob115");
        signIn(me, "Me", "13800000115");
    }

    @Test
    public void sharesPostAsCardThatOpensIt() {
        MomentsApi.shareMessage(Robolectric.buildActivity(com.zalvibex.message.activity.OpenIMActivity.class).setup().get(),
                MomentsApi.generateMomentContent("12", "车友圈", "今天练车", null));
        Intent share = nextStarted(ShareUserActivity.class);
        ShareUserActivity picker = Robolectric.buildActivity(ShareUserActivity.class, share).setup().get();
        settle();
        picker.sendMsg("bob115", 1);
        await(picker::isFinishing);
        List<Message> bobs = LocalStore.get().messages("bob115", "single_" + me);
        Message card = bobs.get(bobs.size() - 1);
        assertEquals("10011", card.getCustomElem().getDescription());

        Intent chat = nextStarted(MessageActivity.class);
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, chat).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        await(() -> list.getAdapter().getItemCount() >= 2);
        layout(list);
        TextView text = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.text);
        assertEquals("今天练车", text.getText().toString());
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.content).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(opened.getComponent().getClassName().endsWith("CircleTrendsDetailsActivity"));
        assertEquals(12L, opened.getLongExtra("TrendsId", 0));

        // The post offers the stand-in's 10-yuan voucher: shared to a friend, its card carries the value.
        CircleTrendsDetailsActivity post = Robolectric.buildActivity(CircleTrendsDetailsActivity.class, opened).setup().get();
        await(() -> post.findViewById(com.zalvibex.studentapp.R.id.navCoupons).getVisibility() == View.VISIBLE);
        post.findViewById(com.zalvibex.studentapp.R.id.tvShare).performClick();
        await(() -> post.getSupportFragmentManager().findFragmentByTag("share_dialog") != null);
        post.getSupportFragmentManager().findFragmentByTag("share_dialog").requireView().findViewById(com.zalvibex.studentapp.R.id.friend).performClick();
        Message ticket = JsonUtils.toObject(nextStarted(ShareUserActivity.class).getStringExtra("share"), Message.class);
        assertEquals("10.0元", MomentTicketMsg.Ins(ticket).money);
    }
}
