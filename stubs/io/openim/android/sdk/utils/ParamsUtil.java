package io.openim.android.sdk.utils;

// Stand-in for the OpenIM client SDK class of the same name (io.openim.android.sdk, not served
// here).
public class ParamsUtil {
    public static String buildOperationID() {
        return String.valueOf(System.currentTimeMillis());
    }
}
