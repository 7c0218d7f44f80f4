/*
 * Checks that LoginUtils decides login state from the token in AppConfig. With an empty token, the
 * context form of isNoLogin reports no login and starts LoginActivity. With any non-empty token,
 * both forms report a login and nothing is started.
 */
package com.zalvibex.studentapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.zalvibex.tools.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The login state LoginUtils gates actions on: a stored token means logged in; an action gated
 * with isNoLogin(context) opens the login instead.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginUtilsTest {

    @Test
    public void aGatedActionOpensTheLoginOnlyWithoutAToken() {
        Application app = RuntimeEnvironment.getApplication();
        // An empty token is the logged-out case.
        AppConfig.getInstance().saveData("token", "");
        assertTrue(LoginUtils.isNoLogin(app));
        // The gated check itself queued the LoginActivity start on the application.
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // Any non-empty value counts as a token here; the server is never asked.
        AppConfig.getInstance().saveData("token", "abc");
        assertFalse(LoginUtils.isNoLogin());
        assertFalse(LoginUtils.isNoLogin(app));
        // No start was queued while logged in.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
