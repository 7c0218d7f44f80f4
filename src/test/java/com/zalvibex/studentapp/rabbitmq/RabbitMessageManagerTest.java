/*
 * Logs a user in against the real broker and opens MainActivity. Once the activity has fetched the
 * user id, the test builds the user's queue name from it and waits until the app has a consumer on
 * that queue. It then publishes replies there as the platform would and watches toasts: a fresh
 * reply shows its message, and a stale one shows a timestamp-rejection toast instead.
 */
package com.zalvibex.studentapp.rabbitmq;

import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.tools.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * G8: once MainActivity has read the logged-in user, App adds that user's consumer (queue
 * skws.&lt;user id&gt; on the real broker); a reply the platform publishes there reaches
 * MainActivity's listeners, and a reply older than five minutes is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class RabbitMessageManagerTest {
    private BackendServer backend;
    private String queue;

    @Before
    public void setUp() throws Exception {
        backend = Broker.startLoggedIn("13800137001");
        open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // user.id is empty after freshInstall, so the queue name can only be built once it has
        // been filled in.
        assertTrue("user info read", runUntil(() -> !"".equals(AppConfig.getInstance().getData("user.id", "")), 15000));
        queue = "skws." + AppConfig.getInstance().getData("user.id", "");
        // Waits up to 20 s so the reply is not published before the app has subscribed.
        assertTrue("consumer on " + queue, runUntil(() -> Broker.consumers(queue) > 0, 20000));
    }

    @After
    public void tearDown() {
        Broker.stop(backend);
    }

    /**
     * Builds the reply JSON by plain concatenation; message goes in as is, so it must hold no
     * double quote or backslash.
     */
    private static String reply(int type, boolean result, String message, long ts) {
        return "{\"type\":" + type + ",\"result\":" + result + ",\"message\":\"" + message + "\",\"ts\":" + ts + "}";
    }

    @Test
    public void aReplyOnTheUsersQueueReachesMainActivity() throws Exception {
        Broker.publish(queue, reply(10001, true, "登录终端成功", System.currentTimeMillis()));
        assertTrue(runUntil(() -> "登录终端成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000));
    }

    @Test
    public void aReplyOlderThanFiveMinutesIsRefused() throws Exception {
        // 6 × 60 × 1000 = 360000 ms back, one minute past the five-minute limit.
        Broker.publish(queue, reply(10001, true, "登录终端成功", System.currentTimeMillis() - 6 * 60 * 1000));
        assertTrue(runUntil(() -> ShadowToast.showedToast("10001:响应的时间戳验证不通过~"), 10000));
        assertFalse(ShadowToast.showedToast("登录终端成功"));
    }
}
