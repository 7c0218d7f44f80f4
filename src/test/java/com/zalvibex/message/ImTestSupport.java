package com.zalvibex.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.ResourceApi;
import com.zalvibex.studentapp.vm.OpenIMVM;
import com.zalvibex.tools.config.AppConfig;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.internal.LocalStore;
import io.openim.android.sdk.models.Message;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Puts the IM module where the app puts it: the backend stand-in started and the app's requests
 * pointed at it, IM.init with the app's OpenIMVM.CallBack, an app user signed in by SMS and IM
 * started for him as MainActivity does. Other users act straight on the SDK replacement, as their
 * own devices would, to prepare what a test needs.
 */
public final class ImTestSupport {
    public static BackendServer backend;
    private static final OkHttpClient http = new OkHttpClient();

    private ImTestSupport() {
    }

    /**
     * Backend, AppConfig and IM for this test's application, with an empty IM store. IM.init runs
     * once per process (as App runs it; a test of the app's start may have run it already); later
     * tests point IM at their own application and cache folder.
     */
    public static void setUp() throws IOException {
        if (backend == null) backend = BackendServer.start(0);
        System.setProperty("backend.url", backend.url());
        Application app = RuntimeEnvironment.getApplication();
        AppConfig.init(app);
        if (IM.callBack == null) {
            IM.init(app, new OpenIMVM.CallBack());
        } else {
            IM.app = app;
            IM.CacheDir = ResourceApi.mkCacheDir();
            OpenIMClient.getInstance().initSDK(2, "", "", IM.CacheDir, 1, "minio", null, false, true, false,
                    IMEvent.getInstance().connListener);
        }
    }

    /** An app user made by SMS login on the backend; its user id (also its IM user id). */
    public static String appUser(String mobile) throws IOException {
        post("/v1/login/sendsms", "{\"Mobile\":\"" + mobile + "\"}", null);
        JsonObject data = post("/v1/login/mobile/sms", "{\"Mobile\":\"" + mobile + "\",\"SmsCode\":\""
                + backend.smsCode(mobile) + "\",\"Areas\":\"\"}", null).getAsJsonObject("data");
        String uid = data.get("UserID").getAsString();
        tokens.put(uid, data.get("Token").getAsString());
        return uid;
    }

    private static final java.util.Map<String, String> tokens = new java.util.HashMap<>();

    /** The app's token of a user made by appUser. */
    public static String appToken(String uid) {
        return tokens.get(uid);
    }

    /** The app is signed in as this user (AppConfig) and IM is started for him (OpenIMVM.start). */
    public static void signIn(String uid, String nickname, String mobile) {
        AppConfig config = AppConfig.getInstance();
        config.saveData("token", tokens.get(uid));
        config.saveData("user.id", uid);
        config.saveData("user.nick.name", nickname);
        config.saveData("mobile_number", mobile);
        // a fresh start of the app: the SDK is not signed in (seeding may have left another user)
        OpenIMClient.getInstance().logout(null);
        new OpenIMVM().start();
        await(() -> OpenIMClient.getInstance().getLoginStatus() == LocalStore.LOGGED_IN
                && uid.equals(PublicData.Ins().getMyUid()) && uid.equals(LocalStore.get().me));
        settle();
    }

    /** Signs in to the IM SDK as another user (making him, if new) with a nickname and phone. */
    public static void as(String uid) {
        LocalStore.User u = LocalStore.get().user(uid);
        OpenIMClient.getInstance().login(null, uid, u != null && u.token != null ? u.token : "t-" + uid);
    }

    public static void imUser(String uid, String nickname, String phone) {
        as(uid);
        OpenIMClient.getInstance().userInfoManager.setSelfInfo(null, nickname, null, 0, 0, phone, 0, null, null);
    }

    /** b asks a to be friends and a accepts; the SDK is left signed in as a. */
    public static void befriend(String a, String b) {
        as(b);
        OpenIMClient.getInstance().friendshipManager.addFriend(null, a, "hi");
        as(a);
        OpenIMClient.getInstance().friendshipManager.acceptFriendApplication(null, b, "");
    }

    /** from sends text to a user (or, when group is true, to a group). */
    public static Message send(String from, String to, boolean group, Message m) {
        as(from);
        Message[] sent = new Message[1];
        OpenIMClient.getInstance().messageManager.sendMessage(new io.openim.android.sdk.listener.OnMsgSendCallback() {
            @Override
            public void onProgress(long progress) {
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onSuccess(Message data) {
                sent[0] = data;
            }
        }, m, group ? null : to, group ? to : null, null);
        await(() -> sent[0] != null);
        return sent[0];
    }

    /** A group made by owner, open to anyone who asks to join, with the members given. */
    public static String group(String owner, String name, String... members) {
        as(owner);
        io.openim.android.sdk.models.GroupInfo info = new io.openim.android.sdk.models.GroupInfo();
        info.groupName = name;
        info.needVerification = 2;
        java.util.List<io.openim.android.sdk.models.GroupMemberRole> roles = new java.util.ArrayList<>();
        for (String m : members) {
            io.openim.android.sdk.models.GroupMemberRole r = new io.openim.android.sdk.models.GroupMemberRole();
            r.setUserID(m);
            r.setRoleLevel(1);
            roles.add(r);
        }
        return LocalStore.get().createGroup(info, roles).getGroupID();
    }

    /** The next activity started of the given class (those of other classes are passed over). */
    public static android.content.Intent nextStarted(Class<?> type) {
        android.content.Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
        }
        return null;
    }

    public static Message text(String text) {
        return OpenIMClient.getInstance().messageManager.createTextMessage(text);
    }

    /** A tappable text shown with its word, wide enough to tap. */
    public static void assertWord(String word, android.view.View v) {
        assertEquals(word, ((android.widget.TextView) v).getText().toString());
        assertTrue(word, v.isShown() && v.getWidth() > 0);
    }

    /** A tap turns the switch on, in fact and on the screen (its mark beside the word changes). */
    public static void toggle(android.view.View v, BooleanSupplier on) {
        android.graphics.drawable.Drawable off = mark(v);
        v.performClick();
        await(() -> on.getAsBoolean() && v.isSelected());
        assertNotSame(off, mark(v));
    }

    private static android.graphics.drawable.Drawable mark(android.view.View v) {
        for (android.graphics.drawable.Drawable d : ((android.widget.TextView) v).getCompoundDrawablesRelative()) if (d != null) return d.getCurrent();
        return null;
    }

    /** Lays a list out (tall enough for every row) so its rows can be read and clicked. */
    public static void layout(android.view.View list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
    }

    /** Runs the main looper until the condition holds (HTTP and Rx work happen meanwhile). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            sleep();
        }
    }

    /** Lets pending background work (requests, Rx) finish and its results reach the main thread. */
    public static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** A backend call, as the app makes it (JSON body, token header). */
    public static JsonObject post(String path, String json, String token) throws IOException {
        Request.Builder r = new Request.Builder().url(backend.url() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) r.header("token", token);
        return JsonParser.parseString(http.newCall(r.build()).execute().body().string()).getAsJsonObject();
    }
}
