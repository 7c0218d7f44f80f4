package com.zalvibex.studentapp.ui.web;

import static com.zalvibex.studentapp.AppDriver.find;
import static com.zalvibex.studentapp.AppDriver.findText;
import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runFor;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.AppDriver.tapText;
import static com.zalvibex.studentapp.PayDriver.lastOrder;
import static com.zalvibex.studentapp.AppDriver.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalvibex.studentapp.PayDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.home.MockExamPlaceActivity;
import com.zalvibex.tools.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import backend.Orders;

/**
 * V5: the VIP gate of the Ke1 tab sends a user without VIP to the VIP page, whose purchase makes
 * an unpaid 12-month order; once the test pays that order the app learns VIP is open and the gate
 * lets the user through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen: the lists show without scrolling
public class VipGateTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = PayDriver.loggedIn("13800138055");
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void theGateIsClosedWithoutVipAndOpensOncePaid() {
        PayDriver.main();
        assertTrue(runUntil(() -> !"".equals(AppConfig.getInstance().getData("user.vip.open.info", "")), 10000));
        tap(R.id.llSimplifyQuestions);
        Intent vipPage = started(BrowserActivity.class);
        assertEquals(BrowserActivity.TYPE_OPEN_VIP, vipPage.getStringExtra(BrowserActivity.TYPE_INTENT));

        BrowserActivity browser = open(vipPage);
        assertEquals(View.VISIBLE, browser.findViewById(R.id.llOpenVip).getVisibility());
        // The user rides in the user agent to the page's own site only, not to a site a link leads to.
        WebView web = browser.findViewById(R.id.wv_task);
        assertTrue(web.getSettings().getUserAgentString().contains("13800138055"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://elsewhere.example/");
        assertFalse(web.getSettings().getUserAgentString().contains("13800138055"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://file.app.example/h5/VipRule.html");
        assertTrue(web.getSettings().getUserAgentString().contains("13800138055"));
        assertTrue(runUntil(() -> "49.9".contentEquals(((TextView) browser.findViewById(R.id.tvVipTwoMoney)).getText()), 10000));
        PayDriver.installWeChat();
        tap(R.id.tvOpenVip);
        assertEquals("会员服务", ((TextView) find(R.id.tvGoodsName)).getText().toString());
        tap(R.id.tv_wechat_allin_pay);
        assertTrue(runUntil(() -> findText("我已支付") != null, 10000));
        JsonObject order = lastOrder(backend);
        assertEquals(0, order.get("State").getAsInt());
        assertEquals(49.9, order.get("Amount").getAsDouble(), 0.001);
        assertFalse(PayDriver.user(backend).has("_vip"));

        Orders.pay(backend, order.get("OrderID").getAsString());
        tapText("我已支付");
        assertTrue(runUntil(browser::isFinishing, 10000));
        assertTrue("the app learns VIP is open", runUntil(() -> String.valueOf(
                AppConfig.getInstance().getData("user.vip.open.info", "")).contains("\"IsOpen\":true"), 10000));
        runFor(800); // the tab takes one tap per 800 ms
        tap(R.id.llSimplifyQuestions);
        started(MockExamPlaceActivity.class);
    }
}
