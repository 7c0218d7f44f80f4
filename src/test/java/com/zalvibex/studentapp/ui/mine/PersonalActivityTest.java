/*
 * One long test runs through the profile for a single logged-in user, and its order matters
 * because each step reads the user record the step before changed. It checks the VIP card layout,
 * then the nickname, then an avatar returned through the picture selector's result listener, then
 * the sex. It then sets the pay password after a gesture check. Last come the settings' version
 * text and logout, which empties the token and returns the Mine tab to its logged-out state.
 */
package com.zalvibex.studentapp.ui.mine;

import static com.zalvibex.studentapp.AppDriver.assertOnScreen;
import static com.zalvibex.studentapp.AppDriver.find;
import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.started;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.AppDriver.tapText;
import static com.zalvibex.studentapp.AppDriver.texts;
import static com.zalvibex.studentapp.ui.mine.MineDriver.draw;
import static com.zalvibex.studentapp.ui.mine.MineDriver.openFromMine;
import static com.zalvibex.studentapp.ui.mine.MineDriver.mineView;
import static com.zalvibex.studentapp.ui.mine.MineDriver.openMine;
import static com.zalvibex.studentapp.ui.mine.MineDriver.startLoggedIn;
import static com.zalvibex.studentapp.ui.mine.MineDriver.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.studentapp.ui.login.LoginUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.utils.MD5Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import backend.BackendServer;

/**
 * A5: the profile opened from the Mine tab keeps a new nickname, a picked avatar (native graphics,
 * as the start command runs) and sex on the server and shows them, and sets the pay password
 * after the gesture check; the settings show the app's version, and their logout clears the
 * token and the Mine tab shows the logged-out state.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalActivityTest {
    /**
     * The backend for this test, started by startLoggedIn and stopped in tearDown.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Logs in this mobile number against a new backend before each test.
        backend = startLoggedIn("13800005555");
    }

    @After
    public void tearDown() {
        backend.stop();
        // Cleared so that the next test does not start with this backend's address.
        System.clearProperty("backend.url");
    }

    @Test
    @Config(qualifiers = AppDriver.PHONE)
    public void aNewProfileAndPayPasswordAreSavedAndLogoutClearsTheToken() throws Exception {
        // A VIP's card: its text stops before the renewal button.
        backend.setVipOpen(user(backend).get("UserID").getAsString(), "2099-12-31 23:59:59");
        MainActivity main = openMine();
        TextView desc = mineView(main).findViewById(R.id.tvVipDesc);
        TextView renew = mineView(main).findViewById(R.id.tvOpenVip);
        // The renewal text appearing shows that the VIP state has loaded.
        assertTrue(runUntil(() -> "立即续费".contentEquals(renew.getText()), 10000));
        assertOnScreen(desc);
        assertOnScreen(renew);
        // The description's right edge may not pass the button's left edge, so the two never
        // overlap.
        assertTrue(desc.getRight() <= renew.getLeft());
        PersonalActivity personal = openFromMine(R.id.navUserInfo, PersonalActivity.class);
        TextView name = personal.findViewById(R.id.txtName);
        assertTrue(runUntil(() -> "用户5555".contentEquals(name.getText()), 10000));
        // The mobile is shown with its middle four digits masked.
        assertEquals("138****5555", ((TextView) personal.findViewById(R.id.tvMobile)).getText().toString());

        tap(R.id.ll_nickname);
        ((EditText) find(R.id.edt_content)).setText("小明");
        tap(R.id.btnSave);
        // The test waits for the backend to save the nickname first, then for the profile to show
        // it.
        assertTrue("saved", runUntil(() -> "小明".equals(user(backend).get("NickName").getAsString()), 10000));
        assertTrue("shown", runUntil(() -> "小明".contentEquals(name.getText()), 10000));

        // The gallery's picker answers with a 1000 x 1000 photo, which is uploaded at half size.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        tap(R.id.mine_header);
        // Tapping the header opens a sheet that must offer all four choices.
        assertTrue(texts().containsAll(Arrays.asList("取消", "相册", "拍照", "保存图片")));
        tapText("相册");
        File photo = new File(personal.getCacheDir(), "photo.png");
        // A blank 1000 x 1000 PNG is written to the cache directory for the picker to return.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = LocalMedia.create();
        picked.setCompressPath(photo.getPath());
        // The picker screen is skipped: its configured result listener is called directly with one
        // LocalMedia whose compress path points at that file.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(picked)));
        assertTrue("avatar saved", runUntil(() -> user(backend).has("Photo"), 10000));
        // The photo is stored as a data URI; the text after the "data:image/png;base64," prefix is
        // Base64-decoded back to PNG bytes.
        byte[] png = Base64.decode(user(backend).get("Photo").getAsString().substring("data:image/png;base64,".length()), Base64.DEFAULT);
        // The width is 500, half of the 1000 pixels picked.
        assertEquals(500, BitmapFactory.decodeByteArray(png, 0, png.length).getWidth());

        // A new user has no sex yet; the one chosen is kept.
        tap(R.id.ll_sex);
        tap(R.id.llWoMan);
        tap(R.id.btnSave);
        // Choosing llWoMan must be stored as 女 on the server and shown on the profile.
        assertTrue("sex saved", runUntil(() -> "女".equals(user(backend).get("Sex").getAsString()), 10000));
        assertTrue(runUntil(() -> "女".contentEquals(((TextView) personal.findViewById(R.id.txtSex)).getText()), 10000));

        // The pay password is set after the gesture check, with no SMS code.
        user(backend).addProperty("_gesturePwd", MD5Utils.getMD5String("YKY#1235789#YKY"));
        tap(R.id.llPayPassword);
        VerificationGesturePasswordActivity verify = open(started(VerificationGesturePasswordActivity.class));
        // Draws through grid points 1, 2, 3, 5, 7, 8 and 9 on the gesture view.
        draw(verify.findViewById(R.id.gestureView), 1, 2, 3, 5, 7, 8, 9);
        SettingPayPasswordActivity pay = open(started(SettingPayPasswordActivity.class));
        ((EditText) pay.findViewById(R.id.pwdView)).setText("246810");
        tap(R.id.btn_next);
        ConfirmPayPasswordActivity confirm = open(started(ConfirmPayPasswordActivity.class));
        ((EditText) confirm.findViewById(R.id.pwdView)).setText("246810");
        tap(R.id.btn_next);
        assertTrue("pay password saved", runUntil(() -> user(backend).has("_safetyCode"), 10000));
        // The same six digits are typed on both screens, and the backend keeps the value that was
        // typed.
        assertEquals("246810", user(backend).get("_safetyCode").getAsString());
        assertTrue(runUntil(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()), 10000));

        SettingActivity setting = openFromMine(R.id.imgSetting, SettingActivity.class);
        assertEquals("20250121_51", ((TextView) setting.findViewById(R.id.tv_version)).getText().toString());
        tap(R.id.tv_exit_login);
        assertTrue("logged out", runUntil(LoginUtils::isNoLogin, 10000));
        // The default "x" tells a missing key apart from a saved empty token: only a saved ""
        // passes.
        assertEquals("", AppConfig.getInstance().getData("token", "x"));
        assertTrue(setting.isFinishing());
        // The MainActivity opened earlier must itself switch its Mine tab to the logged-out name.
        assertTrue(runUntil(() -> "未登录".contentEquals(((TextView) mineView(main).findViewById(R.id.tvUserName)).getText()), 10000));
    }
}
