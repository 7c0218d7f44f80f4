/*
 * Loads the native dbencryp library when the class initialises and exposes its getStr function.
 */
package com.zalvibex.tools.db;

public class EncryptInfo {
    static {
        System.loadLibrary("dbencryp");
    }
    public static native String getStr();
}
