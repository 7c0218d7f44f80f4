/*
 * Drives PayDialog and PayConfirmDialog through Robolectric against a BackendServer, then checks
 * what each purchase leaves on the server and what the app reports when an order is confirmed
 * unpaid or is cancelled. setUp gives each test a logged-in user on a fresh server, and tearDown
 * stops it. The AppDriver helpers tap views or visible text, and runUntil waits up to a limit in
 * milliseconds for a condition and returns whether it held, which the tests assert. Orders are
 * read back from the server through PayDriver.lastOrder and orders, so each check compares the
 * screen's answer with the stored order.
 */
package com.zalvibex.studentapp.ui.dialog;

import static com.zalvibex.studentapp.AppDriver.find;
import static com.zalvibex.studentapp.AppDriver.findText;
import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runFor;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.AppDriver.tapText;
import static com.zalvibex.studentapp.PayDriver.lastOrder;
import static com.zalvibex.studentapp.PayDriver.orders;
import static com.zalvibex.studentapp.AppDriver.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalvibex.network.http.entity.RequestPayOrderBean;
import com.zalvibex.studentapp.PayDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.home.Ke3VideoDetailsActivity;
import com.zalvibex.studentapp.ui.training.H5Page;
import com.zalvibex.studentapp.ui.training.TrainingWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import backend.Orders;

