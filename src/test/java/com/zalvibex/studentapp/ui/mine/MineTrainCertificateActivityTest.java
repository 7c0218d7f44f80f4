/*
 * Tests the gold voucher screen opened from the Mine tab. The first test waits for three packages
 * and a zero balance, then orders the 500-voucher package with WeChat pay. The backend holds the
 * order unpaid at 45.0 until the test pays it. The test then checks that the records screen lists
 * one purchase and that the screen, opened again, shows 500. The second test seeds a fractional
 * stored balance and checks that it is shown as the whole count.
 */
package com.zalvibex.studentapp.ui.mine;

import static com.zalvibex.studentapp.AppDriver.assertOnScreen;
import static com.zalvibex.studentapp.AppDriver.findText;
import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runFor;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.AppDriver.tapText;
import static com.zalvibex.studentapp.ui.mine.MineDriver.openFromMine;
import static com.zalvibex.studentapp.ui.mine.MineDriver.openMine;
import static com.zalvibex.studentapp.ui.mine.MineDriver.startLoggedIn;
import static com.zalvibex.studentapp.AppDriver.started;
import static com.zalvibex.studentapp.ui.mine.MineDriver.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.JsonArray;
import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import backend.Orders;

/**
 * A9: gold (training vouchers) from the Mine tab: the packages and balance, a package ordered
 * (unpaid until the test pays it), then the balance and the record of what was bought.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTrainCertificateActivityTest {
    /**
     * The backend for this test, started by startLoggedIn and stopped in tearDown.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Logs in this mobile number against a new backend before each test.
        backend = startLoggedIn("13800001212");
    }

    @After
    public void tearDown() {
        backend.stop();
        // Cleared so that the next test does not start with this backend's address.
        System.clearProperty("backend.url");
    }

    @Test
    @Config(qualifiers = AppDriver.PHONE)
    public void aPaidPackageIsCreditedAndRecorded() {
        openMine();
        MineTrainCertificateActivity gold = openFromMine(R.id.navCarCoupons, MineTrainCertificateActivity.class);
        RecyclerView packages = gold.findViewById(R.id.rvGoldRechargeSelect);
        TextView balance = gold.findViewById(R.id.tvTrainCertificateNum);
        // Both the package list and the balance come from the backend, so the test waits for both:
        // three items and "0".
        assertTrue("packages", runUntil(() -> packages.getAdapter().getItemCount() == 3 && "0".contentEquals(balance.getText()), 10000));
        runFor(200);

        TextView recharge = gold.findViewById(R.id.btnRechargeNow);
        assertEquals("立即充值", recharge.getText().toString());
        // On the phone-sized screen the recharge button must lie within the visible area.
        assertOnScreen(recharge);
        // Selects the 500-voucher package before recharging.
        tapText("500");
        tap(R.id.btnRechargeNow);
        // Choosing WeChat pay creates the order; nothing in the test completes a payment through
        // the app.
        tap(R.id.tv_wechat_pay);
        JsonArray orders = Orders.orders(user(backend));
        assertTrue("ordered", runUntil(() -> orders.size() == 1, 10000));
        // The 500-voucher package costs exactly 45.0, so the comparison allows no delta.
        assertEquals(45.0, orders.get(0).getAsJsonObject().get("Amount").getAsDouble(), 0);
        // Paying through the backend by OrderID credits the vouchers on the server.
        Orders.pay(backend, orders.get(0).getAsJsonObject().get("OrderID").getAsString());

        // The title bar's 记录 opens the voucher records.
        AppDriver.tapTitleButton(gold, "记录");
        // open(started(...)) opens the activity that the title button launched.
        GoldRecordActivity records = open(started(GoldRecordActivity.class));
        RecyclerView list = records.findViewById(R.id.rvMyGoldRecord);
        assertTrue("recorded", runUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1, 10000));
        runFor(200);
        assertNotNull(findText("购买练车券"));
        // The records screen is finished so that the gold screen opened next is in front.
        records.finish();

        // A new gold screen loads the balance again after payment, so 0 becomes 500.
        MineTrainCertificateActivity again = openFromMine(R.id.navCarCoupons, MineTrainCertificateActivity.class);
        TextView credited = again.findViewById(R.id.tvTrainCertificateNum);
        assertTrue("credited", runUntil(() -> "500".contentEquals(credited.getText()), 10000));
    }

    @Test
    public void theBalanceShowsEveryVoucher() {
        // 210 vouchers are kept as 2.1 hundreds; as a float times 100 that falls just below 210.
        user(backend).addProperty("_gold", 2.1);
        openMine();
        MineTrainCertificateActivity gold = openFromMine(R.id.navCarCoupons, MineTrainCertificateActivity.class);
        TextView balance = gold.findViewById(R.id.tvTrainCertificateNum);
        assertTrue("balance", runUntil(() -> balance.getText().length() > 0, 10000));
        // A truncating conversion of the value just below 210 would show "209", so this check
        // passes only if the shown count is rounded.
        assertEquals("210", balance.getText().toString());
    }
}
