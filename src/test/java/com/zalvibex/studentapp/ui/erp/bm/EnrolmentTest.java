/*
 * Drives school enrolment against a BackendServer. The first test covers the registration form
 * with its pickers and photo uploads, ID card reading that depends on whether the user has a real
 * name on the server, the e-sign contract page, and the fee order. The second test enrols through
 * Api directly, then signs the school's contract by drawing each character of the name on
 * GridPaintView and checks the uploaded signature image. Native graphics mode lets the tests
 * create, compress and decode real bitmaps, and the photo files live in a TemporaryFolder. setUp
 * logs in and binds a school but gives no real name, so each test decides when the ID card starts
 * to read.
 */
package com.zalvibex.studentapp.ui.erp.bm;

import static com.zalvibex.studentapp.AppDriver.find;
import static com.zalvibex.studentapp.AppDriver.findText;
import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runFor;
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
import static com.zalvibex.studentapp.ui.erp.ErpDriver.rowText;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.rows;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.settleNetwork;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.startLoggedIn;
import static com.zalvibex.studentapp.AppDriver.started;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.tapRow;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.erp.ErpDriver;
import com.zalvibex.studentapp.ui.widget.pdf.RemotePDFActivity;
import com.zalvibex.studentapp.ui.widget.signpaint.GridPaintView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

