package com.zalvibex.tools.utils;

import android.os.Environment;

/**
 * Folders and pages the app reads. The folders are under the device's shared storage (a temporary
 * folder under Robolectric). The two page addresses are plain static fields, read at each use, so
 * a start setting may point them at another host before the pages open.
 */
public class Constant {

    /** Set by App from the build's debuggable flag. */
    public static boolean isDebug = false;

    private static final String SDCARD = Environment.getExternalStorageDirectory().getPath();

    public static final String APP_SDCARD_MAIN_DIR = SDCARD + "/studentapp";
    /** 练车终端的轨迹文件 */
    public static final String TRAINTERMINAL_DIR = SDCARD + "/trainterminal";
    public static final String DB_DIR = APP_SDCARD_MAIN_DIR + "/db";
    public static final String LOCAL_DB_PATH = DB_DIR + "/studentapp.db";
    public static final String SDCARD_SOUND_DIR = APP_SDCARD_MAIN_DIR + "/sound";
    public static final String FILE_DIR_EXAM = APP_SDCARD_MAIN_DIR + "/log";
    public static final String CRASH_DIR = APP_SDCARD_MAIN_DIR + "/crash";

    /** H5 pages; callers append "menu=..." */
    public static String sH5_URL = "http://file.app.example/h5/index.html?";
    /** 学时问题反馈 */
    public static String TEACH_QUESTION_URL = "https://www.teachsync.example/h5/question.html";
}
