/*
 * Checks the mobile recharge flow in Robolectric for a logged-in user, from the Life tab to the
 * order's details screen. The test opens the recharge home screen, waits for the carrier's prices,
 * picks the 50元 item and taps the WeChat pay button. With no WeChat installed, the server still
 * records the order, left at state 0 with amount 49.5. The same order must then show in the
 * records list, and its details screen must show the same OrderID. Each test gets its own
 * BackendServer from setUp, and tearDown stops it.
 */
package com.zalvibex.studentapp.ui.life.recharge;

import static com.zalvibex.studentapp.AppDriver.assertOnScreen;
import static com.zalvibex.studentapp.AppDriver.find;
import static com.zalvibex.studentapp.AppDriver.findText;
import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.AppDriver.tapText;
import static com.zalvibex.studentapp.PayDriver.lastOrder;
import static com.zalvibex.studentapp.AppDriver.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalvibex.studentapp.PayDriver;
import com.zalvibex.studentapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * V4: a recharge of the user's own mobile from the Life tab makes an unpaid order (no WeChat on
 * this device to pay it), which the records list and its details show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen: the lists show without scrolling
public class PhoneRechargeTest {
    /**
     * The server for this test; lastOrder reads the orders made during the test from it.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // PayDriver.loggedIn returns the running server with this mobile already logged in.
        backend = PayDriver.loggedIn("13800138044");
    }

    @After
    public void tearDown() {
        backend.stop();
        // Drops the backend.url system property so it does not carry over past this test.
        System.clearProperty("backend.url");
    }

    @Test
    public void aRechargeOrderIsCreatedUnpaidAndListed() {
        PayDriver.main();
        tap(R.id.tabLife);
        tap(R.id.navPhoneRecharge);
        // The tap starts the recharge screen; started takes that start, and open brings the screen
        // up so find sees its views.
        open(started(PhoneRechargeHomeActivity.class));
        assertTrue("prices of the carrier", runUntil(() -> findText("售价49.50元") != null, 10000));
        assertEquals("(CM)", ((TextView) find(R.id.tvMobileArea)).getText().toString());
        // The number field takes the row's width, less the area code at most.
        View mobile = find(R.id.edtMobile);
        assertOnScreen(mobile);
        // For example, if the row's parent is 1000 px wide and the area label 120 px, the number
        // field must be at least 880 px wide.
        assertTrue(mobile.getWidth() >= ((View) find(R.id.llMobile).getParent()).getWidth() - find(R.id.tvMobileArea).getWidth());
        assertEquals("联系客服", ((TextView) find(R.id.tvConstant)).getText().toString());

        tapText("50元");
        assertEquals("话费充值", ((TextView) find(R.id.tvGoodsName)).getText().toString());
        tap(R.id.tv_wechat_allin_pay);
        // Waits until the server holds an order, even though payment cannot go on without WeChat.
        assertTrue(runUntil(() -> lastOrder(backend) != null, 10000));
        // The wait's result is ignored so that the assert below reports the toast actually shown.
        runUntil(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        JsonObject order = lastOrder(backend);
        assertEquals(0, order.get("State").getAsInt());
        // A tolerance of 0.001 absorbs rounding in the double amount.
        assertEquals(49.5, order.get("Amount").getAsDouble(), 0.001);

        tap(R.id.llCzRecords);
        open(started(PhoneRechargeRecordsActivity.class));
        // The record's title joins the goods name with the chosen 50元 item; 充值中... is its status
        // in the list.
        assertTrue("record listed", runUntil(() -> findText("话费充值50元") != null, 10000));
        assertNotNull(findText("充值中..."));
        tapText("话费充值50元");
        open(started(PhoneRechargeDetailsActivity.class));
        // Ties the details screen to the order found on the server by its OrderID.
        assertEquals(order.get("OrderID").getAsString(), ((TextView) find(R.id.tvOrderNum)).getText().toString());
        assertEquals("待支付", ((TextView) find(R.id.tvPayState)).getText().toString());
    }
}
