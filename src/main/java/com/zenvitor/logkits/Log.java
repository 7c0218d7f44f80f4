/*
 * Wraps the Mars xlog Logger in static logging calls and sets it up through init, which fills in
 * size and age defaults, starts a background cleanup of the log folder, opens the xlog appender
 * and hands the log folder to LogUploadManager. After init, a main-thread Handler flushes the
 * appender every five minutes, with each flush scheduling the next, and appenderClose cancels that
 * loop before closing the appender. Crash capture and upload are separate calls that configure or
 * query the CrashHandler and LogUploadManager singletons. All state is held in static fields, so
 * setup applies to the whole process.
 */
package com.zenvitor.logkits;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.zenvitor.logkits.crash.CrashHandler;
import com.zenvitor.logkits.crash.ICrashHandler;
import com.zenvitor.logkits.crash.OnCrashListener;
import com.zenvitor.logkits.entity.LogConfig;
import com.zenvitor.logkits.util.FileUtils;
import com.zenvitor.utils.upload.LogUploadManager;
import com.tencent.mars.xlog.Logger;
import com.tencent.mars.xlog.Xlog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * 使用腾讯的mmap日志
 */
public class Log {

    private static final String TAG = "XLog";
    private Log(){}
    /**
     * Message code for the periodic flush; it is both scheduled and cancelled by this value.
     */
    private static final int APPENDER_FLUSH = 1;

