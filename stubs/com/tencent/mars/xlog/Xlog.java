package com.tencent.mars.xlog;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/*
 * Stand-in for com.tencent.mars.xlog.Xlog (Tencent Mars xlog, native, not served here). It writes
 * plain text lines itself: open() picks the log folder and the name prefix, each day gets
 * <prefix>_yyyyMMdd.xlog, and a file that reaches the maximum size is followed by
 * <prefix>_yyyyMMdd_1.xlog, _2 ... Lines are buffered until appenderFlush or appenderClose.
 * With the console open, each line also goes to android.util.Log. The cache folder of the real
 * library's memory map is not used.
 */
public class Xlog implements Logger.LogImp {
    private static final String[] LEVELS = {"V", "D", "I", "W", "E"};
    private static boolean consoleLogOpen;
    private static long maxFileSize;
    private static String logDir;
    private static String namePrefix;
    private static Writer writer;
    private static File currentFile;
    private static long written;

    public static void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }

    public static void setMaxFileSize(long size) {
        maxFileSize = size;
    }

    public static synchronized void open(int level, int mode, String cacheDir, String logDir,
                                         String namePrefix, String pubKey) {
        closeWriter();
        Xlog.logDir = logDir;
        Xlog.namePrefix = namePrefix;
        new File(logDir).mkdirs();
    }

    @Override
    public void log(int level, String tag, String msg) {
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                + " " + LEVELS[level] + "/" + tag + ": " + msg + "\n";
        if (consoleLogOpen) {
            Log.println(Log.VERBOSE + level, tag, msg);
        }
        synchronized (Xlog.class) {
            if (logDir == null) {
                return;
            }
            try {
                Writer w = writerFor(line.length());
                w.write(line);
                written += line.getBytes("UTF-8").length;
            } catch (IOException e) {
                Log.e("Xlog", "write failed", e);
            }
        }
    }

    /** The writer of today's file, moving on to the next numbered file once the current one is full. */
    private static Writer writerFor(int lineLength) throws IOException {
        String day = namePrefix + "_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        if (currentFile == null || !currentFile.getName().startsWith(day)
                || (maxFileSize > 0 && written + lineLength > maxFileSize)) {
            closeWriter();
            File file = new File(logDir, day + ".xlog");
            for (int i = 1; maxFileSize > 0 && file.length() > 0 && file.length() + lineLength > maxFileSize; i++) {
                file = new File(logDir, day + "_" + i + ".xlog");
            }
            currentFile = file;
            written = file.length();
            writer = new FileWriter(file, true);
        }
        return writer;
    }

    private static void closeWriter() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
        }
        writer = null;
        currentFile = null;
    }

    @Override
    public void appenderFlush(boolean isSync) {
        synchronized (Xlog.class) {
            if (writer != null) {
                try {
                    writer.flush();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public void appenderClose() {
        synchronized (Xlog.class) {
            closeWriter();
        }
    }
}