/**
 * E3: the enrolment form from the Mine tab's school button (refused while the ID card reads no
 * number), the e-signed contract, the fee order (created, unpaid); then the school's contract
 * signed by hand, one character of the name at a time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = ErpDriver.TALL_SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnrolmentTest {
    /**
     * A fresh folder per test holds the PNG files handed to upLoadImage, and JUnit removes it
     * after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Unlike ActivitiesTest, no realName here: the first test needs the card to fail to read
        // before the name exists.
        backend = startLoggedIn("13800002003");
        bindSchool(backend, invite(backend, "S1001"));
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    /** The gallery handed the form this photo for the side tapped. */
    private void photo(StudentBmRegisterActivity form, int side) throws Exception {
        // Tapping the side first tells the form which picture the next upload is for.
        tap(side);
        File file = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The same blank 8×8 PNG fails to read before realName and reads after it, so the
            // result does not come from the pixels.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the file straight to the form's upload method instead of going through a gallery
        // pick.
        form.upLoadImage(file);
        // Reading the card follows the upload, so every request must finish before the next step
        // looks at the form.
        settleNetwork();
    }

    private static void choose(int nav, String item) {
        // Opens the picker for this row, then taps the item by its text.
        tap(nav);
        tapText(item);
    }

    @Test
    public void theFormIsSubmittedESignedAndTheFeeOrderCreatedUnpaid() throws Exception {
        openMain(R.id.tabMine);
        TextView operation = (TextView) find(R.id.tvSchoolOpertion);
        // The Mine tab's school button reads 驾校报名 only once the school and user info have loaded,
        // so the test waits before opening it.
        assertTrue(runUntil(() -> "驾校报名".contentEquals(operation.getText()), 10000));
        StudentBmRegisterActivity form = openFromMine(R.id.tvSchoolOpertion, StudentBmRegisterActivity.class);
        TextView school = form.findViewById(R.id.tvSchoolName);
        // The form shows the bound school's name before any picker is used.
        assertTrue(runUntil(() -> "锦程驾校".contentEquals(school.getText()), 10000));
        // The pickers are filled in order: campus, entry site, car type, then the class with its
        // price.
        choose(R.id.navBmCampus, "武侯校区（13800000011）");
        choose(R.id.navBmEntrySite, "科华北路报名点");
        choose(R.id.navBmCarType, "C1");
        choose(R.id.navBmClass, "C1普通班（￥3800.0）");
        photo(form, R.id.imgPortrait);
        photo(form, R.id.navIdCardBack);

        // No real name yet: neither side of the card reads (each answers once, the back first), and
        // the form is refused.
        assertTrue(runUntil(() -> "未识别到身份证信息，请上传清晰的身份证照片".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Clears the toast so the next wait can only pass on the front side's own toast, not the
        // back side's.
        ShadowToast.reset();
        photo(form, R.id.navIdCardFront);
        assertTrue(runUntil(() -> "未识别到身份证信息，请上传清晰的身份证照片".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Submitting without a read ID number is refused on the screen, and no student is created
        // on the server.
        tap(R.id.tvSubmit);
        assertEquals("识别信息不全，请重新上传身份证正面照片", ShadowToast.getTextOfLatestToast());
        assertFalse(user(backend).has("_erpStudent"));

        // After realName, the same front photo reads as ID_CARD.
        realName(backend);
        photo(form, R.id.navIdCardFront);
        TextView idNum = form.findViewById(R.id.tvIdCardNum);
        assertTrue(runUntil(() -> ErpDriver.ID_CARD.contentEquals(idNum.getText()), 10000));
        // The map search package places the card's address (through the stand-in's map service).
        TextView area = form.findViewById(R.id.tvRegisterArea);
        // The address read from the card is placed as 四川省成都市武侯区.
        assertTrue(runUntil(() -> "四川省成都市武侯区".contentEquals(area.getText()), 10000));
        photo(form, R.id.navIdCardBack);
        TextView validity = form.findViewById(R.id.tvValidity);
        // The back photo now gives the expiry date that realName stored.
        assertTrue(runUntil(() -> "2036-12-31".contentEquals(validity.getText()), 10000));
        tap(R.id.tvSubmit);

        StudentBmESignActivity esign = open(started(StudentBmESignActivity.class));
        // The server's _erpStudent records the chosen class K10011, the area code 510107 and the
        // sex 女.
        JsonObject student = user(backend).getAsJsonObject("_erpStudent");
        assertEquals("K10011", student.get("ClassCode").getAsString());
        assertEquals("510107", student.get("SignArea").getAsString());
        assertEquals("女", student.get("Sex").getAsString());
        WebView page = (WebView) ((com.tencent.smtt.sdk.WebView) esign.findViewById(R.id.mWebView)).getView();
        // The contract page loads a URL carrying its SignCode. That code is taken from the URL
        // further down.
        assertTrue(runUntil(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).contains("/erp/esign.html?SignCode="), 10000));
        tap(R.id.tvSubmit);
        // Submitting before the contract is signed is refused with a toast.
        assertTrue(runUntil(() -> "您还未签署合同，请阅读合同后点击签署".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The student signs in the contract page: its button posts the page's sign code.
        String code = shadowOf(page).getLastLoadedUrl().split("SignCode=")[1];
        // Posts the SignCode straight to the server's sign endpoint, as the page's button would.
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(backend.url() + "/v1/erp/esign/sign"))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString("{\"SignCode\":\"" + code + "\"}"))
                .build(), HttpResponse.BodyHandlers.ofString());
        // Now that the contract is signed, submitting opens the fee screen.
        tap(R.id.tvSubmit);

        StudentBmFeeActivity fee = open(started(StudentBmFeeActivity.class));
        TextView money = fee.findViewById(R.id.tvMoney);
        // The class price 3800.0 shows as ￥3800.00.
        assertTrue(runUntil(() -> "￥3800.00".contentEquals(money.getText()), 10000));
        installWeChat();
        tap(R.id.tvSubmit);
        tap(R.id.tv_wechat_allin_pay);
        assertTrue(runUntil(() -> findText("我已支付") != null, 10000));
        tapText("我已支付");
        assertTrue(runUntil(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()), 10000));
        JsonObject order = lastOrder(backend);
        // The fee order has type school.bm and Amount 3800 and stays at State 0, since nothing
        // paid it.
        assertEquals("school.bm", order.get("_type").getAsString());
        assertEquals(3800, order.get("Amount").getAsDouble(), 0);
        assertEquals(0, order.get("State").getAsInt());
    }

    /** A finger writes one stroke across the pad. */
    private static void write(GridPaintView pad) {
        // All four events share one down time t and are spaced 20 ms apart.
        long t = SystemClock.uptimeMillis();
        float w = pad.getWidth();
        float h = pad.getHeight();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // Each step moves 0.1 of the width and 0.12 of the height from 0.3. For example, i=3
            // gives 0.6w and 0.66h, so the whole stroke stays inside the pad.
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], w * (0.3f + 0.1f * i), h * (0.3f + 0.12f * i), 0);
            pad.dispatchTouchEvent(e);
            // recycle hands each event back to MotionEvent's pool once it has been dispatched.
            e.recycle();
        }
        // Idling the main looper lets the pad handle the stroke before the next confirm.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * AppDriver.PHONE replaces the class's tall screen, so assertOnScreen checks the sign button
     * on that screen size.
     */
    @Test
    @Config(qualifiers = AppDriver.PHONE)
    public void theSchoolsContractIsSignedByHand() throws Exception {
        realName(backend);
        JsonObject user = user(backend);
        // Enrolled as the form above sends it: the school sent its contract to sign.
        Map<String, Object> form = new HashMap<>();
        // Keys and values alternate in the array.
        String[] fields = {"SchoolCode", "S1001", "CampusCode", "C10011", "EntrySiteCode", "E10011", "CarType", "C1", "ClassCode", "K10011",
                "IDNum", ErpDriver.ID_CARD, "IDName", ErpDriver.NAME};
        // i steps by 2, so fields[i] is a key and fields[i + 1] its value. For example, i=0 puts
        // SchoolCode → S1001.
        for (int i = 0; i < fields.length; i += 2) {
            form.put(fields[i], fields[i + 1]);
        }
        // The request needs no screen. Its answer is ignored, and the wait below checks the
        // server's user instead.
        Api.getInstance().onRequestStudentBm(form, new RequestCallback<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String msg, String data) {
            }

            @Override
            public void onFailed(String reason) {
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
        // user is the server's object for this login, so _erpContracts appears on it once the
        // school has sent the contract.
        assertTrue(runUntil(() -> user.has("_erpContracts"), 10000));

        openMain(R.id.tabMine);
        StudentContractListActivity contracts = openFromMine(R.id.navEnrollmentContract, StudentContractListActivity.class);
        RecyclerView list = contracts.findViewById(R.id.mRecycler);
        rows(list, 1);
        // The single contract is listed as 待签署.
        assertEquals("待签署", rowText(list, 0, R.id.tvStatus));
        tapRow(list, 0, 0);
        RemotePDFActivity pdf = open(started(RemotePDFActivity.class));
        View pages = pdf.findViewById(R.id.remotePdfRoot);
        // Waits until the PDF root is visible and holds exactly one child.
        assertTrue("contract shown", runUntil(() -> pages.getVisibility() == View.VISIBLE && ((android.view.ViewGroup) pages).getChildCount() == 1, 10000));
        // Under the contract, its button says what it does.
        TextView single = pdf.findViewById(R.id.tvSingle);
        assertEquals("签署", single.getText().toString());
        // The button must lie within the visible screen, not just exist in the layout.
        AppDriver.assertOnScreen(single);
        tap(R.id.tvSingle);

        StudentBmContractActivity sign = open(started(StudentBmContractActivity.class));
        GridPaintView pad = sign.findViewById(R.id.gridPaint);
        TextView character = sign.findViewById(R.id.tvName);
        // The name is written one character at a time, starting with 张.
        assertEquals("张", character.getText().toString());
        // Confirming an empty pad asks for the character first.
        runFor(1000);
        tap(R.id.btnConfirm);
        // Confirming an empty pad is refused with 请签字！.
        assertEquals("请签字！", ShadowToast.getTextOfLatestToast());
        write(pad);
        runFor(1000);
        tap(R.id.btnConfirm);
        // One stroke is accepted for 张, and the next character 三 is asked for.
        assertEquals("三", character.getText().toString());
        write(pad);
        runFor(1000);
        tap(R.id.btnConfirm);
        // After both characters, the button turns to 完成并提交 and et_view holds two characters.
        assertEquals("完成并提交", ((TextView) sign.findViewById(R.id.btnConfirm)).getText().toString());
        assertEquals(2, ((TextView) sign.findViewById(R.id.et_view)).getText().length());
        runFor(1000);
        tap(R.id.btnConfirm);

        // The final confirm sends the signature. The server then stores ContractStatus 2 and the
        // signature image's URL.
        assertTrue(runUntil(() -> "签署成功".equals(ShadowToast.getTextOfLatestToast()), 15000));
        JsonObject contract = user.getAsJsonArray("_erpContracts").get(0).getAsJsonObject();
        assertEquals(2, contract.get("ContractStatus").getAsInt());
        String url = contract.get("_signImage").getAsString();
        // The part of the URL after the last '/' names the file, and the server returns its
        // uploaded bytes under that name.
        byte[] png = backend.uploaded(url.substring(url.lastIndexOf('/') + 1));
        Bitmap image = BitmapFactory.decodeByteArray(png, 0, png.length);
        // A width greater than the height shows the two characters were joined side by side into
        // one image.
        assertTrue("a row of two characters", image.getWidth() > image.getHeight());
        // The contract list's row now reads 下载 instead of 待签署.
        assertTrue(runUntil(() -> "下载".equals(rowText(list, 0, R.id.tvStatus)), 10000));
    }
}
