/*
 * Seeds two orders for a logged-in user through the backend helpers: a paid school fee and an
 * unpaid gold order. The test then checks that the Mine tab's order list shows both with their
 * states and amount. It opens the fee's details with an ERP record attached and requests a refund
 * with a chosen reason. Finally it checks the details screen's states and the reason the backend
 * stored.
 */
package com.zalvibex.studentapp.ui.mine;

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

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.telbelix.student.entity.StudentErpInfo;
import com.zalvibex.studentapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Orders;

/**
 * A6: the orders listed from the Mine tab with their states, and a refund requested for a paid
 * school order.
 */
@RunWith(RobolectricTestRunner.class)
public class MineOrderActivityTest {
    /**
     * The backend for this test, started by startLoggedIn and stopped in tearDown.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Starts the backend and logs in this mobile number before each test.
        backend = startLoggedIn("13800006666");
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void ordersAreListedAndARefundIsRequested() {
        String userId = user(backend).get("UserID").getAsString();
        // The school's enrolment fee (refundable), paid as a test may pay it, and an unpaid order.
        String fee = Orders.create(backend, userId, "school", "驾校报名费", 3000, true);
        // Paid through the backend helper, not through the app's payment flow, so the fee shows as
        // succeeded.
        Orders.pay(backend, fee);
        Orders.create(backend, userId, "gold", "练车券购买100张", 10, false);

        openMine();
        MineOrderActivity orders = openFromMine(R.id.navOrder, MineOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.rvMyOrder);
        // Waits until the adapter holds both orders; runFor(200) then lets the rows bind before
        // their texts are looked up.
        assertTrue("listed", runUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2, 10000));
        runFor(200);
        assertNotNull(findText("待支付"));
        assertNotNull(findText("已成功"));
        // The fee of 3000 is shown with two decimals as ￥3000.00.
        assertNotNull(findText("￥3000.00"));

        tapText("驾校报名费");
        // The intent launched by tapping the fee row must carry the fee's id as orderID.
        Intent details = started(MineOrderDetailsActivity.class);
        assertEquals(fee, details.getStringExtra("orderID"));
        // The student is bound to a school: the ERP record the Mine tab passes on.
        StudentErpInfo erp = new StudentErpInfo();
        erp.bindStatus = 1;
        erp.school = "{\"ErpId\":\"S001\",\"UserName\":\"示例驾校\",\"Mobile\":\"02800000003\"}";
        // The details screen is opened from that same intent, with the ERP record added under
        // "data".
        MineOrderDetailsActivity activity = open(details.putExtra("data", erp));
        TextView state = activity.findViewById(R.id.tvOrderState);
        assertTrue(runUntil(() -> "已成功".contentEquals(state.getText()), 10000));
        assertNotNull("the order number's copy control", findText("复制"));

        tapText("申请退款");
        // The refund reasons come from the backend, so this wait allows 15 s.
        assertTrue("refund reasons", runUntil(() -> findText("离开当前城市") != null, 15000));
        tapText("离开当前城市");
        // Confirms the chosen reason.
        tap(R.id.btnLeft);
        assertTrue("refund requested", runUntil(() -> "退款中".contentEquals(state.getText()), 10000));
        assertEquals("已申请", ((TextView) activity.findViewById(R.id.tvRefundStatus)).getText().toString());
        // The first order in the user's stored list is expected to be the fee, which was created
        // first.
        assertEquals("离开当前城市", Orders.orders(user(backend)).get(0).getAsJsonObject()
                .getAsJsonObject("RefundInfo").get("ApplyReason").getAsString());
    }
}
