/*
 * Checks WXPayEntryActivity with an intent made by the WeChat SDK itself: answerFromWeChat packs a
 * PayResp into a bundle, sends it through MMessageActV2 aimed at this activity, and takes the
 * started intent back from Robolectric. The test class registers itself on EventBus, so each
 * PayResultMessage the activity posts lands in results, in the order the two activities are built.
 */
package com.zalvibex.studentapp.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zalvibex.studentapp.event.EventBusMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * V6: WeChat's answer to a payment reaches WXPayEntryActivity through the WeChat SDK, which relays
 * it on the EventBus (paid, or not with its toast) and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    /**
     * Filled by onPayResult; index 0 is the paid answer and index 1 the cancelled one.
     */
    private final List<EventBusMessage.PayResultMessage> results = new ArrayList<>();

    @Before
    public void setUp() {
        // Registered before any activity is built, so a message posted during the activity's setup
        // is caught and can be asserted right after.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps this instance off the default bus in later tests.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onPayResult(EventBusMessage.PayResultMessage message) {
        results.add(message);
    }

    @Test
    public void aPaidAnswerIsRelayedAndACancelledOneToasted() {
        // errCode 0: building and setting up the activity must post one successful result and
        // finish it.
        WXPayEntryActivity paid = Robolectric.buildActivity(WXPayEntryActivity.class, answerFromWeChat(0)).setup().get();
        assertEquals(1, results.size());
        assertTrue(results.get(0).isPaySuccess());
        assertTrue(paid.isFinishing());

        WXPayEntryActivity cancelled = Robolectric.buildActivity(WXPayEntryActivity.class, answerFromWeChat(-2)).setup().get();
        assertEquals(2, results.size());
        assertEquals(false, results.get(1).isPaySuccess());
        // A cancelled answer posts a failed result and shows the cancel toast before closing.
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(cancelled.isFinishing());
    }

    /** The intent WeChat sends back to the app after a payment (errCode 0: paid, -2: cancelled). */
    private static Intent answerFromWeChat(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx-prepay";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp";
        // MMessageActV2.send starts an activity; Robolectric records it instead of launching it,
        // and that recorded intent is what the test builds its activity with.
        MMessageActV2.send(app, args);
        Intent sent = shadowOf(app).getNextStartedActivity();
        // If the SDK sent nothing there is no intent, and the test stops here.
        assertNotNull("the SDK sent the answer", sent);
        return sent;
    }
}
