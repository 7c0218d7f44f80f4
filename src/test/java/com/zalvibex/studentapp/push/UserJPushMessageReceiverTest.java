package com.zalvibex.studentapp.push;

import static com.zalvibex.studentapp.AppDriver.loginBySms;
import static com.zalvibex.studentapp.AppDriver.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.studentapp.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import cn.jpush.android.api.JPushInterface;

/**
 * G9: a tapped push notification, delivered by the push service (its stand-in's broadcast) to the
 * manifest's UserJPushMessageReceiver, opens MainActivity with the push's extras for a logged-in
 * user, and the login screen for a user who isn't.
 */
@RunWith(RobolectricTestRunner.class)
public class UserJPushMessageReceiverTest {
    private static final String EXTRAS = "{\"Open\":\"CheckVersion\",\"Data\":\"\"}";
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        AppDriver.freshInstall();
        backend = BackendServer.startForApp();
        AppDriver.consent();
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    /** The push service reports that the user tapped a notification. */
    private static Intent tapNotification() {
        Application app = RuntimeEnvironment.getApplication();
        // Throws away every activity start recorded so far, so the nextStarted call after the
        // broadcast returns only what the receiver started.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            // what the start opened before the push
        }
        // setClassName makes the broadcast explicit, so it reaches the manifest receiver directly;
        // EXTRA_EXTRA carries the JSON that must come back unchanged.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .setClassName(app, UserJPushMessageReceiver.class.getName())
                .putExtra(JPushInterface.EXTRA_TITLE, "版本更新")
                .putExtra(JPushInterface.EXTRA_ALERT, "有新版本可用")
                .putExtra(JPushInterface.EXTRA_EXTRA, EXTRAS));
        // sendBroadcast only queues delivery on the main looper; idling it runs the receiver
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return nextStarted();
    }

    @Test
    public void aTappedPushOpensMainActivityWithItsExtras() {
        loginBySms(backend, "13800139001");
        Intent opened = tapNotification();
        assertNotNull(opened);
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(EXTRAS, opened.getStringExtra("j_push_data"));
        // This is an exact match, so any extra flag the receiver added would fail it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, opened.getFlags());
    }

    @Test
    public void aTappedPushOpensTheLoginForAUserNotLoggedIn() {
        Intent opened = tapNotification();
        assertNotNull(opened);
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
        // Even when routed to login, the intent keeps the push's extras under the same key.
        assertFalse(opened.getStringExtra("j_push_data").isEmpty());
    }
}
