package com.rennoto.signal.elm327;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Callbacks used by ELM327Analysis; refreshSpeedAndEngineSpeed is called on its reader thread.
 */
public interface ELM327Collector {
    /**
     * 刷新车速引擎速度
     *
     * @param speed      车速
     * @param engineSpeed 引擎速度
     */
    void refreshSpeedAndEngineSpeed(int speed, int engineSpeed);

    /**
     * 重连ELM327设备
     */
    void reconnectDevice();

    /**
     * 获取通讯流
     */
    InputStream getInputStream();

    /**
     * 获取通讯流
     */
    OutputStream getOutputStream();

}
