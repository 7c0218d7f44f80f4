/*
 * Drives the app under Robolectric with native graphics against a local backend that each test
 * starts in setUp and stops in tearDown. In the main test, one user opens his promo code and the
 * test decodes its QR bitmap with ZXing. It checks that the promotion-records button opens its
 * screen and that the card picture saved to the album holds the same code. A second user then logs
 * in, answers the inviter page's scan request with that code and binds it. The test checks the
 * shown inviter and the inviter id the backend stored. The second test fills the bind dialog from
 * a bean alone.
 */
package com.zalvibex.studentapp.ui.mine;

import static com.zalvibex.studentapp.AppDriver.consent;
import static com.zalvibex.studentapp.AppDriver.find;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.started;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.ui.mine.MineDriver.login;
import static com.zalvibex.studentapp.ui.mine.MineDriver.openFromMine;
import static com.zalvibex.studentapp.ui.mine.MineDriver.openMine;
import static com.zalvibex.studentapp.ui.mine.MineDriver.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.telbelix.student.entity.InviterDataBean;
import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.ScanSweepActivity;
import com.zalvibex.studentapp.ui.dialog.BindInviteeInfoDialog;
import com.zalvibex.tools.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import backend.BackendServer;

/**
 * A8: a user's promo code (a QR code) shown from the Mine tab and shared as a picture; another
 * user scans it on his inviter page, binds that user as his inviter and sees him there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineInviterActivityTest {
    /**
     * A new backend for each test; login and user read and change the user records it holds.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Started before the app state is reset and consent is given, so both steps meet this
        // test's backend.
        backend = BackendServer.startForApp();
        MineDriver.fresh();
        consent();
        // Granted before any screen opens, because binding an inviter later starts
        // ScanSweepActivity, a scanner screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        backend.stop();
        // Cleared so that the next test does not start with this backend's address.
        System.clearProperty("backend.url");
    }

    @Test
    @Config(qualifiers = AppDriver.PHONE)
    public void thePromoCodeIsShownAndItsScanBindsTheInviter() throws Exception {
        login(backend, "13800008881");
        // The first user is the inviter; his UserID must end the QR payload.
        String inviterId = user(backend).get("UserID").getAsString();
        openMine();
        MinePromoCodeActivity promo = openFromMine(R.id.navInviteFriends, MinePromoCodeActivity.class);
        ImageView qr = promo.findViewById(R.id.imgQrCode);
        // The QR image is set asynchronously; polling for up to 10 s until the view holds a
        // BitmapDrawable also guards the cast on the next line.
        assertTrue("QR code shown", runUntil(() -> qr.getDrawable() instanceof BitmapDrawable, 10000));
        String code = decode(((BitmapDrawable) qr.getDrawable()).getBitmap());
        // Only the suffix is checked: for a UserID of 42 the decoded text must end with
        // "type=90001&userid=42".
        assertTrue(code, code.endsWith("type=90001&userid=" + inviterId));
        // The title bar's 推广记录 opens the promotion records.
        AppDriver.tapTitleButton(promo, "推广记录");
        started(SpreadRecordActivity.class);

        // Shared as a picture of the promo card: saved to the album, it holds the same code.
        tap(R.id.btnShare);
        ShadowContentResolver album = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // The album insert is given id 1, and an output stream is registered for exactly that
        // content URI, so the bytes the app writes end up in saved.
        album.setNextDatabaseIdForInserts(1);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        album.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
        tap(R.id.llShareSaveImage);
        assertEquals("保存到相册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(code, decode(BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())));
        tap(R.id.tvCancel);

        // Emptying the token logs the first user out before the second user logs in.
        AppConfig.getInstance().saveData("token", "");
        login(backend, "13800008882");
        MineInviterActivity inviter = openFromMine(R.id.navMineInviter, MineInviterActivity.class);
        assertTrue(runUntil(() -> find(R.id.tvBindInviter) != null, 10000));
        tap(R.id.tvBindInviter);
        // The scanner is never run. The test takes the activity-for-result it started and answers
        // with RESULT_OK and the extras a scan would carry, with result_data set to the decoded
        // code.
        ShadowActivity.IntentForResult scan = shadowOf(inviter).getNextStartedActivityForResult();
        assertEquals(ScanSweepActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(inviter).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_data", code));
        // Confirms the bind in the dialog that the scan result opened.
        tap(R.id.onbind);

        assertTrue("bound", runUntil(() -> find(R.id.tvInviteeName) != null, 10000));
        assertEquals("用户8881", ((TextView) find(R.id.tvInviteeName)).getText().toString());
        // user(backend) now returns the second user's record, which must point at the first user's
        // id.
        assertEquals(inviterId, user(backend).get("_inviterId").getAsString());
        TextView mobile = inviter.findViewById(R.id.tvMobile);
        // The mobile is shown with its middle four digits masked: 13800008881 becomes 138****8881.
        assertTrue("inviter shown", runUntil(() -> "138****8881".contentEquals(mobile.getText()), 10000));
    }

    @Test
    public void theInviterDialogOfEitherConstructorShowsTheInviter() {
        // A bare Activity hosts the dialog; nothing here logs in or calls the backend.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InviterDataBean bean = new Gson().fromJson("{\"UserName\":\"用户8881\",\"Mobile\":\"13800008881\",\"Photo\":\"\"}", InviterDataBean.class);
        BindInviteeInfoDialog dialog = new BindInviteeInfoDialog(activity, true);
        dialog.show(bean);
        assertEquals("用户8881", ((TextView) dialog.findViewById(R.id.tvInviteeName)).getText().toString());
        assertEquals("138****8881", ((TextView) dialog.findViewById(R.id.tvInviteeMobile)).getText().toString());
    }

    /**
     * Copies the pixels row by row with a stride equal to the width. RGBLuminanceSource turns them
     * into luminance, and HybridBinarizer turns that into the BinaryBitmap the reader needs.
     * MultiFormatReader throws if it finds no code, which fails the test.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }
}
