package com.cyrenex.android.common.util;

import android.util.Log;

/**
 * Log helper of this package.
 */
public class Ulog {
    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
