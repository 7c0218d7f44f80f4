/*
 * Exercises MainActivity's handling of scanned codes end to end: each test renders a QR code to a
 * PNG, feeds it through ScanSweepActivity's album path, and hands the scanner's result back to
 * MainActivity by hand. setUp waits until login has stored the user id and the message manager has
 * a consumer, so MQ sends and code handling run against a live session. The codes differ by path
 * and query, and their type parameter picks the branch: terminal login, timer order, school
 * binding or refusal. The arrears test runs its flow twice to check that the second scan's price,
 * not the first's, is what carries on after payment.
 */
package com.zalvibex.studentapp.utils;

import static com.zalvibex.studentapp.AppDriver.find;
import static com.zalvibex.studentapp.AppDriver.findText;
import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runFor;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.AppDriver.tapText;
import static com.zalvibex.studentapp.AppDriver.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zalvibex.studentapp.PayDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.ScanSweepActivity;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.rabbitmq.Broker;
import com.zalvibex.studentapp.rabbitmq.RabbitMessageManager;
import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.tools.config.AppConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendServer;
import backend.Orders;

/**
 * G6: the home tab's scan opens the scanner; a picture chosen from the album is decoded with zxing
 * and MainActivity handles the code: a training terminal's login code sends its MQ messages (to the
 * terminal and to the platform), a school's invite code binds the school, a device timer's code
 * makes its order (unpaid), a code scanned while practice is owed goes on once that is paid, an
 * unknown code is refused.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanSweepUtilsTest {
    /**
     * Holds the QR pictures; each qrPicture call adds a new file here.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private BackendServer backend;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        backend = Broker.startLoggedIn("13800135001");
        // Every test opens the scanner, so the camera permission is granted before MainActivity
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(runUntil(() -> !"".equals(AppConfig.getInstance().getData("user.id", "")), 15000));
        // consumerMap gains an entry once the app consumes its queue; the MQ sends and replies in
        // these tests rely on it.
        assertTrue(runUntil(() -> RabbitMessageManager.getInstall().consumerMap.size() > 0, 20000));
    }

    @After
    public void tearDown() {
        Broker.stop(backend);
    }

    /** A picture of a QR code holding this text. */
    private Uri qrPicture(String text) throws Exception {
        // Encodes at 300 by 300, then copies each matrix cell to a black or white pixel, since
        // zxing's BitMatrix is not an Android bitmap.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the decoder reads back the exact pixels; the quality argument is
            // ignored for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file Uri, which is what the album pick result carries as its data.
        return Uri.fromFile(file);
    }

    /** Scans from the home tab, picking this picture from the album; MainActivity gets the result. */
    private void scan(Uri picture) {
        runFor(1000);
        tap(R.id.btnScan);
        Intent scanner = started(ScanSweepActivity.class);
        ScanSweepActivity scan = open(scanner);
        tapText("相册");
        // Tapping the album text starts a pick for result; the test answers it with RESULT_OK and
        // the picture Uri, which the scanner decodes.
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        // The scanner finishes right after decoding, leaving its result code and intent set.
        assertTrue(scan.isFinishing());
        // The result is handed to MainActivity by hand, matched by the intent that started the
        // scanner, with the scanner's own code and data.
        shadowOf(main).receiveResult(scanner, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
    }

    @Test
    public void aTerminalLoginCodeSendsItsMqMessages() throws Exception {
        // The app sends to this queue for terminal SN02, the sn in the scanned code.
        String terminal = Broker.terminalQueue("SN02");
        // Takes one message from platform.login first, so the take below reads the login this scan
        // sends rather than an earlier one.
        Broker.take("platform.login", 100);
        // Type 10001 is a terminal login; the sn and model values are what the terminal message
        // must carry.
        scan(qrPicture("https://qr.app.example/terminal?type=10001&sn=SN02&model=7&cnum=C9&imei=IM01"));

        // Two slots so each polling lambda can keep the message it took.
        String[] sent = new String[2];
        assertTrue("login sent to the terminal", runUntil(() -> (sent[0] = take(terminal)) != null, 10000));
        assertTrue("login sent to the platform", runUntil(() -> (sent[1] = take("platform.login")) != null, 10000));
        JsonObject toTerminal = JsonParser.parseString(sent[0]).getAsJsonObject();
        assertEquals(40001, toTerminal.get("type").getAsInt());
        assertEquals("SN02", toTerminal.getAsJsonObject("data").get("serial").getAsString());
        assertEquals(7, toTerminal.getAsJsonObject("data").get("model").getAsInt());
        JsonObject toPlatform = JsonParser.parseString(sent[1]).getAsJsonObject();
        assertEquals(10001, toPlatform.get("type").getAsInt());
        // The platform message names the logged-in user by the id saved in AppConfig.
        assertEquals(AppConfig.getInstance().getData("user.id", ""), toPlatform.getAsJsonObject("data").get("userid").getAsString());
    }

    @Test
    public void aTimerCodeMakesItsOrderUnpaid() throws Exception {
        // Type 30005 is a device timer; carNum, price and minutes reappear in the order's name and
        // amount.
        scan(qrPicture("https://qr.app.example/timer?type=30005&carNum=A12345&coachUserId=200001&price=15.5&minutes=30&productId=P30&qrSign=S1"));
        assertTrue(runUntil(() -> find(R.id.tv_wechat_pay) != null, 10000));
        assertEquals("培训时长", ((TextView) find(R.id.tvGoodsName)).getText().toString());
        tap(R.id.tv_wechat_pay);
        // The array is polled below without being fetched again, so the test counts on it
        // reflecting orders the backend adds.
        JsonArray orders = Orders.orders(backend.userOfToken(AppConfig.getInstance().getData("token", "")));
        assertTrue(runUntil(() -> orders.size() == 1, 10000));
        JsonObject order = orders.get(0).getAsJsonObject();
        // The name joins the car number from the code, a fixed text and the 30 minutes.
        assertEquals("A12345设备计时30分钟", order.get("OrderName").getAsString());
        assertEquals(15.5, order.get("Amount").getAsDouble(), 0);
        // State 0 is the unpaid state the timer's order is made in.
        assertEquals(0, order.get("State").getAsInt());
    }

    @Test
    public void paidArrearsGoOnWithTheLatestScan() throws Exception {
        // WeChat must look installed for the pay path the helper taps.
        PayDriver.installWeChat();
        // Run twice with different prices: after the second payment the timer screen must show
        // 20.0, the second scan's price, not the first's.
        payArrearsThenOpenTimer("15.5");
        payArrearsThenOpenTimer("20.0");
    }

    /** Scans a timer code while practice is owed and pays what is owed; the scanned timer's order follows. */
    private void payArrearsThenOpenTimer(String price) throws Exception {
        JsonObject user = backend.userOfToken(AppConfig.getInstance().getData("token", ""));
        // Sets arrears for the user with the given values; the scan that follows is then stopped
        // by the arrears notice.
        Orders.setArrears(backend, user.get("UserID").getAsString(), 8.0, 20, "川A00001");
        scan(qrPicture("https://qr.app.example/timer?type=30005&carNum=A12345&coachUserId=200001&price=" + price + "&minutes=30&productId=P30&qrSign=S1"));
        assertTrue(runUntil(() -> findText("你有一笔欠费") != null, 10000));
        tap(R.id.btnToPay);
        tap(R.id.tv_wechat_allin_pay);
        assertTrue(runUntil(() -> findText("我已支付") != null, 10000));
        JsonArray orders = Orders.orders(user);
        // Pays the newest order on the backend side; the app learns of it only when the paid
        // button is tapped next.
        Orders.pay(backend, orders.get(orders.size() - 1).getAsJsonObject().get("OrderID").getAsString());
        tapText("我已支付");
        // the timer of this scan, at its price
        assertTrue(runUntil(() -> find(R.id.tvGoodsName) != null && "培训时长".contentEquals(((TextView) find(R.id.tvGoodsName)).getText())
                && price.contentEquals(((TextView) find(R.id.tvMoney)).getText()), 10000));
    }

    @Test
    public void anUnknownCodeIsRefused() throws Exception {
        // Type 12345 matches no branch, so the code must be refused with the recognition-failed
        // toast.
        scan(qrPicture("https://qr.app.example/other?type=12345"));
        assertTrue(runUntil(() -> ShadowToast.showedToast("二维码识别失败，请重试"), 5000));
        // it was read, and refused for its type
        assertEquals("12345", AppCache.getInstance().mScanCodeDataMap.get("type"));
    }

    @Test
    public void aSchoolInviteCodeBindsTheSchool() throws Exception {
        // A copy-on-write list can take adds from an EventBus delivery while runUntil reads it.
        List<Object> posted = new CopyOnWriteArrayList<>();
        Object listener = new Events(posted);
        EventBus.getDefault().register(listener);
        // The link is sent whole and only its school code is read, so its host needn't be this
        // stand-in's; a fixed text keeps the picture one that zxing reads (not every port's is).
        scan(qrPicture("https://qr.app.example/v1/invite/10000?SchoolCode=S1001"));
        // The bind result is posted as the string BIND_SCHOOL; the listener is unregistered right
        // after so it gets no later events.
        assertTrue(runUntil(() -> posted.contains(ScanSweepUtils.BIND_SCHOOL), 10000));
        EventBus.getDefault().unregister(listener);
        assertTrue(ShadowToast.showedToast("绑定成功"));
        // The data-parse toast would show if the reply were misread, so it must be absent.
        assertFalse(ShadowToast.showedToast("数据解析异常!"));
    }

    /**
     * Collects each String posted on EventBus into the shared list.
     */
    public static class Events {
        private final List<Object> posted;

        Events(List<Object> posted) {
            this.posted = posted;
        }

        @Subscribe
        public void on(String event) {
            posted.add(event);
        }
    }

    /**
     * Null on any error so runUntil keeps polling.
     */
    private static String take(String queue) {
        try {
            return Broker.take(queue, 100);
        } catch (Exception e) {
            return null;
        }
    }
}
