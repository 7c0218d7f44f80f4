package com.mob;

import android.content.Context;

/*
 * Stand-in for com.mob.MobSDK (MobTech SDK, not served): keeps the app key it is started with.
 */
public class MobSDK {
    private static String appKey;

    public static void init(Context context, String key, String secret) {
        appKey = key;
    }

    public static String getAppkey() {
        return appKey;
    }
}
