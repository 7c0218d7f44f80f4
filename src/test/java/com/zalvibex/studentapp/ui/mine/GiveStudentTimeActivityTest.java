/*
 * Tests scanning a coach's share from the Mine tab. The test reads the first coach share from the
 * server's data file and wraps it in a share URL as the QR code's data. It taps the scan button
 * and answers the scan screen's result itself, and the app must open GiveStudentTimeActivity with
 * that share's name, minutes and price. Paying with WeChat must leave exactly one unpaid order on
 * the server user. The feedback entry must load the H5 page with menu=tsfk. setUp logs a user in
 * and grants the camera permission, and tearDown stops the server.
 */
package com.zalvibex.studentapp.ui.mine;

import static com.zalvibex.studentapp.AppDriver.assertOnScreen;
import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runFor;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.ui.mine.MineDriver.openFromMine;
import static com.zalvibex.studentapp.ui.mine.MineDriver.openMine;
import static com.zalvibex.studentapp.ui.mine.MineDriver.startLoggedIn;
import static com.zalvibex.studentapp.AppDriver.started;
import static com.zalvibex.studentapp.ui.mine.MineDriver.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.ScanSweepActivity;
import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.tools.utils.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.BackendServer;
import backend.Orders;

/**
 * A11: a coach's shared study time scanned from the Mine tab opens the gift page, whose purchase
 * makes an (unpaid) order; the feedback entry opens its H5 page.
 */
@RunWith(RobolectricTestRunner.class)
public class GiveStudentTimeActivityTest {
    /**
     * The server for this test; Orders.orders reads the user's orders from it.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = startLoggedIn("13800001010");
        // Grants the camera in advance so tapping the scan button starts the scan screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    @Test
    @Config(qualifiers = AppDriver.PHONE)
    public void aScannedShareOpensTheGiftPageWhosePurchaseMakesAnOrder() throws Exception {
        // What the coach's phone shows: his share as the QR code's data.
        JsonObject share = JsonParser.parseString(new String(Files.readAllBytes(new File(
                "stubs/backend/data/mine/coach-shares.json").toPath()), StandardCharsets.UTF_8)).getAsJsonArray().get(0).getAsJsonObject();
        // The share JSON is appended as the data parameter, the way the coach's phone would encode
        // it.
        String code = "https://app.example/share?type=90004&data=" + share;

        MainActivity main = openMine();
        // Lets app time pass before the tap, as openFromMine does, so the scan tap is not
        // swallowed by a tap guard.
        runFor(1000);
        tap(R.id.imgScanSweep);
        // The scan screen is started for a result; the test checks it is ScanSweepActivity and
        // never runs it.
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ScanSweepActivity.class.getName(), scan.intent.getComponent().getClassName());
        // Hands MainActivity the scan's answer directly: result_type 1 with the share URL as
        // result_data.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_data", code));

        // The scanned share must lead to the gift page.
        GiveStudentTimeActivity gift = open(started(GiveStudentTimeActivity.class));
        assertEquals("王教练的分享", ((TextView) gift.findViewById(R.id.tvName)).getText().toString());
        assertEquals("60分钟", ((TextView) gift.findViewById(R.id.tvTimer)).getText().toString());
        assertEquals("优惠价￥19.90", ((TextView) gift.findViewById(R.id.tvMoney)).getText().toString());
        TextView pay = gift.findViewById(R.id.tvPay);
        assertEquals("立即支付", pay.getText().toString());
        assertOnScreen(pay);
        tap(R.id.tvPay);
        tap(R.id.tv_wechat_pay);
        // Orders of the logged-in user, found through the current token.
        JsonArray orders = Orders.orders(user(backend));
        // Waits until exactly one order exists, so a repeated order would also fail.
        assertTrue("ordered", runUntil(() -> orders.size() == 1, 10000));
        assertEquals("共享教学科目二60分钟", orders.get(0).getAsJsonObject().get("OrderName").getAsString());
        // State 0: the order is made but not paid.
        assertEquals(0, orders.get(0).getAsJsonObject().get("State").getAsInt());
        // Closes the gift page so the Mine tab is in front again for openFromMine.
        gift.finish();

        MineFeedbackActivity feedback = openFromMine(R.id.navFeedback, MineFeedbackActivity.class);
        String url = feedback.mBinding.mWebView.getUrl();
        // The feedback page loads the app's H5 base URL with menu=tsfk appended.
        assertEquals(Constant.sH5_URL + "menu=tsfk", url);
    }
}
