package com.bytedance.sdk.component.utils;

import android.util.Log;

/*
 * Stand-in for an internal of the ads SDK (not served) that the first commit's com/bytedance files
 * use: the SDK's log.
 */
public class LogUtils {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
