package com.zalvibex.studentapp.ui.home;

import static com.zalvibex.message.ImTestSupport.as;
import static com.zalvibex.message.ImTestSupport.befriend;
import static com.zalvibex.message.ImTestSupport.imUser;
import static com.zalvibex.message.ImTestSupport.send;
import static com.zalvibex.message.ImTestSupport.text;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalvibex.message.activity.OpenIMActivity;
import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.internal.LocalStore;

/** I1: after the app's login MainActivity signs the user in to IM; the home tab shows his unread count and opens IM. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentUnreadTest {
    private BackendServer backend;

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void homeShowsUnreadCountAndOpensIm() throws Exception {
        backend = TheoryDriver.startLoggedIn();
        String me = TheoryDriver.user(backend).get("UserID").getAsString();
        as(me);
        imUser("bob001", "Bob", null);
        befriend(me, "bob001");
        send("bob001", me, false, text("hello"));
        send("bob001", me, false, text("see you at the school"));
        OpenIMClient.getInstance().logout(null);

        MainActivity main = TheoryDriver.openHome();
        TextView badge = main.findViewById(R.id.tv_unread_count);
        assertTrue("IM signed in", runUntil(() -> me.equals(LocalStore.get().me), 15000));
        assertTrue("badge shown", runUntil(() -> badge.getVisibility() == View.VISIBLE, 15000));
        assertEquals("2", badge.getText().toString());

        tap(R.id.imgMessage);
        Intent im = AppDriver.started(OpenIMActivity.class);
        assertEquals(1, im.getIntExtra("type", 0));
    }
}
