/*
 * Keeps one process-wide holder that starts the ads SDK at most once, so a screen can call init
 * before loading ads and later calls return at once.
 */
package com.zalvibex.studentapp.csj;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Initialises the ads SDK once per process; screens then start it and load ads.
 */
public class CsjAdManagerHolder {
    private static final CsjAdManagerHolder INSTANCE = new CsjAdManagerHolder();
    private boolean initialised;

    public static CsjAdManagerHolder Inst() {
        return INSTANCE;
    }

    /**
     * Synchronized so two threads calling init together cannot both see the flag unset and start
     * the SDK twice.
     */
    public synchronized void init(Context context) {
        if (initialised) {
            return;
        }
        TTAdSdk.init(context.getApplicationContext(), new TTAdConfig.Builder()
                .appId(AdsCodeType.APP_ID.getValue())
                .appName(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString())
                .build());
        initialised = true;
    }
}
