/*
 * Wraps android.util.Log. Each level method passes its level name to callLogger. When
 * LogHelper.APP_DBG is true, callLogger looks up the Log method of that name by reflection and
 * prefixes the message with the caller's simple class name, method and line. Those come from a
 * fixed depth of the captured stack. writeToFile is separate and overwrites one log.txt file.
 */
package com.zalvibex.tools.log;

import android.content.Context;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.lang.reflect.Method;

public class MyLog {

    /**
     * 默认tag
     */
    public static String DEFAULT_TAG = "MyLog";
    /**
     * log深度
     */
    private final static int depth = 4;

    /**
     * Log.i
     *
     * @param msg
     */
    public static void i(String msg) {
        MyLog.callLogger("i", MyLog.DEFAULT_TAG, msg);
    }

    /**
     * Log.i
     *
     * @param tag
     * @param msg
     */
    public static void i(String tag, String msg) {
        MyLog.callLogger("i", tag, msg);
    }

    /**
     * Log.d
     *
     * @param msg
     */
    public static void d(String msg) {
        MyLog.callLogger("d", MyLog.DEFAULT_TAG, msg);
    }

    /**
     * Log.d
     *
     * @param tag
     * @param msg
     */
    public static void d(String tag, String msg) {
        MyLog.callLogger("d", tag, msg);
    }

    /**
     * Log.e
     *
     * @param msg
     */
    public static void e(String msg) {
        MyLog.callLogger("e", MyLog.DEFAULT_TAG, msg);
    }

    /**
     * Log.e
     *
     * @param tag
     * @param msg
     */
    public static void e(String tag, String msg) {
        MyLog.callLogger("e", tag, msg);
    }

    /**
     * Log.w
     *
     * @param msg
     */
    public static void w(String msg) {
        MyLog.callLogger("w", MyLog.DEFAULT_TAG, msg);
    }

    /**
     * Log.w
     *
     * @param tag
     * @param msg
     */
    public static void w(String tag, String msg) {
        MyLog.callLogger("w", tag, msg);
    }

    public static void v(String msg) {
        MyLog.callLogger("v", MyLog.DEFAULT_TAG, msg);
    }

    public static void v(String tag, String msg) {
        MyLog.callLogger("v", tag, msg);
    }

    /**
     * 给出方法名，类名，行数
     *
     * @param msgTag
     * @param tag
     * @param msg
     */
    public static void callLogger(String msgTag, String tag, String msg) {
        if (LogHelper.APP_DBG) {
            // The stack is captured inside callLogger so that depth is counted from this frame.
            StackTraceElement[] stack = Thread.currentThread().getStackTrace();
            Method method;
            try {
                // msgTag must name a static Log method taking two Strings, such as "i" or "w". Any
                // other name throws NoSuchMethodException, which is caught and printed, and the
                // message is not logged.
                method = Class.forName("android.util.Log").getMethod(msgTag,
                        String.class, String.class);
                method.invoke(null, tag, MyLog.getTrace(stack) + msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static String getTrace(StackTraceElement[] stack) {
        return MyLog.getClassName(stack) + " - " + MyLog.getMethodName(stack)
                + ":" + MyLog.getLineNumber(stack) + " ";
    }

    public static String getClassPackage(StackTraceElement[] stack) {
        return stack[depth].getClassName();
    }

    public static String getClassName(StackTraceElement[] stack) {
        // The dot is escaped because split takes a regex. The last segment is the simple name, and
        // a nested class keeps its "Outer$Inner" form.
        String[] strs = MyLog.getClassPackage(stack).split("\\.");
        return strs[strs.length - 1];
    }

    public static String getMethodName(StackTraceElement[] stack) {
        return stack[depth].getMethodName();
    }

    public static int getLineNumber(StackTraceElement[] stack) {
        return stack[depth].getLineNumber();
    }

    /**
     * 写入文件,清空之前的记录
     */
    public static void writeToFile(String text, Context mContext) {
        try {
            // The parent of the files directory is the app's data directory, so log.txt sits
            // beside files.
            String fileName = mContext.getFilesDir().getParent() + "/" + "log.txt";
            // false opens the file without appending, so each call replaces the previous text.
            FileWriter fileWriter = new FileWriter(fileName, false);
            try {
                BufferedWriter bufWriter = new BufferedWriter(fileWriter);
                bufWriter.write(text);
                bufWriter.close();
            } finally {
                // bufWriter.close runs only when write succeeds, so this finally still closes the
                // file if write throws.
                fileWriter.close();
            }
        } catch (Exception ex) {

            ex.printStackTrace();
        }
    }
}
