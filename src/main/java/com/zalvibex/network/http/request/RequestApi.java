/*
 * Wraps OkGo so each api call is a single method: a JSON POST, a multipart POST with a file, or a
 * GET whose query comes from a JSON object. Every request is tagged with its url, so
 * cancelTag(url) stops all in-flight calls to that url. Each request also carries headers that
 * getHeaders rebuilds from AppConfig on every call. initOkGo sets the shared OkGo client's
 * timeouts and cache mode, so it runs before any request goes out, and answers reach the
 * RequestCallback passed in.
 */
package com.zalvibex.network.http.request;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.zalvibex.tools.config.AppConfig;

import java.io.File;
import java.util.Map;
import java.util.logging.Level;

/**
 * Sends the app's api requests through OkGo, the url being the request's tag. Every request
 * carries the common data App saved (app id, device, brand, model, system and app version) and
 * the user's token as headers, like the terminal layer (com.zenvitor) does. A map goes as a JSON
 * body; with a file it goes as multipart form fields plus the file under "file".
 */
public class RequestApi {
    /**
     * Built lazily by getInstance with a null check outside and inside the class lock.
     */
    private static RequestApi sInstance;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    public static RequestApi getInstance() {
        if (sInstance == null) {
            synchronized (RequestApi.class) {
                if (sInstance == null) {
                    sInstance = new RequestApi();
                }
            }
        }
        return sInstance;
    }

    /**
     * okgo网络请求的初始化
     */
    public void initOkGo(Application app, boolean debug) {
        OkGo.init(app);
        if (debug) {
            OkGo.getInstance().debug("OkGo", Level.INFO, true);
        }
        // Connect, read and write each allow 60 seconds; responses are never cached and failed
        // requests are not retried.
        OkGo.getInstance().setConnectTimeout(60000L)
                .setReadTimeOut(60000L)
                .setWriteTimeOut(60000L)
                .setCacheMode(CacheMode.NO_CACHE)
                .setRetryCount(0);
    }

    /**
     * The whole map becomes the JSON body; a null map is sent as the text null.
     */
    public <T> void postRequest(String url, Map<String, Object> map, RequestCallback<T> callback) {
        OkGo.post(url)
                .tag(url)
                .headers(getHeaders())
                .upJson(gson.toJson(map))
                .execute(callback);
    }

    /**
     * map must not be null, as its entries are iterated directly.
     */
    public <T> void postRequest(String url, Map<String, Object> map, File file, RequestCallback<T> callback) {
        PostRequest request = OkGo.post(url)
                .tag(url)
                .headers(getHeaders())
                .isMultipart(true);
        for (Map.Entry<String, Object> e : map.entrySet()) {
            if (e.getValue() != null) {
                // Null values are skipped and the rest are sent as text, e.g. Integer 3 becomes
                // "3".
                request.params(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        // The file is always added under the form field name "file", after all other fields.
        request.params("file", file).execute(callback);
    }

    /**
     * Goes through the same JSON POST path and headers as postRequest.
     */
    public <T> void postRequestErp(String url, Map<String, Object> map, RequestCallback<T> callback) {
        postRequest(url, map, callback);
    }

    /**
     * A GET whose query is the top-level pairs of the JSON object given.
     */
    public <T> void getRequest(String url, String json, RequestCallback<T> callback) {
        GetRequest request = OkGo.get(url).tag(url).headers(getHeaders());
        // Null or empty json gives a null object, and the GET is then sent with no query.
        JsonObject object = gson.fromJson(json, JsonObject.class);
        if (object != null) {
            for (Map.Entry<String, JsonElement> e : object.entrySet()) {
                // Primitives are sent as their plain text and nested values as JSON text, e.g.
                // {"page":1,"ids":[1,2]} gives page=1 and ids=[1,2].
                request.params(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        }
        request.execute(callback);
    }

    public void cancelAll() {
        OkGo.getInstance().cancelAll();
    }

    public void cancelTag(String tag) {
        OkGo.getInstance().cancelTag(tag);
    }

    private HttpHeaders getHeaders() {
        AppConfig config = AppConfig.getInstance();
        HttpHeaders headers = new HttpHeaders();
        // Read from AppConfig on every request, so a changed token or device value applies to the
        // next call.
        headers.put("appid", String.valueOf(config.getData("app_id", "10000")));
        headers.put("deviceSN", String.valueOf(config.getData("device_id", "")));
        headers.put("deviceIMEI", String.valueOf(config.getData("device_imei", "")));
        headers.put("deviceBrand", String.valueOf(config.getData("mobile_brand", "")));
        headers.put("deviceModel", String.valueOf(config.getData("mobile_model", "")));
        headers.put("systemVersion", String.valueOf(config.getData("system_version", "")));
        // A missing app version is sent as "-1".
        headers.put("appVersion", String.valueOf(config.getData("app_version", -1)));
        headers.put("platform", "android");
        headers.put("token", String.valueOf(config.getData("token", "")));
        return headers;
    }
}
