package com.zalvibex.network.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;


import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.entity.EventBusHttpMessage;
import com.zalvibex.network.http.request.RequestApi;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.tools.config.AppConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The app's api layer (Api -> RequestApi -> OkGo) against the backend stand-in, as App sets it up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private BackendServer backend;

    /** What a callback was told. */
    static class Result<T> extends RequestCallback<T> {
        final Type type;
        boolean started;
        boolean done;
        String message;
        T data;
        String failure;

        Result(Type type) {
            this.type = type;
        }

        @Override
        public void onStart() {
            started = true;
        }

        @Override
        public void onSuccess(String msg, T data) {
            this.message = msg;
            this.data = data;
            done = true;
        }

        @Override
        public void onFailed(String reason) {
            failure = reason;
            done = true;
        }

        @Override
        public Type getType() {
            return type;
        }
    }

    /** The answer of a login: only its token is read here. */
    static class Login {
        @SerializedName("Token")
        String token;
    }

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.startForApp();
        Application app = RuntimeEnvironment.getApplication();
        AppConfig.init(app);
        AppConfig.getInstance().saveData("token", "");
        RequestApi.getInstance().initOkGo(app, false);
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    private static void await(Result<?> result) throws InterruptedException {
        for (int i = 0; i < 500 && !result.done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", result.done);
    }

    private String login(String mobile) throws Exception {
        Result<String> sms = new Result<>(new TypeToken<BaseApiEntity<String>>() {
        }.getType());
        Api.getInstance().getLoginSmsCode(mobile, sms);
        await(sms);
        assertEquals(null, sms.failure);
        Result<Login> login = new Result<>(new TypeToken<BaseApiEntity<Login>>() {
        }.getType());
        Api.getInstance().loginToSmsCode(mobile, backend.smsCode(mobile), "", "110000", login);
        await(login);
        assertTrue(login.started);
        assertNotNull(login.failure, login.data);
        return login.data.token;
    }

    /** SMS login gives a token; with it the user info is that mobile's user, and a saved key shows in it. */
    @Test
    public void smsLoginThenUserInfoReflectsSavedKey() throws Exception {
        String token = login("13800000001");
        AppConfig.getInstance().saveData("token", token);

        Result<String> save = new Result<>(new TypeToken<BaseApiEntity<String>>() {
        }.getType());
        java.util.Map<String, Object> map = new java.util.HashMap<>();
        map.put("Key", "CarType");
        map.put("Value", "C1");
        Api.getInstance().saveUserInfo(map, save);
        await(save);
        assertEquals(null, save.failure);

        Result<JsonObject> info = new Result<>(new TypeToken<BaseApiEntity<JsonObject>>() {
        }.getType());
        Api.getInstance().getUserBasicInfo(info);
        await(info);
        assertEquals("13800000001", info.data.get("Mobile").getAsString());
        assertEquals("C1", info.data.get("CarType").getAsString());
    }

    /** A wrong SMS code is refused with the server's message. */
    @Test
    public void wrongSmsCodeFails() throws Exception {
        Result<String> sms = new Result<>(new TypeToken<BaseApiEntity<String>>() {
        }.getType());
        Api.getInstance().getLoginSmsCode("13800000002", sms);
        await(sms);
        Result<Login> login = new Result<>(new TypeToken<BaseApiEntity<Login>>() {
        }.getType());
        String wrong = backend.smsCode("13800000002").equals("000000") ? "111111" : "000000";
        Api.getInstance().loginToSmsCode("13800000002", wrong, "", "110000", login);
        await(login);
        assertEquals("验证码错误", login.failure);
    }

    public static class Events {
        final List<EventBusHttpMessage.HttpEventMessage> received = new ArrayList<>();

        @Subscribe
        public void onEvent(EventBusHttpMessage.HttpEventMessage message) {
            received.add(message);
        }
    }

    /** An expired token's code 999 reaches the EventBus (MainActivity logs out) and onFailed. */
    @Test
    public void code999IsPostedForMainActivity() throws Exception {
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            AppConfig.getInstance().saveData("token", "expired");
            Result<Object> info = new Result<>(new TypeToken<BaseApiEntity<Object>>() {
            }.getType());
            Api.getInstance().getUserBasicInfo(info);
            await(info);
            assertNotNull(info.failure);
            assertEquals(1, events.received.size());
            assertEquals(999, events.received.get(0).getCode());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    /** With the server gone, the request ends in onFailed. */
    @Test
    public void networkFailureReachesOnFailed() throws Exception {
        backend.stop();
        Result<JsonObject> notice = new Result<>(new TypeToken<BaseApiEntity<JsonObject>>() {
        }.getType());
        Api.getInstance().getNotice(notice);
        await(notice);
        assertNotNull(notice.failure);
        assertEquals(null, notice.data);
    }

    /** A data file's envelope is parsed into the bean the caller asked for. */
    @Test
    public void dataFileEnvelopeReachesOnSuccess() throws Exception {
        Result<JsonObject> notice = new Result<>(new TypeToken<BaseApiEntity<JsonObject>>() {
        }.getType());
        Api.getInstance().getNotice(notice);
        await(notice);
        assertEquals("success", notice.message);
        assertEquals(1, notice.data.get("ArticleID").getAsInt());
    }

    /** An image goes up as multipart with the common fields; its url serves the same bytes. */
    @Test
    public void multipartUploadKeepsTheFile() throws Exception {
        File image = tmp.newFile("photo.jpg");
        byte[] bytes = new byte[5000];
        new java.util.Random(3).nextBytes(bytes);
        Files.write(image.toPath(), bytes);
        Result<String> upload = new Result<>(new TypeToken<BaseApiEntity<String>>() {
        }.getType());
        Api.getInstance().upLoadImage(image, upload);
        await(upload);
        String url = upload.data;
        assertTrue(url, url.endsWith("_photo.jpg"));
        assertArrayEquals(bytes, backend.uploaded(url.substring(url.lastIndexOf('/') + 1)));
    }
}
