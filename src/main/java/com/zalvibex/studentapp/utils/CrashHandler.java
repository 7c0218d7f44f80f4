/*
 * Writes a text crash report for any uncaught exception, then passes the exception on to the
 * handler that was installed before. getInstance gives the one shared instance, and init must run
 * first so it records the context and the previous default handler and installs itself as the
 * process-wide default. setUserInfo may be called at any time to add an Info section. On a crash,
 * uncaughtException gathers the time, user info, version data from getAppInfo, every Build field
 * from getSystemInfo, the thread id and the stack trace into one string. It saves that string
 * under Constant.CRASH_DIR and then delegates.
 */
package com.zalvibex.studentapp.utils;

import android.content.Context;
import android.os.Build;
import android.text.format.DateFormat;
import android.util.Base64;

import com.zalvibex.tools.utils.ApplicationUtils;
import com.zalvibex.tools.utils.Constant;
import com.zalvibex.tools.utils.FileUtil;
import com.zalvibex.tools.utils.ThrowableUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;

/**
 * CrashHandler 异常捕获类 异常捕获全局管理类。
 */

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    //系统默认的UncaughtException处理类
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    // CrashHandler实例
    private static CrashHandler sInstance;

    //上下文环境
    private Context mContext;

    //使用日志标签
    public static final String TAG = "CrashHandler";

    /**
     * 获取CrashHandler实例
     */
    public static synchronized CrashHandler getInstance() {
        // Creation is lazy and synchronized, so threads that call this together for the first time
        // still share one instance.
        if (sInstance == null)
            sInstance = new CrashHandler();
        return sInstance;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        mContext = context;
        // The previous handler is read before this instance replaces it, so uncaughtException can
        // still hand the exception on.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();//获取系统默认的UncaughtException处理类
        Thread.setDefaultUncaughtExceptionHandler(this);//将当前实例设为系统默认的异常处理器
    }

    private String mUserInfo;

    public void setUserInfo(String info) {
        mUserInfo = info;
    }

    /**
     * 捕获异常回调
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {

        String taskTime = DateFormat.format("yyyy-MM-dd kk:mm:ss", System.currentTimeMillis()).toString();

        StringBuilder CONTENT = new StringBuilder();
        CONTENT.append(taskTime).append("\n\n");
        // The Info section appears only when user info was set; null or an empty string leaves it
        // out.
        if(mUserInfo != null && mUserInfo.length() > 0) {
            CONTENT.append("Info:\n");
            CONTENT.append(mUserInfo).append("\n\n");
        }
        CONTENT.append("AppInfo:\n");
        CONTENT.append(getAppInfo(mContext)).append("\n\n");
        CONTENT.append("SystemInfo:\n");
        CONTENT.append(getSystemInfo()).append("\n\n");
        CONTENT.append("ThreadInfo:\n");
        CONTENT.append(thread.getId()).append("\n\n");
        CONTENT.append("ThrowableInfo:\n");
        CONTENT.append(ThrowableUtil.getThrowableString(ex)).append('\n');

        // The file is named by the current milliseconds, e.g. 1527501345000.txt, so each crash
        // gets its own file unless two crashes land in the same millisecond.
        String CRASH_FILE_NAME = System.currentTimeMillis() + ".txt";//日志文件名称
        String CRASH_FILE_PATH = Constant.CRASH_DIR + File.separator + CRASH_FILE_NAME;

        //保存错误日志文件
        FileUtil.saveTextToFile(CRASH_FILE_PATH, CONTENT.toString(), true);

        UploadCrashMessage(CRASH_FILE_PATH, CONTENT.toString());

        //如果系统提供了默认的异常处理器，交给系统默认的异常处理器处理
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }

    }

    private void UploadCrashMessage(String filePath, String content) {
        // A null content returns at once without encoding.
        if(content == null) return;

        try {
            Base64.encodeToString(content.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public String getAppInfo(Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("versionName = ");
        stringBuilder.append(ApplicationUtils.getVersionName(context));
        stringBuilder.append("\n");
        stringBuilder.append("versionCode = ");
        stringBuilder.append(ApplicationUtils.getVersionCode(context));
        stringBuilder.append("\n");
        stringBuilder.append("isDebug = ");
        stringBuilder.append(ApplicationUtils.isDebug(context));
        return stringBuilder.toString();
    }

    public String getSystemInfo() {
        StringBuilder stringBuilder = new StringBuilder();
        // Build's fields are static, so get(null) reads them, and setAccessible lets non-public
        // ones be read too; each entry is written as "NAME = value".
        for (Field field : Build.class.getDeclaredFields()) {
            try {
                field.setAccessible(true);
                stringBuilder.append(field.getName());
                stringBuilder.append(" = ");
                stringBuilder.append(field.get(null).toString());
                stringBuilder.append('\n');
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return stringBuilder.toString();
    }
}
