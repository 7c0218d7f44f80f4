/*
 * Tests SMS login on LoginActivity. setUp clears the install, starts the server, gives consent and
 * builds the activity for each test. One test requests a code, reads it back from the server,
 * ticks the agreement and logs in. It then checks that the stored token maps to the user with this
 * mobile. Other tests check that no code is sent without a number, that a wrong code leaves the
 * user logged out, and that WeChat sign-in answers with a cancelled toast.
 */
package com.zalvibex.studentapp.ui.login;

import static com.zalvibex.studentapp.AppDriver.freshInstall;
import static com.zalvibex.studentapp.AppDriver.consent;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.tools.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * A1: SMS login on LoginActivity against the backend stand-in, and what it refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.PHONE)
public class LoginActivityTest {
    private static final String MOBILE = "13800138000";
    private BackendServer backend;
    /**
     * Built in setUp; the fields are set through it, while tap finds the buttons.
     */
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        freshInstall();
        backend = BackendServer.startForApp();
        // Consent comes after the server starts and before the activity is built.
        consent();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void smsLoginStoresTheTokenOfTheUserTheCodeWasSentTo() {
        ((EditText) activity.findViewById(R.id.edtMobile)).setText(MOBILE);
        tap(R.id.tvGetSmsCode);
        // smsCode stays null until the server has sent a code to this mobile.
        assertTrue(runUntil(() -> backend.smsCode(MOBILE) != null, 10000));

        ((EditText) activity.findViewById(R.id.edtSmsCode)).setText(backend.smsCode(MOBILE));
        // Ticks the agreement before every login attempt in these tests.
        tap(R.id.re_login_agreement);
        tap(R.id.btnLogin);
        assertTrue("logged in", runUntil(() -> !LoginUtils.isNoLogin(), 10000));

        String token = AppConfig.getInstance().getData("token", "");
        // userOfToken maps the stored token back to the server's user, whose Mobile must be the
        // one the code went to.
        assertEquals(MOBILE, backend.userOfToken(token).get("Mobile").getAsString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyPhoneOrAWrongCodeIsRefused() {
        tap(R.id.tvGetSmsCode);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // No number means no request, so the server holds no code for MOBILE.
        assertNull(backend.smsCode(MOBILE));

        ((EditText) activity.findViewById(R.id.edtMobile)).setText(MOBILE);
        tap(R.id.tvGetSmsCode);
        // Waits up to 30 s for the send; the result is ignored, and the code is read just below.
        runUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 30000);
        ((EditText) activity.findViewById(R.id.edtSmsCode)).setText("000000".equals(backend.smsCode(MOBILE)) ? "111111" : "000000");
        tap(R.id.re_login_agreement);
        tap(R.id.btnLogin);
        runUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 30000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(LoginUtils.isNoLogin());
    }

    @Test
    public void weChatSignInReachesTheSignInStandInWhichAnswersCancelled() {
        tap(R.id.re_login_agreement);
        tap(R.id.login_weixin);
        // The toast is checked at once, with no wait, so it must be shown during the tap itself.
        assertEquals("取消授权", ShadowToast.getTextOfLatestToast());
        assertTrue(LoginUtils.isNoLogin());
    }
}
