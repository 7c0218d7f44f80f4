package com.zalvibex.tools.utils;

/**
 * The local database key, held by the native library dbencryp (the library of
 * com.zalvibex.tools.db.EncryptInfo). The library loads when this class is first used; if it is
 * missing, an UnsatisfiedLinkError is thrown.
 */
public class JniUtil {
    static {
        System.loadLibrary("dbencryp");
    }

    public static native String getDbSec();
}
