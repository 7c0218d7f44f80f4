package com.qx.wz.sdk.rtcm;

import android.os.Bundle;

/**
 * Stand-in for the correction service SDK's manager (not served). The service and its accounts
 * can't be had here, so a request is refused with the SDK's "App Key identify failure" status
 * (1002) and no RTCM data ever arrives.
 */
public class WzRtcmManager {
    public static final int STATUS_APPKEY_IDENTIFY_FAILURE = 1002;

    private WzRtcmListener mListener;

    WzRtcmManager() {
    }

    public void requestRtcmUpdate(WzRtcmListener listener, double latitude, double longitude, Bundle extras) {
        mListener = listener;
        if (listener != null) {
            listener.onStatusChanaged(STATUS_APPKEY_IDENTIFY_FAILURE, "no correction service on this machine");
        }
    }

    public void sendGGA(String gga) {
    }

    public void removeUpdate(WzRtcmListener listener) {
        if (mListener == listener) mListener = null;
    }

    public void close() {
        mListener = null;
    }
}
