/*
 * Tests the gesture password on the 3x3 pad, with a fresh server and a logged-in user for each
 * test. The first test follows MainActivity's 去设置 prompt. It checks that the title bar's 重置 drops
 * a half-drawn pattern and that a mismatched confirmation saves nothing. A matching one must save
 * the pattern both in AppConfig and on the server, then finish both setup screens. The second test
 * saves Z directly. It shows that changing the pay password asks for the gesture first. Once the
 * token is cleared, the same pattern logs the same user back in through GestureLoginActivity,
 * after a wrong pattern is refused. Patterns are drawn with MineDriver's press, lift and draw.
 */
package com.zalvibex.studentapp.ui.login;

import static com.zalvibex.studentapp.AppDriver.findText;
import static com.zalvibex.studentapp.AppDriver.nextStarted;
import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.AppDriver.tapText;
import static com.zalvibex.studentapp.ui.mine.MineDriver.draw;
import static com.zalvibex.studentapp.ui.mine.MineDriver.lift;
import static com.zalvibex.studentapp.ui.mine.MineDriver.openMine;
import static com.zalvibex.studentapp.ui.mine.MineDriver.press;
import static com.zalvibex.studentapp.ui.mine.MineDriver.startLoggedIn;
import static com.zalvibex.studentapp.AppDriver.started;
import static com.zalvibex.studentapp.ui.mine.MineDriver.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.login.gesture.GesturePassWordView;
import com.zalvibex.studentapp.ui.mine.ConfirmGesturePasswordActivity;
import com.zalvibex.studentapp.ui.mine.PersonalActivity;
import com.zalvibex.studentapp.ui.mine.SettingGesturePasswordActivity;
import com.zalvibex.studentapp.ui.mine.SettingPayPasswordActivity;
import com.zalvibex.studentapp.ui.mine.VerificationGesturePasswordActivity;
import com.zalvibex.tools.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * A2: the gesture password, set from MainActivity's prompt and confirmed, checked before a
 * protected change, and used to log in again once the token is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class GestureLoginTest {
    /**
     * The mobile setUp logs in for both tests.
     */
    private static final String MOBILE = "13800002222";
    /**
     * Pad points numbered 1 to 9 row by row: the top row, the centre, then the bottom row trace a
     * Z through seven points.
     */
    private static final int[] Z = {1, 2, 3, 5, 7, 8, 9};
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Resets EventBus and the stored login, starts the server, logs this mobile in and gives
        // the user a city and class.
        backend = startLoggedIn(MOBILE);
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    @Test
    @Config(qualifiers = AppDriver.PHONE)
    public void theMainPromptLeadsToSettingAndConfirmingAGesture() {
        openMine();
        // The prompt's 去设置 button only shows once MainActivity has read the user, so this waits up
        // to 15 s.
        assertTrue("gesture prompt", runUntil(() -> findText("去设置") != null, 15000));
        tapText("去设置");
        SettingGesturePasswordActivity setting = open(started(SettingGesturePasswordActivity.class));
        // The title bar's 重置 clears a pattern being drawn: the finger lifted, nothing is handed on.
        GesturePassWordView pad = setting.findViewById(R.id.gestureView);
        // Finger down on point 1 and moved to 2, not yet lifted, so the pattern is still being
        // drawn when 重置 is tapped.
        press(pad, 1, 2);
        AppDriver.tapTitleButton(setting, "重置");
        lift(pad);
        // No confirmation screen started after the lift, so the reset pattern was not handed on.
        assertNull(nextStarted());
        draw(setting.findViewById(R.id.gestureView), Z);
        ConfirmGesturePasswordActivity confirm = open(started(ConfirmGesturePasswordActivity.class));

        // 1, 4, 7 is the left column, not Z, so the confirmation screen reports a mismatch.
        draw(confirm.findViewById(R.id.gestureView), 1, 4, 7);
        assertEquals("与上次绘制不一致，请重新操作", ((TextView) confirm.findViewById(R.id.tvTips)).getText().toString());
        // The server user has no _gesturePwd key, so the mismatched pattern was not saved.
        assertFalse(user(backend).has("_gesturePwd"));

        draw(confirm.findViewById(R.id.gestureView), Z);
        // AppConfig's user.gesture.pwd defaults to false, so this waits until the save has been
        // recorded locally.
        assertTrue("saved", runUntil(() -> (boolean) AppConfig.getInstance().getData("user.gesture.pwd", false), 10000));
        assertTrue(user(backend).get("GesturePwd").getAsBoolean());
        // Both the confirming screen and the setting screen behind it must close after a save.
        assertTrue(confirm.isFinishing());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void aWrongGestureIsRefusedAndTheRightOneLogsIn() {
        openMine();
        // MainActivity reads the user 1 s (app time) after it opens; once read (its prompt shows), its
        // requests no longer go out while the token below is lost and answer 999 after the new login.
        assertTrue("gesture prompt", runUntil(() -> findText("去设置") != null, 15000));
        // The setting screen is built directly, skipping the prompt that the first test already
        // covers.
        SettingGesturePasswordActivity setting = Robolectric.buildActivity(SettingGesturePasswordActivity.class).setup().get();
        draw(setting.findViewById(R.id.gestureView), Z);
        ConfirmGesturePasswordActivity confirm = open(started(ConfirmGesturePasswordActivity.class));
        draw(confirm.findViewById(R.id.gestureView), Z);
        assertTrue("saved", runUntil(() -> user(backend).has("_gesturePwd"), 10000));

        // A protected change (the pay password) asks for the gesture first.
        PersonalActivity personal = open(new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class));
        // The status reads 去修改 only once PersonalActivity sees a gesture set, which gates the tap
        // below.
        assertTrue(runUntil(() -> ((TextView) personal.findViewById(R.id.tvGestureStatus)).getText().toString().equals("去修改"), 10000));
        tap(R.id.llPayPassword);
        VerificationGesturePasswordActivity verify = open(started(VerificationGesturePasswordActivity.class));
        // Only the top row, so it differs from Z and is refused.
        draw(verify.findViewById(R.id.gestureView), 1, 2, 3);
        // getText returns a CharSequence, hence contentEquals rather than equals.
        assertTrue(runUntil(() -> "手势密码错误".contentEquals(((TextView) verify.findViewById(R.id.tvTips)).getText()), 10000));
        draw(verify.findViewById(R.id.gestureView), Z);
        // Only checks that the right pattern starts the pay-password screen; that screen is not
        // opened.
        started(SettingPayPasswordActivity.class);

        // The token is lost (as after a 999 answer): the gesture logs the same user in again.
        String userId = user(backend).get("UserID").getAsString();
        // An empty token counts as logged out for LoginUtils.
        AppConfig.getInstance().saveData("token", "");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(R.id.tvGestureLogin);
        // LoginActivity closes itself once it hands over to the gesture login.
        assertTrue(login.isFinishing());
        GestureLoginActivity gesture = open(started(GestureLoginActivity.class));
        assertEquals("其他方式登录", ((TextView) gesture.findViewById(R.id.tvOtherLogin)).getText().toString());
        // Clears earlier toasts so an old 手势密码错误 cannot satisfy the wait below.
        ShadowToast.reset();
        // Only the bottom row, which is not Z.
        draw(gesture.findViewById(R.id.gestureView), 7, 8, 9);
        assertTrue(runUntil(() -> "手势密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A refused pattern must leave the user logged out.
        assertTrue(LoginUtils.isNoLogin());
        draw(gesture.findViewById(R.id.gestureView), Z);
        // Logging in again takes a server round trip, hence the 30 s limit.
        assertTrue("logged in", runUntil(() -> !LoginUtils.isNoLogin(), 30000));
        // The same UserID shows the gesture logged the existing user back in rather than making a
        // new one.
        assertEquals(userId, user(backend).get("UserID").getAsString());
        assertTrue(gesture.isFinishing());
    }
}
