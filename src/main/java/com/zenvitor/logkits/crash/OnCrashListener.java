package com.zenvitor.logkits.crash;

import android.content.Context;

/**
 * Told of every uncaught exception after its crash file is written.
 */
public interface OnCrashListener {
    void onCrash(Context context, ICrashHandler crashHandler, Throwable e);
}
