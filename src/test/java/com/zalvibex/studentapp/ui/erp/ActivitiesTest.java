/*
 * Follows a welfare activity from the welfare list into the browser screen, through its deposit
 * order, to the receipt. It then opens the bound school's activities from the Mine tab and shares
 * one. setUp gives the test a logged-in user with a real name and a school bound through its
 * invite link on a fresh BackendServer. The assertions read both the screens and the server's copy
 * of the user and its orders. The list is fetched through Api with a callback that fills a local
 * list, so the test waits for its size before opening the first entry.
 */
package com.zalvibex.studentapp.ui.erp;

import static com.zalvibex.studentapp.AppDriver.find;
import static com.zalvibex.studentapp.AppDriver.findText;
import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.AppDriver.tapText;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.bindSchool;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.installWeChat;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.invite;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.lastOrder;
import static com.zalvibex.studentapp.ui.mine.MineDriver.openFromMine;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.openMain;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.realName;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.rows;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.startLoggedIn;
import static com.zalvibex.studentapp.AppDriver.started;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.tapRow;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.welfare.WelfareListData;
import com.zalvibex.studentapp.ui.mine.MineActivityActivity;
import com.zalvibex.studentapp.ui.web.BrowserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.Orders;

/**
 * E4: a welfare activity opened in the browser and joined with its deposit (the order stays
 * unpaid until paid, then the receipt shows); the bound school's activities from the Mine tab and
 * one shared.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = ErpDriver.TALL_SCREEN)
public class ActivitiesTest {
    /**
     * Created in setUp and stopped in tearDown, so each test works on its own server.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Login comes first: realName and bindSchool both change the user found through the
        // current login token.
        backend = startLoggedIn("13800002004");
        realName(backend);
        // The school code is wrapped in the server's invite URL, as the scanner would read it.
        // bindSchool waits until the server records the school.
        bindSchool(backend, invite(backend, "S1001"));
    }

    @After
    public void tearDown() {
        backend.stop();
        // System properties are JVM-wide, so the address of the stopped server is cleared before
        // the next test.
        System.clearProperty("backend.url");
    }

    @Test
    public void anActivityIsJoinedAndTheSchoolsOnesShared() {
        List<WelfareListData> welfare = new ArrayList<>();
        // The callback fills welfare later, so its size is awaited below rather than read at once.
        Api.getInstance().getWelfarList(1, 10, new RequestCallback<List<WelfareListData>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String msg, List<WelfareListData> data) {
                welfare.addAll(data);
            }

            @Override
            public void onFailed(String reason) {
            }

            @Override
            public Type getType() {
                // The reply is parsed as a BaseApiEntity wrapping the list of WelfareListData.
                return new TypeToken<BaseApiEntity<List<WelfareListData>>>() {
                }.getType();
            }
        });
        // The server answers with two entries, and only the first is opened.
        assertTrue(runUntil(() -> welfare.size() == 2, 10000));
        // TYPE_ACTIVITY together with the entry under "data" makes BrowserActivity show that
        // activity.
        open(new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra(BrowserActivity.TYPE_INTENT, BrowserActivity.TYPE_ACTIVITY).putExtra("data", welfare.get(0)));
        assertNotNull(findText("暑期学车季"));
        // The join button leads to the form that shows the deposit ￥99.00元.
        tap(R.id.button);
        assertNotNull(findText("￥99.00元"));
        ((EditText) find(R.id.edtYourName)).setText(ErpDriver.NAME);
        // WeChat is installed before confirming because the pay button is tapped right after.
        installWeChat();
        tap(R.id.btnConfirm);
        tap(R.id.tv_wechat_allin_pay);
        assertTrue(runUntil(() -> findText("我已支付") != null, 10000));
        // While the dialog waits at 我已支付, the order already exists with type activity and Amount
        // 99.
        assertEquals("activity", lastOrder(backend).get("_type").getAsString());
        assertEquals(99, lastOrder(backend).get("Amount").getAsDouble(), 0);
        // The deposit is paid in WeChat, then "paid" is confirmed: the receipt opens.
        Orders.pay(backend, lastOrder(backend).get("OrderID").getAsString());
        // With the order now paid on the server, confirming opens the receipt rather than a 订单未支付
        // toast.
        tapText("我已支付");
        PlayActivityDetailsActivity receipt = open(started(PlayActivityDetailsActivity.class));
        TextView deposit = receipt.findViewById(R.id.tvPayDeposit);
        // The receipt fills in after it opens, so the deposit is awaited before the name and class
        // type are checked.
        assertTrue(runUntil(() -> "￥99.00元".contentEquals(deposit.getText()), 10000));
        assertEquals(ErpDriver.NAME, ((TextView) receipt.findViewById(R.id.tvName)).getText().toString());
        assertEquals("C1普通班", ((TextView) receipt.findViewById(R.id.tvClassType)).getText().toString());

        // The Mine tab is opened from MainActivity, and its activities entry leads to
        // MineActivityActivity.
        openMain(R.id.tabMine);
        MineActivityActivity mine = openFromMine(R.id.navActivity, MineActivityActivity.class);
        RecyclerView list = mine.findViewById(R.id.mRecycler);
        // Waits until the school's list holds exactly one activity.
        rows(list, 1);
        tapRow(list, 0, R.id.tvShare);
        // Tapping the row's share view brings up the school's invite text. The title of the shared
        // activity is then checked.
        assertTrue(runUntil(() -> findText("你的朋友发来锦程驾校入学邀请") != null, 10000));
        assertEquals("老带新报名立减", ((TextView) find(R.id.tvTitle)).getText().toString());
        // The join made above is recorded on the server under _activityJoins.
        assertTrue(user(backend).has("_activityJoins"));
    }
}
