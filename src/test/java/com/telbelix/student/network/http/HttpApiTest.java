/*
 * Exercises HttpApi's Retrofit calls against a BackendServer started for each test, subscribing
 * through DisposableCallback on io and main-thread schedulers as presenters do. Result records
 * what the callback receives. call subscribes and pumps Robolectric's paused main looper until
 * onCompleted arrives, since results reach the callback only when that looper runs. The tests
 * cover a synthesised audio url, a 996 answer turned into a 997 EventBus message, a stopped server
 * reaching onFailure, and a multipart image upload read back from the server.
 */
package com.telbelix.student.network.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbelix.student.base.ApiCallback;
import com.telbelix.student.base.BaseApiEntity;
import com.telbelix.student.base.DisposableCallback;
import com.telbelix.student.entity.WalletCountDataBean;
import com.zalvibex.network.http.entity.EventBusHttpMessage;
import com.zalvibex.tools.config.AppConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * HttpApi (Retrofit + RxJava) against the backend stand-in, subscribed the way the presenters do.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpApiTest {
    private BackendServer backend;

    /**
     * Keeps the callback's last data, failure and completion; failureCode is boxed so that null
     * means onFailure never ran.
     */
    static class Result<T> implements ApiCallback<T> {
        T data;
        Integer failureCode;
        String failure;
        boolean completed;

        @Override
        public void onSuccess(T data) {
            this.data = data;
        }

        @Override
        public void onFailure(int code, String msg) {
            failureCode = code;
            failure = msg;
        }

        @Override
        public void onCompleted() {
            completed = true;
        }
    }

    @Before
    public void setUp() throws Exception {
        // The server is started before AppConfig.init; tearDown stops it and clears the
        // backend.url system property.
        backend = BackendServer.startForApp();
        AppConfig.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    private static <T extends BaseApiEntity> Result<T> call(Observable<T> observable) throws InterruptedException {
        Result<T> result = new Result<>();
        // The request runs on an io thread and its results are observed on the main thread, which
        // under Robolectric moves only when its looper is idled.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<>(RuntimeEnvironment.getApplication(), result));
        // Polls up to 500 times at 10 ms, about 5 seconds, idling the main looper each time; it
        // also returns on timeout, so callers assert completed.
        for (int i = 0; i < 500 && !result.completed; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }

    /** The speech synthesis answers with the url of an audio that the stand-in serves. */
    @Test
    public void speechSynthesisGivesAudioUrl() throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("txt", "请系好安全带");
        Result<BaseApiEntity<String>> result = call(HttpApi.getInstance().onRequestSpeechSynthesis(map));
        assertTrue(result.completed);
        String url = result.data.getData();
        // The name after the url's last slash is the key under which the server keeps the audio,
        // whose first four bytes must be the RIFF header.
        byte[] audio = backend.uploaded(url.substring(url.lastIndexOf('/') + 1));
        assertEquals("RIFF", new String(audio, 0, 4, StandardCharsets.US_ASCII));
    }

    /**
     * EventBus delivers only to public subscriber methods of a registered object; each HTTP event
     * message's code is kept in arrival order.
     */
    public static class Events {
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void onEvent(EventBusHttpMessage.HttpEventMessage message) {
            codes.add(message.getCode());
        }
    }

    /** A 996 answer is not a success: it is posted as 997 for MainActivity. */
    @Test
    public void code996IsPostedAs997() throws Exception {
        // Only the wallet count path answers 996. The wait ends on the first posted event rather
        // than on completion, and the asserts demand exactly one event, coded 997, and no data
        // passed to onSuccess.
        backend.handle("/v1/wallet/count", c -> BackendServer.fail(996, "token expired"));
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            Result<BaseApiEntity<WalletCountDataBean>> result = new Result<>();
            HttpApi.getInstance().requestWalletCountData(new HashMap<>())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableCallback<>(result));
            for (int i = 0; i < 500 && events.codes.isEmpty(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(List.of(997), events.codes);
            assertEquals(null, result.data);
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    /** With the server gone, the presenter's callback gets onFailure and then onCompleted. */
    @Test
    public void networkFailureReachesOnFailure() throws Exception {
        // Stopping the server first makes the request fail at the connection, which must reach
        // onFailure with a code and then onCompleted.
        backend.stop();
        Result<BaseApiEntity<WalletCountDataBean>> result = call(HttpApi.getInstance().requestWalletCountData(new HashMap<>()));
        assertTrue(result.completed);
        assertNotNull(result.failureCode);
        assertEquals(null, result.data);
    }

    /** An image part goes up as multipart; the raw answer carries the url of the kept file. */
    @Test
    public void imagePartUpload() throws Exception {
        byte[] bytes = "jpeg bytes".getBytes(StandardCharsets.UTF_8);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "card.jpg",
                RequestBody.create(MediaType.get("image/jpeg"), bytes));
        List<String> body = new ArrayList<>();
        // Nothing is observed on the main thread here, so both callbacks run on the io thread and
        // the wait only sleeps. An error adds its text instead of a body, which ends the wait and
        // then fails the JSON parse below.
        HttpApi.getInstance().upImageFile(part).subscribeOn(Schedulers.io())
                .subscribe((ResponseBody r) -> body.add(r.string()), e -> body.add(String.valueOf(e)));
        for (int i = 0; i < 500 && body.isEmpty(); i++) {
            Thread.sleep(10);
        }
        // The raw body has a code field, expected to be 200, and a data field holding the url
        // whose last segment names the kept upload.
        JsonObject answer = JsonParser.parseString(body.get(0)).getAsJsonObject();
        assertEquals(200, answer.get("code").getAsInt());
        String url = answer.get("data").getAsString();
        assertEquals("jpeg bytes", new String(backend.uploaded(url.substring(url.lastIndexOf('/') + 1)), StandardCharsets.UTF_8));
    }
}
