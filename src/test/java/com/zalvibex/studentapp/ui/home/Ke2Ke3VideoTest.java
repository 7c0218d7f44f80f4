package com.zalvibex.studentapp.ui.home;

import static com.zalvibex.studentapp.AppDriver.findText;
import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runFor;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.AppDriver.tapText;
import static com.zalvibex.studentapp.PayDriver.lastOrder;
import static com.zalvibex.studentapp.AppDriver.started;
import static com.zalvibex.studentapp.PayDriver.textsOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.zalvibex.studentapp.PayDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.studentapp.ui.mine.MineVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.song.videoplayer.DemoQSVideoView;

import backend.BackendServer;
import backend.Orders;

/**
 * V1: Ke2/Ke3 videos from the home tab: a paid video stops at its trial end for an unpaid user
 * and plays on once its order is paid; a Ke3 exam site chosen lists that site's route videos.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen: the lists show without scrolling
public class Ke2Ke3VideoTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = PayDriver.loggedIn("13800138011");
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void aKe2VideoStopsAtItsTrialEndUntilItsOrderIsPaid() {
        PayDriver.main();
        tapText("科目二");
        assertTrue("Ke2 videos listed", runUntil(() -> findText("直角转弯") != null, 10000));
        tapText("直角转弯");
        Ke2VideoDetailsActivity details = open(started(Ke2VideoDetailsActivity.class));
        TextView name = details.findViewById(R.id.tvVideoName);
        assertTrue(runUntil(() -> "直角转弯".contentEquals(name.getText()), 10000));
        assertEquals(View.VISIBLE, details.findViewById(R.id.llPrice).getVisibility());

        DemoQSVideoView player = details.findViewById(R.id.videoPlayer);
        player.performClick();
        runFor(29000);
        assertTrue("plays during the trial", player.isPlaying());
        runFor(2000);
        assertFalse("stopped at the 30 s trial end", player.isPlaying());
        assertEquals(View.VISIBLE, details.findViewById(R.id.llPopupVideo).getVisibility());

        // The buy button makes an unpaid order; WeChat answers nothing here, the user says paid.
        PayDriver.installWeChat();
        tap(R.id.llPopupBuyVideo);
        assertEquals("6.60", ((TextView) findViewOnScreen(R.id.tvMoney)).getText().toString());
        tap(R.id.tv_wechat_allin_pay);
        assertTrue(runUntil(() -> findText("我已支付") != null, 10000));
        assertEquals(0, lastOrder(backend).get("State").getAsInt());
        Orders.pay(backend, lastOrder(backend).get("OrderID").getAsString());
        tapText("我已支付");
        assertTrue(runUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(runUntil(() -> details.findViewById(R.id.tvEndTime).getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, details.findViewById(R.id.llPopupVideo).getVisibility());

        player.performClick();
        runFor(40000);
        assertTrue("a paid video is not cut off", player.isPlaying());

        // It is now among the user's bought videos.
        MineVideoActivity mine = open(new android.content.Intent(details, MineVideoActivity.class));
        assertTrue(runUntil(() -> textsOf(mine).contains("直角转弯"), 10000));
        assertFalse(textsOf(mine).contains("倒车入库"));
    }

    @Test
    public void aKe3ExamSiteChosenListsItsRouteVideos() {
        MainActivity main = PayDriver.main();
        tapText("科目三");
        assertTrue(runUntil(() -> findText("示例考场一 线路一") != null, 10000));
        tap(R.id.tvSwitchExam);
        open(started(SelectKe3VideoExamPlanActivity.class));
        assertTrue(runUntil(() -> findText("共1条线路视频") != null, 10000));
        tapText("示例考场二");
        // the old site's row leaves the list a moment after the new site's row shows
        assertTrue(runUntil(() -> textsOf(main).contains("示例考场二 线路一")
                && !textsOf(main).contains("示例考场一 线路一"), 10000));
        assertFalse(textsOf(main).contains("示例考场一 线路一"));
        assertTrue(textsOf(main).contains("示例考场二"));
    }

    private static View findViewOnScreen(int id) {
        View v = com.zalvibex.studentapp.AppDriver.find(id);
        assertNotNull(v);
        return v;
    }
}
