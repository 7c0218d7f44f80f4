/*
 * Reads the installed app's version name and code and its debuggable flag. Both version getters
 * share one package lookup, which yields null when the app's own package isn't found; they turn
 * that into an empty name or code 0.
 */
package com.zalvibex.tools.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class ApplicationUtils {

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /** The manifest's debuggable flag. */
    public static boolean isDebug(Context context) {
        // Only the debuggable bit is tested, so other flags set alongside it don't change the
        // answer.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
