package com.zalvibex.studentapp.ui.erp;

import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runFor;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.lzy.okgo.OkGo;
import com.google.gson.JsonObject;
import com.zalvibex.studentapp.AppDriver;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.studentapp.utils.ScanSweepUtils;
import com.zalvibex.tools.config.AppConfig;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import backend.BackendServer;
import backend.Orders;

/**
 * What the ERP and wallet tests share: a logged-in user with a real name (as the real-name screen
 * leaves it on the stand-in), a school bound by scanning its invite code, MainActivity on a tab,
 * the screens the app starts, and taps on list rows.
 */
public final class ErpDriver {
    public static final String NAME = "张三";
    public static final String ID_CARD = "11010519491231002X";
    /** The plain layouts stack every view of a screen: a tall screen leaves room for their lists. */
    public static final String TALL_SCREEN = "w400dp-h2400dp";

    private ErpDriver() {
    }

    /** Starts the stand-in and the app and logs this mobile in; the user has chosen city and class. */
    public static BackendServer startLoggedIn(String mobile) throws Exception {
        BackendServer backend = BackendServer.startForApp();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        AppConfig.getInstance().saveData("token", "");
        AppDriver.consent();
        AppCache.getInstance().clearAll();
        AppDriver.loginBySms(backend, mobile);
        JsonObject user = user(backend);
        user.addProperty("Area", "510000,510100,510107");
        user.addProperty("AreaName", "四川省,成都市,武侯区");
        user.addProperty("CarType", "C1");
        AppConfig.getInstance().saveData("show_message_guide", true);
        return backend;
    }

    public static JsonObject user(BackendServer backend) {
        return backend.userOfToken(AppConfig.getInstance().getData("token", ""));
    }

    /** The device has the WeChat app, so the app hands payments to it. */
    public static void installWeChat() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        // Not WeChat's own signature: the SDK refuses to talk to it, as to any other app.
        info.signatures = new Signature[]{new Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The user's latest order on the stand-in. */
    public static JsonObject lastOrder(BackendServer backend) {
        JsonArray orders = Orders.orders(user(backend));
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    /** The logged-in user has passed the real-name check. */
    public static JsonObject realName(BackendServer backend) {
        JsonObject user = user(backend);
        user.addProperty("RealName", NAME);
        user.addProperty("IDCard", ID_CARD);
        user.addProperty("IDCardExpireTime", "2036-12-31");
        return user;
    }

    /** The scanner read the school's invite code: the app binds that school. */
    public static void bindSchool(BackendServer backend, String inviteUrl) {
        Intent result = new Intent().putExtra("result_type", 1).putExtra("result_data", inviteUrl);
        ScanSweepUtils.getInstance().handleScanCodeResult(result, RuntimeEnvironment.getApplication());
        assertTrue("school bound", runUntil(() -> user(backend).has("_erpSchool"), 10000));
    }

    public static String invite(BackendServer backend, String schoolCode) {
        return backend.url() + "/v1/invite/10000?SchoolCode=" + schoolCode;
    }

    /** MainActivity once the user's info is read, on the tab with this id (0: the home tab). */
    public static MainActivity openMain(int tab) {
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue("user info read", runUntil(() -> !String.valueOf(AppConfig.getInstance().getData("user.id", "")).isEmpty(), 15000));
        if (tab != 0) {
            runFor(1000);
            tap(tab);
        }
        return main;
    }

    /** The view of MainActivity's tab fragment of this class. */
    public static View tabView(MainActivity main, Class<? extends Fragment> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + cls.getSimpleName());
    }



    /** Waits until the app has no request running and its answers are handled. */
    public static void settleNetwork() {
        okhttp3.Dispatcher d = OkGo.getInstance().getOkHttpClient().dispatcher();
        assertTrue("requests answered", runUntil(() -> d.runningCallsCount() == 0 && d.queuedCallsCount() == 0, 15000));
        runFor(300);
    }

    /** Waits for the list's adapter to hold this many rows of data. */
    public static void rows(RecyclerView list, int count) {
        assertTrue("rows: " + count, runUntil(() -> list.getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count, 15000));
    }

    /** A row's view, scrolled into sight. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        assertTrue("row " + position + " shown", runUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5000));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the view with this id in a row. */
    public static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Taps a row, or the view with this id inside it (0: the row itself). */
    public static void tapRow(RecyclerView list, int position, int id) {
        View r = row(list, position);
        View v = id == 0 ? r : r.findViewById(id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
