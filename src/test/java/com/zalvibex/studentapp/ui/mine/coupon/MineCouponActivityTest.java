/*
 * Opens a store's coupon page for coupon 101 and receives the coupon, checking the success toast.
 * The Mine tab's coupon list must then show it with its type and store name. Using it must open
 * the code page with the same CouponID, and that page loads the coupon's name.
 */
package com.zalvibex.studentapp.ui.mine.coupon;

import static com.zalvibex.studentapp.AppDriver.findText;
import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runFor;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.ui.mine.MineDriver.openFromMine;
import static com.zalvibex.studentapp.ui.mine.MineDriver.openMine;
import static com.zalvibex.studentapp.ui.mine.MineDriver.startLoggedIn;
import static com.zalvibex.studentapp.AppDriver.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.life.circle.CouponDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * A7: a coupon received from a store's coupon page is listed among the Mine tab's coupons to use,
 * and opens its code page.
 */
@RunWith(RobolectricTestRunner.class)
public class MineCouponActivityTest {
    /**
     * The backend for this test, started by startLoggedIn and stopped in tearDown.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Logs in this mobile number against a new backend before each test.
        backend = startLoggedIn("13800007777");
    }

    @After
    public void tearDown() {
        backend.stop();
        // Cleared so that the next test does not start with this backend's address.
        System.clearProperty("backend.url");
    }

    @Test
    public void aReceivedCouponIsListedToUse() {
        openMine();
        // The coupon id is passed as a long extra, and the code page later receives the same long
        // back.
        CouponDetailsActivity store = open(new Intent(RuntimeEnvironment.getApplication(), CouponDetailsActivity.class)
                .putExtra("CouponID", 101L));
        // Seeing the coupon's value shows that the details have loaded, so the receive button can
        // be tapped.
        assertTrue(runUntil(() -> findText("￥10.0") != null, 10000));
        tap(R.id.btnLq);
        assertTrue(runUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The store page is finished so that the Mine screens opened next are in front.
        store.finish();

        openFromMine(R.id.navCoupons, MineCouponActivity.class);
        assertTrue("listed", runUntil(() -> findText("洗车代金券") != null, 10000));
        // Lets the matched row finish binding before its other texts are looked up.
        runFor(200);
        assertNotNull(findText("抵扣券"));
        assertNotNull(findText("示例洗车店"));

        tap(R.id.tvBuyCoupon);
        Intent code = started(CouponScanCodeActivity.class);
        // With a default of 0, a missing extra fails the check instead of matching.
        assertEquals(101L, code.getLongExtra("CouponID", 0));
        CouponScanCodeActivity page = open(code);
        TextView name = page.findViewById(R.id.tvCouponName);
        assertTrue(runUntil(() -> "洗车代金券".contentEquals(name.getText()), 10000));
    }
}
