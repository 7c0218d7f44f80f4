/*
 * A lazily built singleton that wraps a Retrofit Server proxy over an OkHttp client with RxJava 3
 * and Gson adapters. Each request passes toBackend, which may rewrite its scheme, host and port,
 * and then the logging interceptor, which logs the body and the reply. download marks its request
 * with a file header so that logging is skipped, and streams the body to disk.
 */
package com.zalvibex.message.network;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpClient {

    /**
     * Seconds, applied to read, connect and write timeouts.
     */
    private static int Timeout = 10;
    private static volatile HttpClient httpClient;
    public Server server;

    private static final Interceptor mLoggingInterceptor = chain -> {
        Request request = chain.request();
        RequestBody requestBody = request.body();
        String param = request.header("file");
        // File downloads skip logging, since peeking would buffer the whole download in memory.
        if (param != null) return chain.proceed(request);
        if (requestBody != null) {
            Buffer requestbuffer = new Buffer();
            requestBody.writeTo(requestbuffer);
            Log.e("OK", "url: " + request.url() + "\n" + requestbuffer.readUtf8());
        }
        Response response = chain.proceed(request);
        // peekBody reads the body without consuming it, so Retrofit's converter still receives the
        // full reply.
        String content = response.peekBody(Long.MAX_VALUE).string();
        Log.e("Ok", "JSON_RESULT>>  " + "\n" + content);
        return response;
    };

    /** The setting "backend.url" (as for the app's requests) sends the IM server's calls to that address. */
    private static Response toBackend(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        String backend = System.getProperty("backend.url");
        if (backend == null || backend.isEmpty()) return chain.proceed(request);
        // HttpUrl.get throws IllegalArgumentException for a malformed setting. Only scheme, host
        // and port are copied, so the request's path and query are kept.
        okhttp3.HttpUrl to = okhttp3.HttpUrl.get(backend);
        okhttp3.HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }

    private HttpClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(Timeout, TimeUnit.SECONDS)
                .connectTimeout(Timeout, TimeUnit.SECONDS)
                .writeTimeout(Timeout, TimeUnit.SECONDS)
                .readTimeout(Timeout, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(HttpClient::toBackend)
                .addInterceptor(mLoggingInterceptor)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://im.example:10002")
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .client(client)
                .build();
        server = retrofit.create(Server.class);
    }

    public static HttpClient getInstance() {
        // Double-checked locking; the volatile field publishes a fully built instance.
        if (httpClient == null) {
            synchronized (HttpClient.class) {
                if (httpClient == null) {
                    httpClient = new HttpClient();
                }
            }
        }
        return httpClient;
    }

    public static Observable<String> download(String url, String file) {
        // Emissions move to the main thread, but the file writing runs wherever the request runs.
        // The file path is overwritten, and "ok" is emitted when writing finishes.
        return getInstance().server.download("file", url).map(new Function<ResponseBody, String>() {
            @Override
            public String apply(ResponseBody responseBody) throws Throwable {
                // Try-with-resources closes body, stream and file even when a read or write fails;
                // the failure then reaches onError.
                try (ResponseBody body = responseBody;
                     FileOutputStream fos = new FileOutputStream(file);
                     InputStream is = body.byteStream()) {
                    byte[] buf = new byte[1024];
                    int ch;
                    while ((ch = is.read(buf)) != -1) {
                        fos.write(buf, 0, ch);
                    }
                    fos.flush();
                    fos.close();
                    is.close();
                }
                return "ok";
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }
}