/**
 * V6: PayDialog makes the order of its type through that type's add-order path; the billing
 * stand-in answers it unpaid, and a cancelled order stays cancelled; the training page's order is
 * queried and cancelled the same way from its PayConfirmDialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen: the lists show without scrolling
public class PayDialogTest {
    /**
     * Set in setUp before each test and stopped in tearDown after it, so every order counted
     * belongs to the current test's login.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // The server returned here is the one lastOrder and orders read from later in each test.
        backend = PayDriver.loggedIn("13800138066");
    }

    @After
    public void tearDown() {
        backend.stop();
        // System properties are JVM-wide, so the stopped server's address is removed before the
        // next test starts its own server.
        System.clearProperty("backend.url");
    }

    @Test
    public void anExamSiteOrderIsReportedUnpaidAndCanBeCancelled() {
        // Opens the main screen. The exam-site row is awaited for up to ten seconds before it is
        // tapped.
        PayDriver.main();
        tapText("科目三");
        assertTrue(runUntil(() -> findText("示例考场一 线路二") != null, 10000));
        tapText("示例考场一 线路二");
        // open(started(...)) brings up the details screen that the row tap asked for. Its exam
        // name is awaited because the screen fills in after it opens.
        Ke3VideoDetailsActivity details = open(started(Ke3VideoDetailsActivity.class));
        assertTrue(runUntil(() -> "示例考场一".contentEquals(((TextView) details.findViewById(R.id.tvExamName)).getText()), 10000));
        // WeChat must be present before the buy tap, because the pay buttons are used right after
        // it.
        PayDriver.installWeChat();

        tap(R.id.llBuyVideo);
        assertEquals("考场打包购买", ((TextView) find(R.id.tvGoodsName)).getText().toString());
        // The price is compared as text, so its two-decimal formatting is part of the check.
        assertEquals("35.91", ((TextView) find(R.id.tvMoney)).getText().toString());
        tap(R.id.tv_wechat_allin_pay);
        assertTrue(runUntil(() -> findText("我已支付") != null, 10000));
        tapText("我已支付");
        // Confirming 我已支付 asks the server about the order, and the server still holds it unpaid,
        // so the toast 订单未支付 is expected.
        assertTrue(runUntil(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The created order is read back: State stays 0, and _site records which exam site was
        // bought.
        JsonObject order = lastOrder(backend);
        assertEquals(0, order.get("State").getAsInt());
        assertEquals("S01", order.get("_site").getAsString());

        runFor(1000);
        // A second purchase on the same screen makes a new order rather than reusing the unpaid
        // one.
        tap(R.id.llBuyVideo);
        tap(R.id.tv_wechat_allin_pay);
        assertTrue(runUntil(() -> findText("取消支付") != null, 10000));
        tapText("取消支付");
        assertTrue(runUntil(() -> "已取消支付".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // After the cancel tap and the 已取消支付 toast, the latest order's State reads 4. The count of
        // 2 shows the first order was kept.
        assertEquals(4, lastOrder(backend).get("State").getAsInt());
        assertEquals(2, orders(backend).size());
    }

    @Test
    public void aCancelledOrderIsNotReportedPaidToTheCaller() {
        // A bare Activity is enough here because PayDialog is built and shown directly, without
        // the details screen.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayDriver.installWeChat();
        List<Boolean> results = new ArrayList<>();
        // results::add collects every outcome the dialog reports to its caller, so the test sees
        // how many arrived and which values.
        PayDialog dialog = new PayDialog(activity, results::add);
        RequestPayOrderBean bean = new RequestPayOrderBean();
        bean.setMoney("1.00");
        // A vip order needs a month. The last test shows what happens without one.
        bean.setMonth(12);
        dialog.show("vip", bean);
        tap(R.id.tv_wechat_allin_pay);
        assertTrue(runUntil(() -> findText("取消支付") != null, 10000));
        tapText("取消支付");
        // Here the caller is told through the callback rather than by a toast, so the wait is on
        // the list.
        assertTrue(runUntil(() -> !results.isEmpty(), 10000));
        assertEquals(4, lastOrder(backend).get("State").getAsInt());
        // List.of(false) checks both that exactly one result came and that it is false.
        assertEquals(List.of(false), results);
    }

    /**
     * The H5Page shadow stands in for the page inside the web view, so the test can call page
     * functions and record what the app sends back.
     */
    @Test
    @Config(shadows = H5Page.class)
    public void theTrainingPagesOrderIsQueriedAndCancelledFromPayConfirmDialog() throws Exception {
        PayDriver.installWeChat();
        // RECEIVED is static and outlives a test, so it is emptied before this test counts
        // callbacks.
        H5Page.RECEIVED.clear();
        // The training order is created on the server directly for the logged-in user's UserID, at
        // 20.0. Its id ties the page's pay request to it.
        String orderId = Orders.create(backend, PayDriver.user(backend).get("UserID").getAsString(), "training", "练车计时", 20.0, false);
        TrainingWebActivity training = open(new Intent(RuntimeEnvironment.getApplication(), TrainingWebActivity.class));
        // The shadow is pulled from the platform view that lies behind the tencent WebView.
        H5Page page = Shadow.extract(((com.tencent.smtt.sdk.WebView) training.findViewById(R.id.mWebView)).getView());
        // The same JSON the page passes to payPlaceOrder: the pay type, the order id, and PayData,
        // which holds the order id again as an embedded JSON string.
        String payInfo = new Gson().toJson(Map.of("PayType", "AllinpayWxXcx", "OrderID", orderId, "PayData", "{\"orderId\":\"" + orderId + "\"}"));

        page.call("payPlaceOrder", payInfo);
        assertTrue(runUntil(() -> findText("我已支付") != null, 10000));
        tapText("我已支付");
        // The outcome reaches the page as exactly one onPayCallback. By then the activity's tips
        // dialog is closed.
        assertTrue(runUntil(() -> H5Page.received("onPayCallback").size() == 1, 10000));
        assertFalse(training.mTipsDialog.isShowing());
        // The params are two strings: "true" and the message that the other flows show as a toast.
        assertEquals("[\"true\",\"订单未支付\"]", H5Page.received("onPayCallback").get(0).get("params").toString());
        assertEquals(0, lastOrder(backend).get("State").getAsInt());

        // Reusing the same payInfo asks about the same order again; the cancel path then sends a
        // second callback and leaves State at 4.
        page.call("payPlaceOrder", payInfo);
        assertTrue(runUntil(() -> findText("取消支付") != null, 10000));
        tapText("取消支付");
        assertTrue(runUntil(() -> H5Page.received("onPayCallback").size() == 2, 10000));
        assertEquals("[\"true\",\"已取消支付\"]", H5Page.received("onPayCallback").get(1).get("params").toString());
        assertEquals(4, lastOrder(backend).get("State").getAsInt());
    }

    @Test
    public void eachOrderTypeGoesToItsAddOrderPath() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each row gives the type passed to show, one key=value the bean needs for that type, and
        // the _type the server records. The last type string, space included, is recorded as
        // edu.video.
        String[][] cases = {
                // type, what the bean carries, the order the stand-in made
                {"vip", "month=12", "vip"},
                {"ke2.ke3.video", "code=K2-001", "ke2.ke3.video"},
                {"ke2.ke3.exam.plan.bale", "code=S02", "ke2.ke3.exam.plan.bale"},
                {"mobile.recharge", "price=CU30", "mobile.recharge"},
                {"type.endian.online.video ", "course=1003", "edu.video"},
        };
        for (String[] c : cases) {
            RequestPayOrderBean bean = new RequestPayOrderBean();
            bean.setMoney("1.00");
            String[] kv = c[1].split("=");
            // The key picks the bean fields to set. month calls setMonth; code calls
            // setKe2ke3VideoCode; price sets the price id plus a phone; anything else, here
            // course, sets buy type 0 and the buy id.
            switch (kv[0]) {
                case "month":
                    bean.setMonth(Integer.parseInt(kv[1]));
                    break;
                case "code":
                    bean.setKe2ke3VideoCode(kv[1]);
                    break;
                case "price":
                    bean.setPriceID(kv[1]);
                    bean.setPhone("13000000000");
                    break;
                default:
                    bean.setBuyType(0);
                    bean.setBuyID(Integer.parseInt(kv[1]));
                    break;
            }
            // Counting before each case lets the test assert exactly one new order per type.
            int before = orders(backend).size();
            PayDialog dialog = new PayDialog(activity);
            dialog.show(c[0], bean);
            // This is the plain tv_wechat_pay button. Reaching an order id is all this test needs,
            // so no confirm step follows.
            tap(R.id.tv_wechat_pay);
            // The type string is the failure message. The wait ends once the dialog has written
            // the server's order id into the bean it was shown with.
            assertTrue(c[0], runUntil(() -> bean.getOrderID() != null, 10000));
            assertEquals(before + 1, orders(backend).size());
            assertEquals(bean.getOrderID(), lastOrder(backend).get("OrderID").getAsString());
            // Both the message and the expected value come from the row, so a failure names the
            // type whose path was wrong.
            assertEquals(c[0], c[2], lastOrder(backend).get("_type").getAsString());
            assertEquals(0, lastOrder(backend).get("State").getAsInt());
            // Dismissing before the next case keeps the next tap(R.id.tv_wechat_pay) from reaching
            // this dialog's button.
            dialog.dismiss();
        }

        // A VIP order without a package length is refused before any order is made.
        int before = orders(backend).size();
        // An empty bean carries no month. show answers with the toast 会员类型空, the dialog is not
        // left showing, and the order count does not change.
        PayDialog dialog = new PayDialog(activity);
        dialog.show("vip", new RequestPayOrderBean());
        assertEquals("会员类型空", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals(before, orders(backend).size());
    }
}
