package com.zalvibex.studentapp.ui.mine;

import static com.zalvibex.studentapp.AppDriver.consent;
import static com.zalvibex.studentapp.AppDriver.loginBySms;
import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runFor;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.started;
import static com.zalvibex.studentapp.AppDriver.tap;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.common.AppCaches;
import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.studentapp.ui.login.gesture.GesturePassWordView;
import com.zalvibex.tools.config.AppConfig;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import backend.BackendServer;

/**
 * Drives the Mine tab's screens for the A2, A4–A11 tests: a logged-in user who already chose his
 * city and class, MainActivity on its Mine tab, the screens the app starts from there, and a
 * finger drawing on the gesture pad.
 */
public final class MineDriver {
    private MineDriver() {
    }

    /** Starts the stand-in and the app, and logs this mobile in (city and class chosen). */
    public static BackendServer startLoggedIn(String mobile) throws Exception {
        BackendServer backend = BackendServer.startForApp();
        fresh();
        consent();
        login(backend, mobile);
        return backend;
    }

    /**
     * Forgets what a test before this one left in this class loader: its activities, still
     * subscribed to the default EventBus, and its user's login (AppConfig is made only once).
     */
    public static void fresh() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        AppConfig.getInstance().saveData("token", "");
        AppConfig.getInstance().saveData("mobile_number", "");
        AppConfig.getInstance().clearUserSspData();
    }

    /** Logs this mobile in (the user made on first login has chosen his city and class). */
    public static void login(BackendServer backend, String mobile) {
        AppCaches.getInstance().clearAllCache();
        AppCache.getInstance().clearAll();
        loginBySms(backend, mobile);
        JsonObject user = user(backend);
        user.addProperty("Area", "440000,440100,440106");
        user.addProperty("AreaName", "广东省,广州市,天河区");
        user.addProperty("CarType", "C1");
        AppConfig.getInstance().saveData("show_message_guide", true);
    }

    public static JsonObject user(BackendServer backend) {
        return backend.userOfToken(AppConfig.getInstance().getData("token", ""));
    }

    /** MainActivity on its Mine tab, once the user's info has been read. */
    public static MainActivity openMine() {
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue("user info read", runUntil(() -> !String.valueOf(AppConfig.getInstance().getData("user.id", "")).isEmpty(), 15000));
        tap(R.id.tabMine);
        return main;
    }

    /** The Mine tab's own views. */
    public static View mineView(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** Taps a Mine tab entry (after its 800 ms tap guard) and opens the screen it starts. */
    public static <T extends Activity> T openFromMine(int id, Class<T> cls) {
        runFor(1000);
        tap(id);
        return open(started(cls));
    }


    /**
     * Draws a pattern through these points of the 3x3 pad (1 to 9, row by row) and lifts the
     * finger.
     */
    public static void draw(GesturePassWordView pad, int... points) {
        press(pad, points);
        lift(pad);
    }

    /** Puts the finger down on these points of the pad in turn, and keeps it there. */
    public static void press(GesturePassWordView pad, int... points) {
        float cell = Math.min(pad.getWidth(), pad.getHeight()) / 3f;
        assertTrue("pad laid out", cell > 0);
        float left = (pad.getWidth() - cell * 3) / 2f;
        float top = (pad.getHeight() - cell * 3) / 2f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            float x = left + cell * ((points[i] - 1) % 3) + cell / 2f;
            float y = top + cell * ((points[i] - 1) / 3) + cell / 2f;
            touch(pad, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y);
        }
    }

    /** Lifts the finger from the pad. */
    public static void lift(GesturePassWordView pad) {
        touch(pad, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
