package com.qx.wz.sdk.rtcm;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the correction service SDK's factory (not served): hands out the refusing
 * WzRtcmManager.
 */
public class WzRtcmFactory {
    public static WzRtcmManager getWzRtcmManager(Context context, String appKey, String appSecret,
                                                 String deviceId, String deviceType, Bundle extras) {
        return new WzRtcmManager();
    }
}
