package com.rennoto.rtcm;

import java.util.List;

/**
 * The two onRtcmDataChanged overloads carry raw stream bytes and parsed messages respectively.
 */
public interface RtcmListener {
    /**
     * rtcm下载状态改变
     * @param state
     * @param info
     */
    void onStatusChanged(int state, String info);

    /**
     * rtcm数据改变回调（会被频繁调用）
     * @param datas
     */
    void onRtcmDataChanged(byte[] datas);

    /**
     * rtcm解析结果改变回调
     * @param messages
     */
    void onRtcmDataChanged(List<RtcmMessage> messages);
}
