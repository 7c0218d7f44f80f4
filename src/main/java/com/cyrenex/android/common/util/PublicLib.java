/*
 * Stateless Android helpers for permission checks, package metadata, MD5 hashing, a signed map
 * request URL, Bluetooth and network toggles, telephony reads and stack-trace formatting. Each
 * method works on its own and shares no fields with the others. Most take a Context to reach
 * system services or the package manager, and several convert failures into fallback values rather
 * than throwing.
 */
package com.cyrenex.android.common.util;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class PublicLib {

    public static final String[] WIFI_REQUIRED_PERMISSIONS = new String[] {
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CHANGE_WIFI_STATE
    };

    /**
     * 判断是否所有许可权限都已获得
     */
    public static boolean allPermissionsGranted(Context context, String [] permissions) {
        // The check stops at the first permission that is missing, and an empty array yields true.
        for(String permission : permissions) {
            if(!permissionGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断 permission 是否已获得
     */
    public static boolean permissionGranted(Context context, String permission) {
        // checkCallingOrSelfPermission also counts permissions held by an IPC caller, not only
        // this app's own.
        if(context.checkCallingOrSelfPermission(permission)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }


    /**
     * 取macAddress
     * @param mac mac帧字符串
     */
    public static String getMacAddress(String mac) {
        // Each colon-separated part is parsed as hex and appended in decimal with no separator, so
        // "0a:1B:ff" becomes "wifi1027255". A part that is not hex throws NumberFormatException.
        String[] server = mac.split(":");
        StringBuilder iusername = new StringBuilder("wifi");
        for (int i = 0; i < server.length; i++) {
            int it = Integer.parseInt(server[i], 16);
            iusername.append(it);
        }
        return iusername.toString() ;
    }
    /**
     * 取设备识别码
     */
    public static String getDeviceId(Context ctx) {
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        String s = tm.getDeviceId();
        // A null device id is normalized to an empty string.
        if (s == null) {
            s = "";
        }
        return s;
    }
    /**
     * 取APP Key
     */
    public static String getAppKey(Context ctx) {
        String key = "";
        try {
            ApplicationInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA | PackageManager.GET_CONFIGURATIONS).applicationInfo;
            // Reads the manifest meta-data entry. A missing metaData bundle or a missing entry
            // leaves the key as an empty string.
            Object objValue = info.metaData == null ? null : info.metaData.get("com.cyrenex.api.appKey");
            if (objValue != null) {
                key = objValue.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return key;
    }
    /**
     * 获取当前程序版本号
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo pinfo =context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pinfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure for the app's own package is escalated to an Error rather than
            // returning a sentinel.
            throw new Error("Get versionCode error : " + e.getMessage());
        }
    }
    /**
     * 获取当前程序版本名
     */
    public static String getVersionName(Context context) {
        String name = "";
        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            name = pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Covers both a lookup failure and a null or empty versionName.
        if(TextUtils.isEmpty(name)) {
            name = "1.0.0";
        }
        return name;
    }

    /**
     * 获得当前程序包名
     */
    public static String getAppPackageName(Context context) {
        String packageName = "";
        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            packageName = pinfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if(TextUtils.isEmpty(packageName)){
            packageName = "com.qx.wz.rtcm";
        }
        return packageName;
    }

    /**
     * MD5算法
     * @param key 文本
     * @return MD5串
     * */
    public static String md5(final String key) {
        // getBytes() uses the platform default charset, so non-ASCII input hashes differently
        // across charsets.
        final byte[] dfs = key.getBytes();
        byte[] buf;
        try {
            buf = MessageDigest.getInstance("MD5").digest(dfs);
        } catch (NoSuchAlgorithmException e) {
            throw new Error("No MD5 support in this VM.");
        }
        final StringBuilder s = new StringBuilder();
        for (int i = 0; i < buf.length; i++) {
            // toHexString widens the signed byte, so a negative byte such as -100 gives "ffffff9c"
            // and the last two characters "9c" are kept. A small byte such as 10 gives "a" and is
            // padded to "0a", which keeps the output at 32 hex characters.
            final String tmpStr = Integer.toHexString(buf[i]);
            if (tmpStr.length() == 1) {
                s.append('0');
                s.append(tmpStr.charAt(tmpStr.length() - 1));
            } else
                s.append(tmpStr.substring(tmpStr.length() - 2));
        }
        return s.toString();
    }
    /**
     * 生成url
     */
    public static String generateMapRequestUrl() {
        String secretCode = "openapi";
        String finalUrl = "http://203.0.113.12/ws/mapapi/indoor_maps?output=json&poiid=";
        String appKey = "B023B173VP";
        String channel = "openapi";
        String allfloors = "true";
        String servicetype = "autonavi";
        String random = "YOUR_SIGN_SECRET";
        // The signature is the MD5 of the secret code, the app key, "@" and the random value. The
        // base URL ends with "poiid=", so the app key also fills that query parameter.
        String sig = md5(secretCode + appKey + "@" + random);
        return finalUrl + appKey + "&sign=" + sig + "&channel=" + channel + "&allfloors=" + allfloors + "&servicetype=" + servicetype;
    }
    public static Map<String, Integer> getSourceIdToLayer() {
        // A fresh map is built on every call. It maps each source id to a signed layer number from
        // -3 to 7, with no layer 0.
        Map<String, Integer> sourceIdToLayer = new HashMap<String, Integer>();
        sourceIdToLayer.put("GD0000320100300001", -3);
        sourceIdToLayer.put("GD0000320100200001", -2);
        sourceIdToLayer.put("GD0000320100100001", -1);
        sourceIdToLayer.put("GD0000320110100002", 1);
        sourceIdToLayer.put("GD0000320110200003", 2);
        sourceIdToLayer.put("GD0000320110300004", 3);
        sourceIdToLayer.put("GD0000320110400005", 4);
        sourceIdToLayer.put("GD0000320110500006", 5);
        sourceIdToLayer.put("GD0000320110600007", 6);
        sourceIdToLayer.put("GD0000320110700008", 7);
        return sourceIdToLayer;
    }
    public static void showRandomInteger(int aStart, int aEnd, Random aRandom){
        // Equal bounds are allowed; only a reversed range is rejected.
        if (aStart > aEnd) {
            throw new IllegalArgumentException("Start cannot exceed End.");
        }
        aRandom.nextDouble();
    }

    public static double showRandomNumber(double aStart, double aEnd, Random aRandom){
        if (aStart > aEnd) {
            throw new IllegalArgumentException("Start cannot exceed End.");
        }
        // nextDouble() lies in [0, 1), so the result lies in [aStart, aEnd). For example, start 2,
        // end 5 and a draw of 0.5 give 3 * 0.5 + 2 = 3.5, and equal bounds always return aStart.
        double range = aEnd - aStart;
        // compute a fraction of the range, 0 <= frac < range
        return range * aRandom.nextDouble() + aStart;
    }
    /**
     * 判断是否开启蓝牙
     */
    public static boolean isBtAvailable() {
        BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        // A device without a Bluetooth adapter reports false.
        if (btAdapter == null) {
            return false;
        } else {
            return btAdapter.isEnabled();
        }
    }
    /**
     * 设置蓝牙开启
     * @param enable 是否开启
     */
    public static boolean setBluetooth(boolean enable) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return false;
        }
        boolean isEnabled = adapter.isEnabled();
        // The result is that of the enable or disable request. When the adapter is already in the
        // requested state, nothing is called and true is returned.
        if (enable && !isEnabled) {
            return adapter.enable();
        } else if (!enable && isEnabled) {
            return adapter.disable();
        } else {
            // No need to change bluetooth state
            return true;
        }
    }
    /**
     * 检测网络是否可用
     *
     * @param conn Context
     */
    public static boolean isNetworkAvailable(Context conn) {
        boolean result = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) conn.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Any exception, including a null ConnectivityManager, is reported as no network.
            if (cm.getActiveNetworkInfo() != null)
                result = cm.getActiveNetworkInfo().isAvailable();
        } catch (Exception e) {
            result = false;
        }
        return result;
    }
    public static void setNetwork(Context conn) {
        WifiManager wifiManager = (WifiManager) conn.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            // Wi-Fi is only switched on if it is currently off; its result is not checked.
            if (!wifiManager.isWifiEnabled()) {
                wifiManager.setWifiEnabled(true);
            }
        }
        ConnectivityManager conMan = (ConnectivityManager) conn.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            // Mobile data is enabled through a non-public method found by reflection. The three
            // reflection failures caught below are only logged, while other runtime exceptions
            // propagate to the caller.
            Method m = ConnectivityManager.class.getDeclaredMethod("setMobileDataEnabled", boolean.class);
            m.setAccessible(true);
            m.invoke(conMan, true);
        } catch (NoSuchMethodException e) {
            Ulog.w("set Mobile network failed"," " + e.getMessage());
        } catch (InvocationTargetException e) {
            Ulog.w("set Mobile network failed",  " " + e.getMessage());
        } catch (IllegalAccessException e) {
            Ulog.w("set Mobile network failed", " " + e.getMessage());
        }
    }

    public static boolean isLocationMock(Context context) {
        String setting = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION);
        // Only the exact string "1" counts as enabled, so a null setting returns false.
        if ("1".equals(setting)) {
            return true;
        }
        return false;
    }

    public static List<String> getBtBox(Set<BluetoothDevice> btSet) {
        List<String> btNameList = new ArrayList<String>();
        for(BluetoothDevice device : btSet) {
            // Devices with a null or empty name are skipped. Matches are formatted as
            // "name(address)" in the set's iteration order.
            if(device != null && !TextUtils.isEmpty(device.getName())) {
                if(device.getName().contains("QX BeiDou Box")) {
                    String deviceName = device.getName() + "(" + device.getAddress() +")";
                    btNameList.add(deviceName);
                }
            }
        }
        return btNameList;
    }

    public static String getIMEI(Context context){
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // There are three outcomes: an empty string when no id is reported, the id itself, or
            // null when the lookup throws.
            if(telephonyManager.getDeviceId() == null){
                return "";
            }
            return telephonyManager.getDeviceId();
        }catch (Exception e){
            Ulog.w("get phone state:","Fail to get IMEI:" + e.getMessage());
            return null;
        }
    }

    public static String getPhoneNum(Context context){
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Follows the same convention as getIMEI: an empty string for no number and null on an
            // exception.
            if(telephonyManager.getLine1Number() == null){
                return "";
            }
            return telephonyManager.getLine1Number();
        }catch (Exception e){
            Ulog.w("get phone state:","Fail to get phone number:" + e.getMessage());
            return null;
        }
    }

    /**
     * 取异常栈
     */
    public static String getThrowableMsg(Throwable e) {
        if(e == null)
            throw new NullPointerException("e is null");
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // printStackTrace writes the full trace, including any "Caused by" chains, into the
        // in-memory writer, which is read back as a string.
        e.printStackTrace(pw);
        String res = sw.toString();
        pw.close();
        return res;
    }

}
