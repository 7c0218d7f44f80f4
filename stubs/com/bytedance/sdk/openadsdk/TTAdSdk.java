package com.bytedance.sdk.openadsdk;

import android.content.Context;

/*
 * Stand-in for the ads SDK (com.bytedance.sdk.openadsdk, not served; an ad service is not rebuilt):
 * the SDK entry. start() succeeds once init() has been given an app id; every ad request through
 * its TTAdNative then answers that no ad is available.
 */
public class TTAdSdk {
    private static TTAdConfig config;
    private static boolean ready;
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        if (config == null || config.getAppId() == null || config.getAppId().isEmpty()) {
            ready = false;
            callback.fail(4000, "sdk not init");
            return;
        }
        ready = true;
        callback.success();
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
