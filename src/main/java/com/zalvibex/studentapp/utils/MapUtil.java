/*
 * Builds a route-planning URI for one of three map apps and opens it with an intent bound to that
 * app's package. Each builder adds the start point only when its latitude is non-zero; the
 * destination is always added. Names are URI-encoded, and an empty name becomes an empty
 * parameter.
 */
package com.zalvibex.studentapp.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Route planning in the installed map apps (AMap, Baidu, Tencent), through their public URI
 * schemes. A start of 0,0 means "from where I am".
 */
public class MapUtil {

    public static boolean isInstallApk(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when no such package is found.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openGaoDeNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=").append(context.getPackageName());
        // Only the latitude is tested, so a start at latitude 0 counts as no start, whatever its
        // longitude.
        if (slat != 0) {
            uri.append("&sname=").append(encode(sname)).append("&slat=").append(slat).append("&slon=").append(slon);
        }
        uri.append("&dlat=").append(dlat).append("&dlon=").append(dlon).append("&dname=").append(encode(dname))
                .append("&dev=0&t=0");
        open(context, uri.toString(), "com.autonavi.minimap");
    }

    public static void openBaiDuNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        // The coordinates are declared as GCJ-02, so dlat, dlon and the start must be given in
        // that system.
        StringBuilder uri = new StringBuilder("baidumap://map/direction?mode=driving&coord_type=gcj02");
        if (slat != 0) {
            uri.append("&origin=latlng:").append(slat).append(",").append(slon).append("|name:").append(encode(sname));
        }
        uri.append("&destination=latlng:").append(dlat).append(",").append(dlon).append("|name:").append(encode(dname));
        open(context, uri.toString(), "com.baidu.BaiduMap");
    }

    public static void openTencentMap(Context context, double slat, double slon, String sname,
                                      double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive&policy=0&referer=").append(context.getPackageName());
        if (slat != 0) {
            uri.append("&from=").append(encode(sname)).append("&fromcoord=").append(slat).append(",").append(slon);
        } else {
            // Tencent is told explicitly to start from the current location rather than having the
            // start left out.
            uri.append("&fromcoord=CurrentLocation");
        }
        uri.append("&to=").append(encode(dname)).append("&tocoord=").append(dlat).append(",").append(dlon);
        open(context, uri.toString(), "com.tencent.map");
    }

    private static String encode(String text) {
        // Null or empty gives ""; other text is percent-encoded so spaces, "&" and Chinese
        // characters don't break the query.
        return TextUtils.isEmpty(text) ? "" : Uri.encode(text);
    }

    private static void open(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // With the package set, only that app can handle the intent; if it is not installed,
        // startActivity throws ActivityNotFoundException.
        intent.setPackage(packageName);
        // NEW_TASK lets a non-Activity context start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
