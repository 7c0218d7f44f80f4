package com.qx.wz.sdk.rtcm;

/**
 * Stand-in for the correction service SDK's listener (not served), with the callbacks the project
 * implements.
 */
public interface WzRtcmListener {
    void onRtcmDatachanged(RtcmSnippet snippet);

    void onStatusChanaged(int status, String extras);
}
