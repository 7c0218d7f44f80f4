/*
 * Drives MainActivity through one training session over the message broker: the test publishes a
 * heartbeat to the user's queue, checks the floating box, ends the training with two taps, reads
 * the end request off the terminal's queue, then publishes the order-end reply and checks the
 * bill. The user queue's name is built from the user id that login stores in AppConfig, so the
 * test waits for that id and for a consumer before publishing. A second test builds the dialog on
 * a bare activity to check that show(x, y) places the box by its margins, and starts no backend.
 */
package com.zalvibex.studentapp.ui.widget;

import static com.zalvibex.studentapp.AppDriver.find;
import static com.zalvibex.studentapp.AppDriver.findText;
import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.rabbitmq.Broker;
import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.tools.config.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * G7: the training terminal's heartbeat (type 20011 on the user's queue) shows the floating
 * "training in progress" box on MainActivity; ending the training sends 20012 to the terminal's
 * own queue, and the order-end reply (20001) closes the box and shows the bill.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainCarIngDialogTest {
    /**
     * Set only by the broker test; it stays null in the layout test.
     */
    private BackendServer backend;

    @After
    public void tearDown() {
        // The null check lets showAtXyPutsTheBoxAtXy, which never starts a backend, finish without
        // touching the broker.
        if (backend != null)
            Broker.stop(backend);
    }

    /**
     * Builds the envelope the app reads: the type code, a true result, an empty message, the
     * current time in milliseconds as ts, and data spliced in as raw JSON, so data must already be
     * a valid JSON value; message(20011, "{}") gives
     * {"type":20011,"result":true,"message":"","ts":<now>,"data":{}}.
     */
    private static String message(int type, String data) {
        return "{\"type\":" + type + ",\"result\":true,\"message\":\"\",\"ts\":" + System.currentTimeMillis() + ",\"data\":" + data + "}";
    }

    @Test
    public void heartbeatShowsTheBoxAndOrderEndClosesIt() throws Exception {
        // Starts the backend and broker for a logged-in account; tearDown hands this same object
        // to Broker.stop.
        backend = Broker.startLoggedIn("13800137002");
        open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The queue name below depends on the user id, which is only in AppConfig once the app has
        // loaded the user, so the test waits up to 15 s for it.
        assertTrue(runUntil(() -> !"".equals(AppConfig.getInstance().getData("user.id", "")), 15000));
        String queue = "skws." + AppConfig.getInstance().getData("user.id", "");
        // Waits until the app consumes the user queue, so the heartbeat is published to a running
        // listener.
        assertTrue("consumer on " + queue, runUntil(() -> Broker.consumers(queue) > 0, 20000));
        // The queue the app sends to for terminal SN01, the serial the heartbeat's data names.
        String terminal = Broker.terminalQueue("SN01");

        // Heartbeat for order T1001 on serial SN01 with 12 minutes; the box text asserted below
        // shows those 12 minutes.
        Broker.publish(queue, message(20011, "{\"ordercode\":\"T1001\",\"plateno\":\"川A12345\",\"serial\":\"SN01\","
                + "\"model\":7,\"minutes\":12,\"price\":1.5,\"startTime\":\"2024-05-01 09:00:00\"}"));
        assertTrue("box shown", runUntil(() -> find(R.id.exam_time_tv) != null, 10000));
        assertEquals("练车中 12分钟", ((TextView) find(R.id.exam_time_tv)).getText().toString());

        // Ending takes two taps, tvStop then btnRight; the 20012 request is looked for only after
        // both.
        tap(R.id.tvStop);
        tap(R.id.btnRight);
        // A one-slot array lets the lambda keep the message it took, since a lambda captures only
        // effectively final locals; take gives null until a message is there.
        String[] logout = new String[1];
        assertTrue("20012 sent", runUntil(() -> (logout[0] = take(terminal)) != null, 10000));
        JsonObject sent = JsonParser.parseString(logout[0]).getAsJsonObject();
        assertEquals(20012, sent.get("type").getAsInt());
        // The end request carries the same order code and serial as the heartbeat.
        assertEquals("T1001", sent.getAsJsonObject("data").get("ordercode").getAsString());
        assertEquals("SN01", sent.getAsJsonObject("data").get("serial").getAsString());

        // Order-end reply for the same order, with an amount of 18.0 that the bill must show.
        Broker.publish(queue, message(20001, "{\"plateno\":\"川A12345\",\"ordercode\":\"T1001\",\"minutes\":12,"
                + "\"amount\":18.0,\"arrearage\":0,\"beginTime\":\"2024-05-01 09:00:00\"}"));
        // The toast marks that the reply was handled; the bill, box and heartbeat checks follow
        // it.
        assertTrue("order ended", runUntil(() -> ShadowToast.showedToast("订单结束，登出成功！"), 10000));
        assertNotNull("the bill", findText("18.0元"));
        assertNull(find(R.id.exam_time_tv));
        // With x as the default, this passes only when an empty value comes back, so no stale
        // heartbeat is left stored.
        assertEquals("", AppConfig.getInstance().getData("terminal.heart.beat", "x"));
    }

    @Test
    public void showAtXyPutsTheBoxAtXy() {
        // A plain activity is enough for layout, so this test needs neither MainActivity nor a
        // backend.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TrainCarIngDialog dialog = new TrainCarIngDialog(activity, null);
        // Shows the box at x 40, y 300; idling the main looper runs any posted work before the
        // margins are read.
        dialog.show(40, 300);
        shadowOf(Looper.getMainLooper()).idle();
        // The position is expected in the box's FrameLayout margins, so 40 and 300 come back as
        // left and top.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) dialog.getFloatLinearLayoutView().getLayoutParams();
        assertEquals(40, params.leftMargin);
        assertEquals(300, params.topMargin);
    }

    /**
     * Returns the next message or null; any exception also becomes null so runUntil keeps polling
     * instead of failing.
     */
    private static String take(String queue) {
        try {
            return Broker.take(queue, 100);
        } catch (Exception e) {
            return null;
        }
    }
}
