package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/*
 * Stand-in for com.lzy.okgo.OkGo (OkGo, not served here), over the served okhttp 3. It keeps one
 * client with the timeouts set on it, sends each request asynchronously, and calls the callback
 * on the main thread. Requests can be cancelled by tag.
 *
 * The system property "backend.url" (e.g. http://127.0.0.1:8090) sends every request to that
 * address instead of its own host, keeping the path and query: that is how the app reaches the
 * backend stand-in (stubs/backend). Without it each url goes to the host the code names.
 */
public class OkGo {
    public static final String BACKEND_PROPERTY = "backend.url";
    private static final String TAG = "OkGo";
    private static OkGo sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Call, Object> calls = new ConcurrentHashMap<>();
    private Application context;
    private OkHttpClient client;
    private String debugTag;
    private int retryCount;
    private CacheMode cacheMode = CacheMode.NO_CACHE;

    private OkGo() {
        // Until the timeout setters are called, this client keeps okhttp's 10-second defaults,
        // where OkGo starts with 60 seconds.
        client = new OkHttpClient.Builder().addInterceptor(chain -> {
            okhttp3.Request request = chain.request();
            return chain.proceed(request.newBuilder().url(redirect(request.url())).build());
        }).build();
    }

    public static synchronized OkGo getInstance() {
        if (sInstance == null) {
            sInstance = new OkGo();
        }
        return sInstance;
    }

    public static void init(Application app) {
        getInstance().context = app;
    }

    /** The url with the scheme, host and port of the "backend.url" setting, when it is set. */
    public static HttpUrl redirect(HttpUrl url) {
        String backend = System.getProperty(BACKEND_PROPERTY);
        if (TextUtils.isEmpty(backend)) {
            return url;
        }
        HttpUrl to = HttpUrl.get(backend);
        return url.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    /**
     * Only the tag is kept here, and it logs each request line and each response code and body
     * through Android's Log; the level and isPrintException are ignored, where OkGo adds a logging
     * interceptor at that level.
     */
    public OkGo debug(String tag, Level level, boolean isPrintException) {
        this.debugTag = tag;
        return this;
    }

    public OkGo setConnectTimeout(long millis) {
        client = client.newBuilder().connectTimeout(millis, TimeUnit.MILLISECONDS).build();
        return this;
    }

    public OkGo setReadTimeOut(long millis) {
        client = client.newBuilder().readTimeout(millis, TimeUnit.MILLISECONDS).build();
        return this;
    }

    public OkGo setWriteTimeOut(long millis) {
        client = client.newBuilder().writeTimeout(millis, TimeUnit.MILLISECONDS).build();
        return this;
    }

    /**
     * The mode is stored but never read here, so every request goes to the network, where OkGo
     * applies the cache mode it is given.
     */
    public OkGo setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public OkGo setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public void execute(Request<?> request, StringCallback callback) {
        mainHandler.post(() -> callback.onStart(request));
        // The network-speed argument is always 0 here, where OkGo reports the measured upload
        // speed.
        okhttp3.Request httpRequest = request.build((written, total) -> mainHandler.post(() ->
                callback.upProgress(written, total, total > 0 ? (float) written / total : 0f, 0)));
        if (debugTag != null) {
            Log.i(debugTag, httpRequest.method() + " " + httpRequest.url());
        }
        enqueue(client.newCall(httpRequest), request.getTag(), callback, retryCount);
    }

    private void enqueue(Call call, Object tag, StringCallback callback, int retriesLeft) {
        calls.put(call, tag == null ? "" : tag);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                calls.remove(c);
                if (c.isCanceled()) {
                    return;
                }
                if (retriesLeft > 0) {
                    enqueue(c.clone(), tag, callback, retriesLeft - 1);
                    return;
                }
                String reason = e.getMessage() == null ? e.toString() : e.getMessage();
                mainHandler.post(() -> callback.onError(reason));
            }

            @Override
            public void onResponse(Call c, Response response) {
                calls.remove(c);
                String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    onFailure(c, e);
                    return;
                } finally {
                    response.close();
                }
                if (debugTag != null) {
                    Log.i(debugTag, response.code() + " " + body);
                }
                if (c.isCanceled()) {
                    return;
                }
                if (response.isSuccessful()) {
                    mainHandler.post(() -> callback.onResponse(body));
                } else {
                    mainHandler.post(() -> callback.onError("HTTP " + response.code()));
                }
            }
        });
    }

    public void cancelTag(Object tag) {
        for (Map.Entry<Call, Object> e : new ArrayList<>(calls.entrySet())) {
            if (e.getValue().equals(tag)) {
                e.getKey().cancel();
            }
        }
    }

    public void cancelAll() {
        for (Call call : new ArrayList<>(calls.keySet())) {
            call.cancel();
        }
    }
}
