/*
 * Installs one shared instance as the default uncaught-exception handler and remembers the handler
 * it replaced. On a crash it writes the thread name and stack trace to a timestamped file, then
 * calls the listener with itself as ICrashHandler. It passes the crash on to the replaced handler
 * unless the listener set the handled flag during that call.
 */
package com.zenvitor.logkits.crash;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Catches uncaught exceptions: writes each one to CRASH_yyyyMMddHHmmss.txt in the crash folder,
 * tells the listener, and hands the crash on to the previous handler unless the listener marked
 * it handled.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler, ICrashHandler {
    private static final String TAG = "CrashHandler";
    private static CrashHandler instance;

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private boolean absolutePath;
    private String crashLogDir = "crash";
    private OnCrashListener onCrashListener;
    private volatile boolean isHandledCrash;

    private CrashHandler() {
    }

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
        // Skipping re-registration keeps mDefaultHandler from becoming this handler, which would
        // make the chain call itself.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    /**
     * true: the crash folder is taken as given; false: it is a folder inside the app's files dir.
     */
    public void setAbsolutePath(boolean absolutePath) {
        this.absolutePath = absolutePath;
    }

    public void setCrashLogDir(String crashLogDir) {
        this.crashLogDir = crashLogDir;
    }

    public void setOnCrashListener(OnCrashListener onCrashListener) {
        this.onCrashListener = onCrashListener;
    }

    @Override
    public void setIsHandledCrash(boolean handled) {
        isHandledCrash = handled;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // The flag is cleared first so that an earlier crash's answer never carries over; only a
        // call to setIsHandledCrash(true) during this crash stops the chain.
        isHandledCrash = false;
        writeCrashFile(t, e);
        if (onCrashListener != null) {
            onCrashListener.onCrash(mContext, this, e);
        }
        if (!isHandledCrash && mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(t, e);
        }
    }

    private void writeCrashFile(Thread t, Throwable e) {
        // Without init, mContext is null and the folder name is used as given, relative to the
        // process's working directory.
        File dir = absolutePath || mContext == null ? new File(crashLogDir) : new File(mContext.getFilesDir(), crashLogDir);
        dir.mkdirs();
        // Names are precise to the second and the file is opened in append mode, so two crashes in
        // the same second go into one file.
        File file = new File(dir, "CRASH_" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + ".txt");
        try (PrintWriter writer = new PrintWriter(new FileWriter(file, true))) {
            writer.println("thread: " + t.getName());
            e.printStackTrace(writer);
        } catch (Exception ex) {
            // A write failure is only logged, so the listener and the chained handler still run.
            Log.e(TAG, "writeCrashFile: " + file, ex);
        }
    }
}
