/*
 * Identifies the device model from its serial number, derives a distribution channel from that
 * model and serial, and checks a system setting to tell whether an RTK board is fitted. Each
 * result is worked out on the first call and cached in a static field that is never reset.
 * getDeviceSn reads the serial from the first devnum.prop file it finds, or guesses it from the
 * hardware name. getDeviceType matches the serial's prefix against the DEVICE_TYPE codes, and
 * getDeviceChannel uses both the cached type and the cached serial.
 */
package com.zalvibex.hardware;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.zalvibex.tools.utils.FileUtil;

import java.util.List;

public class Devices {

    /**
     * 获取设备类型
     *
     * @return 设备类型
     */
    public static DEVICE_TYPE getDeviceType() {
        if (sCurrentDeviceType == null) {
            String deviceSN = getDeviceSn();
            // Codes are tried in declaration order and the first prefix that matches wins; a
            // serial of "UNKNOWN" matches none of them and ends up as OTHER.
            for (DEVICE_TYPE type : DEVICE_TYPE.values()) {
                if (deviceSN.startsWith(type.getTypeText())) {
                    sCurrentDeviceType = type;
                    break;
                }
            }
            // Checked after the loop because no code matches a "K82G" serial, so those devices are
            // mapped to KYD_K82H here.
            if(deviceSN.startsWith("K82G")){
                sCurrentDeviceType = DEVICE_TYPE.KYD_K82H;
            }
            if (sCurrentDeviceType == null) {
                sCurrentDeviceType = DEVICE_TYPE.OTHER;
            }
        }
        return sCurrentDeviceType;
    }

    /**
     * 获取设备类型字符串
     *
     * @return 设备类型字符串
     */
    public static String getDeviceTypeText() {
        return getDeviceType().getTypeText();
    }

    /**
     * 获取设备信道
     *
     * @return 设备信道，非已知设备返回 CHANNEL.OTHER
     */
    public static CHANNEL getDeviceChannel() {
        // Calling getDeviceType also fills sDeviceSn, which the handset branch below reads.
        if (sCurrentDeviceType == null) {
            getDeviceType();
        }
        if (sCurrentDeviceType != null) {
            if (sCurrentDeviceType == DEVICE_TYPE.KYD_K41H
                    || sCurrentDeviceType == DEVICE_TYPE.KYD_K81H
                    || sCurrentDeviceType == DEVICE_TYPE.KYD_K82H) {
                // The fifth character (index 4) of the serial is the channel letter, so "K81HY123"
                // gives "Y", which is YKY. A serial of exactly "K81H", guessed from the hardware
                // name, is too short and falls through to OTHER.
                if (sDeviceSn != null && sDeviceSn.length() >= 5) {
                    String str = sDeviceSn.substring(4, 5);
                    if (!TextUtils.isEmpty(str)) {
                        return CHANNEL.getChannel(str);
                    }
                }
            } else if (sCurrentDeviceType == DEVICE_TYPE.LYT_C90H1
                    || sCurrentDeviceType == DEVICE_TYPE.LYT_C10G2
                    || sCurrentDeviceType == DEVICE_TYPE.LYT_C10G1) {
                // These models get a fixed channel no matter what their serial contains.
                return CHANNEL.YKY;
            } else if (sCurrentDeviceType == DEVICE_TYPE.LYT_C702B
                    || sCurrentDeviceType == DEVICE_TYPE.LYT_C703B
                    || sCurrentDeviceType == DEVICE_TYPE.LYT_C501A
                    || sCurrentDeviceType == DEVICE_TYPE.LYT_C70DX
                    || sCurrentDeviceType == DEVICE_TYPE.LYT_C703D) {
                return CHANNEL.XM;
            }
        }
        return CHANNEL.OTHER;
    }

    /**
     * 获取设备SN
     *
     * @return 设备号
     */
    public static String getDeviceSn() {
        if (sDeviceSn == null) {
            try {
                // Paths are tried in order, and a null result moves on to the next one.
                List<String> devnum = FileUtil.readFileByLines("/system/devnum.prop");
                if (devnum == null) {
                    devnum = FileUtil.readFileByLines("/oem/app/devnum.prop");
                }
                if (devnum == null) {
                    devnum = FileUtil.readFileByLines("/sdcard/devnum.prop");
                }
                if (devnum == null) {
                    // Used only when no file was found; these prefixes cover the three handset
                    // models.
                    String hardware = Build.HARDWARE.toLowerCase();
                    if (hardware.startsWith("sp9853")) {
                        sDeviceSn = "K81H";
                    } else if (hardware.startsWith("ums512")) {
                        sDeviceSn = "K82H";
                    } else if (hardware.startsWith("sc8830")) {
                        sDeviceSn = "K41H";
                    }
                }
                // 没有devnum文件时此处抛出异常，保留按硬件推断的设备号
                String dn = devnum.get(0);
                // Keeps the text before " state:", so "C703D1234 state:ok" becomes "C703D1234"; a
                // line without that marker is kept whole.
                String[] dnSplit = dn.split(" state:");
                String dnf = dnSplit[0];
                if (dnf != null && dnf.length() > 0) {
                    sDeviceSn = dnf;
                }
            } catch (Exception e) {
            }
            // Any failure that left no serial gives "UNKNOWN", which getDeviceType maps to OTHER.
            if (sDeviceSn == null) {
                sDeviceSn = "UNKNOWN";
            }
        }
        return sDeviceSn;
    }

    /**
     * 是否安装了rtk板子
     * @param ctx
     * @return true 已安装rtk板子  false 没有安装rtk板子
     */
    public static boolean isInstalledRtkBoard(Context ctx) {
        // Tri-state cache: -1 means not yet checked, 1 means fitted and 0 means not fitted.
        if (sInstalledRtkBoard != -1) {
            return sInstalledRtkBoard == 1;
        }
        // A null context returns false without caching, so a later call that has a context still
        // performs the check.
        if (ctx == null) {
            return false;
        }
        String XM_GPS_PATH = "/dev/ttyS5_high";
        // A board counts as fitted only when the global setting equals "/dev/ttyS5_high"; a
        // missing setting gives false, and that result is cached.
        String sat_source = Settings.Global.getString(ctx.getContentResolver(), "XM_GPS_PATH");
        sInstalledRtkBoard = (XM_GPS_PATH.equals(sat_source)) ? 1 : 0;
        return sInstalledRtkBoard == 1;
    }

    private static DEVICE_TYPE sCurrentDeviceType;
    private static String sDeviceSn;
    private static int sInstalledRtkBoard = -1;
}
