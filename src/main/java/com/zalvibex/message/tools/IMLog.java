/*
 * Logs errors under one tag, prefixing the caller's file and line, taken from stack frame 3 just
 * past the capture frames and e itself.
 */
package com.zalvibex.message.tools;

import android.text.TextUtils;
import android.util.Log;

public class IMLog {
    private static final String Tag="Open-IM";
    public static void e(String msg) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String caller = stackTrace[3].getFileName() + ":" + stackTrace[3].getLineNumber()+"\n";
        // An empty or null message is replaced by a fresh exception's stack trace, so the log
        // still shows the call path.
        if(TextUtils.isEmpty(msg)) msg = Log.getStackTraceString(new Exception("这是出错信息"));
        Log.e(Tag, caller + msg);  //打印log
    }
    public static void e(Throwable throwable) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String caller = stackTrace[3].getFileName() + ":" + stackTrace[3].getLineNumber()+"\n";
        String msg = Log.getStackTraceString(throwable);
        Log.e(Tag, caller + msg);  //打印log
    }


}
