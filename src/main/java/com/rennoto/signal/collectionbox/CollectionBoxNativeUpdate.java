/*
 * Loads two native libraries and exposes a firmware update that passes the app's assets, a baud
 * rate, a recover flag and the CollectionBoxManager to native code. Success is reported only for a
 * native result of 1. Also derives a hardware type string and a numeric subtype from a firmware
 * version string.
 */
package com.rennoto.signal.collectionbox;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

public class CollectionBoxNativeUpdate {

    static {
        // Load failures are only printed; a later native call then throws an Error, which update
        // catches and reports as false.
        try {
            System.loadLibrary("xmcs");
            System.loadLibrary("cbox");
        } catch (Error error) {
            error.printStackTrace();
        }
    }

    private static native int update(AssetManager amgr, int baudRate, boolean withRecover, Object back);

    /**
     * 更新库升级固件
     *
     * @param baudRate             升级使用的波特率
     * @param withRecover          升级出错时是否执行修复
     * @param collectionBoxManager 升级过程中进行底层调用操作的采集盒核心类
     * @return 升级成功与否，true：升级成功，false：升级失败
     */
    public static boolean update(Context context, int baudRate, boolean withRecover, CollectionBoxManager collectionBoxManager) {
        try {
            return update(context.getAssets(), baudRate, withRecover, collectionBoxManager) == 1;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
        return false;
    }

    // 设备硬件类型版本识别
    public static final String HARDWARE_VERSION_BOX_2_3 = "BOX-2.3";        // BOX-2.3
    public static final String HARDWARE_VERSION_XM_2 = "XM-2";
    public static final String HARDWARE_VERSION_UNKNOWN = "UNKNOWN";        // 未知

    public static final String[] XM_2_FIRMWARE_VERSIONS = new String[]{
            "XM-1 V1.00.170601",
            "XM-1 V1.00.170727",
            "XM-2_1.00.190725",
            "XM-2_1.00.200713"
    };

    /**
     * 获取盒子硬件类型
     *
     * @param fwVer 固件版本
     * @return 盒子硬件类型识别
     */
    public static String getHardwareType(String fwVer) {
        if (TextUtils.isEmpty(fwVer)) {
            return HARDWARE_VERSION_UNKNOWN;
        }
        try {
            String filterAssId = null;
            // 固件版本拼接包含盒子类型
            // 使用"_"分割，第一段为盒子硬件类型，第二段为固件版本
            String[] firmwareSplitVer = fwVer.split("_");
            // A type comes only from a split into exactly two parts with a non-empty first part.
            // "XM-2_1.00.200713" gives "XM-2", while "XM-1 V1.00.170601", which has no '_', or a
            // three-part string gives UNKNOWN.
            if (firmwareSplitVer != null && firmwareSplitVer.length == 2)
                filterAssId = firmwareSplitVer[0].trim();
            if (!TextUtils.isEmpty(filterAssId))
                return filterAssId;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return HARDWARE_VERSION_UNKNOWN;
    }

    /**
     * 返回盒子硬件类型
     * 1: XM-2
     * 2: BOX-2.3
     * 0: 未知
     *
     * @param fwVer 固件包版本
     * @return 盒子硬件类型
     */
    public static int getHardwareSubtypeType(String fwVer) {
        // Maps XM-2 to 1 and BOX-2.3 to 2; every other string, UNKNOWN included, gives 0.
        switch (getHardwareType(fwVer)) {
            case CollectionBoxNativeUpdate.HARDWARE_VERSION_XM_2:
                return 1;
            case CollectionBoxNativeUpdate.HARDWARE_VERSION_BOX_2_3:
                return 2;
            default:
                return 0;
        }
    }
}
