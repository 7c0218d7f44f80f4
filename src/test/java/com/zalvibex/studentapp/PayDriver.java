package com.zalvibex.studentapp;

import static com.zalvibex.studentapp.AppDriver.nextStarted;
import static com.zalvibex.studentapp.AppDriver.runFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.tools.config.AppConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.Orders;

/**
 * What the video, life and payment tests share: a logged-in start, the screen the app asked for,
 * the user's orders on the backend stand-in, and a device that has WeChat on it.
 */
public final class PayDriver {
    private PayDriver() {
    }

    /**
     * The app after consent, logged in by SMS as this mobile, with nothing left of an earlier test:
     * AppConfig keeps the first test's preferences for the whole run, so they are cleared first.
     * The device's clock is set to today, as the stand-in's dates are (free periods, expiry).
     */
    public static BackendServer loggedIn(String mobile) throws Exception {
        BackendServer backend = BackendServer.startForApp();
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        AppConfig.getInstance().clear();
        AppDriver.consent();
        AppCache.getInstance().clearAll();
        AppDriver.loginBySms(backend, mobile);
        // A user who has chosen a city and a licence class already (MainActivity asks a new one).
        JsonObject user = user(backend);
        user.addProperty("Area", "510000,510100,510107");
        user.addProperty("AreaName", "四川省,成都市,武侯区");
        user.addProperty("CarType", "C1");
        return backend;
    }

    /** MainActivity as the launcher opens it, once its first requests are answered and shown. */
    public static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        runFor(2000);
        while (nextStarted() != null) {
            // the screens MainActivity opened on its own (guides) are left aside
        }
        return main;
    }


    /** The logged-in user's record on the stand-in. */
    public static JsonObject user(BackendServer backend) {
        return backend.userOfToken(AppConfig.getInstance().getData("token", ""));
    }

    /** The user's orders, oldest first. */
    public static JsonArray orders(BackendServer backend) {
        return Orders.orders(user(backend));
    }

    /** The user's latest order, or null. */
    public static JsonObject lastOrder(BackendServer backend) {
        JsonArray orders = orders(backend);
        return orders.size() == 0 ? null : orders.get(orders.size() - 1).getAsJsonObject();
    }

    /** The texts one screen shows (its own window only), top to bottom. */
    public static List<String> textsOf(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The device has an app named like WeChat, so the app hands payments to it (which answers nothing). */
    public static void installWeChat() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        // Not WeChat's own signature: the SDK refuses to talk to it, as to any other app.
        info.signatures = new Signature[]{new Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
