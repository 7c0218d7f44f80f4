/*
 * Holds the switch MyLog.callLogger reads; false suppresses its logcat output.
 */
package com.zalvibex.tools.log;

public class LogHelper {

    /**
     * 是否开启log true开启，false关闭
     */
    public static boolean APP_DBG = true;
}
