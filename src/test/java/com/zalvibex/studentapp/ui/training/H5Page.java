package com.zalvibex.studentapp.ui.training;

import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The H5 page's side of the bridge in the tests (no script runs under Robolectric): it keeps every
 * appCallWeb message the app sends the page, and calls the app's "skws" interface the way the
 * page's script does.
 */
@Implements(WebView.class)
public class H5Page extends ShadowWebView {
    private static final String APP_CALL_WEB = "javascript:appCallWeb(";
    public static final List<JsonObject> RECEIVED = new CopyOnWriteArrayList<>();
    /** The page the app opened. */
    public static String opened;

    @Implementation
    @Override
    protected void loadUrl(String url) {
        super.loadUrl(url);
        if (url.startsWith(APP_CALL_WEB)) {
            RECEIVED.add(JsonParser.parseString(url.substring(APP_CALL_WEB.length(), url.length() - 1)).getAsJsonObject());
        } else {
            opened = url;
        }
    }

    /** window.skws.postMessage(JSON.stringify({method, params})) */
    public void call(String method, String... params) throws Exception {
        Object bridge = getJavascriptInterface("skws");
        Method postMessage = bridge.getClass().getMethod("postMessage", String.class);
        postMessage.setAccessible(true);
        postMessage.invoke(bridge, new Gson().toJson(Map.of("method", method, "params", params)));
    }

    /** The messages of this method the page received, oldest first. */
    public static List<JsonObject> received(String method) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : RECEIVED) {
            if (method.equals(o.get("method").getAsString())) {
                list.add(o);
            }
        }
        return list;
    }
}