    /**
     * Application context kept by init and returned by getContext; it stays null until init has
     * run.
     */
    private static Context mContext;
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Registered by initCrashHandler; it only logs the event and marks the crash as handled on the
     * CrashHandler singleton.
     */
    private static OnCrashListener onCrashListener=new OnCrashListener() {
        @Override
        public void onCrash(Context context, ICrashHandler crashHandler, Throwable e) {
            android.util.Log.e(TAG, "onCrash: ");
            CrashHandler.getInstance().setIsHandledCrash(true);
        }
    };
    /**
     * Bound to the main looper, so the periodic flush runs on the main thread whichever thread
     * called init.
     */
    private static Handler handler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==APPENDER_FLUSH){
                autoAppenderflush();
            }
        }
    };


    /**
     * @param context
     * @param logConfig
     */
    public static boolean init(Context context, LogConfig logConfig) {
        // Both checks throw before anything is started, so a bad argument leaves no cleanup thread
        // or open appender behind.
        if (context == null || logConfig == null) {
            throw new IllegalArgumentException("context  or logConfig is null");
        }
        mContext = context.getApplicationContext();
        String logPath = logConfig.logPath;
        if (TextUtils.isEmpty(logPath)) {
            throw new IllegalArgumentException("logPath is null");
        }

        try {
            // Zero means unset: the file age falls back to 10 days and the folder limit to 300 MB.
            int fileSaveDays = logConfig.fileSaveDays == 0 ? 10 : logConfig.fileSaveDays;
            long autoClearFileSize = logConfig.autoClearFileSize==0?300:logConfig.autoClearFileSize;
            // Converts megabytes to bytes in long arithmetic, e.g. the default 300 becomes
            // 314572800.
            autoClearFileSize*=1024*1024;
            // Returns at once because the work runs on its own thread, so the cleanup can still be
            // deleting files while the appender opens.
            clearLogFile(logPath, fileSaveDays, autoClearFileSize);

            Xlog.setConsoleLogOpen(logConfig.openConsoleLog);

            // Per-file limit defaults to 20 MB, passed in bytes as 20971520.
            long maxFileSize = logConfig.maxFileSize == 0 ? 20 : logConfig.maxFileSize;
            Xlog.setMaxFileSize(maxFileSize * 1024 * 1024);
            //初始化日志工具
            Logger.setLogImp(new Xlog());
            String cachePath = getCacheDir(context);
            // The name part is "VER_" plus the version name with dots replaced, e.g. 2.10.1 gives
            // VER_2_10_1, or just "VER_" when the version cannot be read.
            Xlog.open(0, 0,cachePath, logPath, "VER_" + getVersionName(context), "");
            LogUploadManager.getInstance().init(context,logPath,logConfig.openConsoleLog, logConfig.initOkGo);
            // Clearing first means calling init again restarts one flush loop rather than stacking
            // a second one; the delay is 300000 ms.
            handler.removeMessages(APPENDER_FLUSH);
            handler.sendEmptyMessageDelayed(APPENDER_FLUSH,5*60*1000);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取日志缓存文件夹
     *
     * @return
     */
    public static String getCacheDir(Context context) {
        // A null context gives an empty path; init never reaches this case because it has already
        // rejected a null context.
        if (context == null) {
            return "";
        }
        return context.getFilesDir() + File.separator + "xlog";
    }

    /**
     * 初始化crash捕获
     * @param context
     * @param logPath 日志文件路径
     */
    public static void initCrashHandler(final Context context, String logPath){
        // The singleton is initialised before the folder and listener are set on it.
        CrashHandler.getInstance().init(context);
        CrashHandler.getInstance().setAbsolutePath(true);
        CrashHandler.getInstance().setCrashLogDir(logPath);
        CrashHandler.getInstance().setOnCrashListener(onCrashListener);
    }


    /**
     * True only means the request was handed to LogUploadManager, not that the upload finished;
     * while an upload is running the call is refused with false.
     */
    public static boolean upload(boolean isKeepLogFile, String serverUrl){
        if (isUploading()){
            android.util.Log.w(TAG, "upload: false");
            return false;
        }
        LogUploadManager.getInstance().upload(isKeepLogFile,serverUrl);
        return true;
    }
    public static boolean isUploading(){
        return LogUploadManager.getInstance().isUploading();
    }

    public static Context getContext(){
        return mContext;
    }

    public static void appenderClose() {
        // Dropping all pending messages first stops the five-minute loop, so no scheduled flush
        // runs against a closed appender.
        handler.removeCallbacksAndMessages(null);
        Logger.appenderClose();
    }

    public static void appenderFlush(boolean isSync) {
        Logger.appenderFlush(isSync);
    }

    public static void v(String tag, String msg) {
        Logger.v(tag, msg);
    }

    /**
     * Message and stack trace are joined with one space into a single entry, as in the other
     * overloads that take a Throwable.
     */
    public static void v(String tag, String s, Throwable throwable) {
        Logger.v(tag, s + " " + getStackTraceString(throwable));
    }

    public static void d(String tag, String msg) {
        Logger.d(tag, msg);
    }

    public static void d(String tag, String s, Throwable throwable) {
        Logger.d(tag, s + " " + getStackTraceString(throwable));
    }

    public static void i(String tag, String msg) {
        Logger.i(tag, msg);
    }

    public static void i(String tag, String s, Throwable throwable) {
        Logger.i(tag, s + " " + getStackTraceString(throwable));
    }

    public static void w(String tag, String msg) {
        Logger.w(tag, msg);
    }

    public static void w(String tag, String s, Throwable throwable) {
        Logger.w(tag, s + " " + getStackTraceString(throwable));
    }

    public static void w(String tag, Throwable throwable) {
        Logger.w(tag, getStackTraceString(throwable));
    }

    public static void e(String tag, String msg) {
        Logger.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        Logger.e(tag, msg + " " + getStackTraceString(throwable));
    }

    public static String getStackTraceString(Throwable tr) {
        // Android's helper returns an empty string for a null throwable, so these overloads then
        // log only the message and a trailing space.
        return android.util.Log.getStackTraceString(tr);
    }


    /**
     * 获取版本名
     *
     * @param context
     * @return
     */
    private static String getVersionName(Context context) {
        String versionName;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            // Any error, including a missing package or a null versionName, falls through to an
            // empty name.
            versionName = info.versionName.replace(".", "_");
        } catch (Exception e) {
            versionName = "";
        }
        return versionName;
    }

    /**
     * 删除日志文件,超过有效期或者超过最大存储大小，时间最长删除
     * @param path 日志文件所在文件夹
     * @param maxSaveDays 日志文件有效期
     * @param maxSaveSize 日志文件最大存储大小
     */
    private static void clearLogFile(final String path, final int maxSaveDays, final long maxSaveSize) {

        // Runs two passes on one worker thread: files older than maxSaveDays are deleted first,
        // then the oldest remaining files until the folder is back under maxSaveSize.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File fileDir = new File(path);
                    if (!fileDir.exists()) {
                        android.util.Log.w(TAG, "clearLogFile: " + path+",不存在不清理");
                        // This return leaves run itself, so a missing folder also skips the size
                        // pass; an empty folder does the same below.
                        return;
                    }
                    File[] files = fileDir.listFiles();
                    if (files == null || files.length == 0) {
                        return;
                    }
                    for (File file : files) {
                        try {
                            long lastModified = file.lastModified();
                            Date date = new Date(lastModified);
                            // The 24L keeps the product in long, e.g. 10 days is 864000000 ms; the
                            // age is measured from the last modification time even though the log
                            // text calls it creatTime.
                            if (System.currentTimeMillis() - maxSaveDays * 24L * 60 * 60 * 1000 > lastModified) {
                                boolean delete = file.delete();
                                android.util.Log.w(TAG, "清理文件 ==> creatTime: " + formatDateTime(date)+" "+delete);
                            }else{
                                android.util.Log.i(TAG, "不清理文件 ==> creatTime: " + formatDateTime(date));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                // A TreeMap keyed by modification time walks files oldest first; files with equal
                // timestamps get the next free key so every file stays in the map.
                TreeMap<Long, File> fileMap = new TreeMap<>();
                // Runs even if the age pass failed, since that failure was caught above, and
                // measures the folder again after the age deletions.
                try {
                    File fileDir = new File(path);
                    long totalSize = FileUtils.calSize(fileDir);
                    if (totalSize > maxSaveSize) {
                        File[] files = fileDir.listFiles();
                        for (File file : files) {
                            long lastModified = file.lastModified();
                            while (fileMap.containsKey(lastModified)) {
                                lastModified++;
                            }
                            android.util.Log.i(TAG, "clearLogFile: put"+lastModified);
                            fileMap.put(lastModified, file);
                        }
                        // Deletes oldest first until the freed bytes exceed the excess, e.g. 350
                        // MB total against 300 MB: files of 30 MB and 25 MB go, 55 MB beats 50 MB
                        // and the loop stops; a failed delete adds nothing to the count.
                        long moreThanMaxSize = totalSize - maxSaveSize;
                        long deletedSize = 0;//删除log文件总大小
                        Iterator<Long> iterator = fileMap.keySet().iterator();
                        while (iterator.hasNext()) {
                            Long next = iterator.next();
                            File file = fileMap.get(next);
                            long fileSize = file.length();
                            boolean delete = file.delete();
                            if (delete) {
                                android.util.Log.w(TAG, "超量删除: " + file.getName() + " key" + next+" "+formatDateTime(new Date(next)));
                                deletedSize += fileSize;
                                if (deletedSize > moreThanMaxSize) {
                                    android.util.Log.e(TAG, "超量删除 clearLogFile: break"+next);
                                    break;
                                }
                            }
                        }
                    }else{
                        android.util.Log.w(TAG, "clearLogFile: "+totalSize);
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * 将时间戳转为字符串
     */
    private static String formatDateTime(Date date) {
        return sdf.format(date);
    }

    /**
     * Flushes without waiting and then reschedules itself, which keeps the five-minute loop going
     * until appenderClose removes the message.
     */
    private static void autoAppenderflush(){
        android.util.Log.i(TAG, "autoAppenderflush: 自动刷新");
        appenderFlush(false);
        handler.removeMessages(APPENDER_FLUSH);
        handler.sendEmptyMessageDelayed(APPENDER_FLUSH,5*60*1000);
    }

}
