/*
 * Collects box data over a serial device. start opens the port at mDevPath and runs a
 * CollectThread on its input and output streams. stop shuts the thread down and closes the port,
 * and reconnect does both. All three methods are synchronized, and mIsCollecting refuses a second
 * start or a stop without a start.
 */
package com.rennoto.signal.collectionbox;

import android.util.Log;

import android_serialport_api.SerialPort;

import com.rennoto.signal.OnSignalEventListener;

import java.io.File;

/**
 * 从采集盒接数据，通过 Serial Port
 */
public class SerialPortCBoxCollector extends CollectionBoxCollector {

    private SerialPort mSerialPort;
    private volatile boolean mIsCollecting;
    /**
     * Used when the base class gives no two-element rate pair; otherwise it is replaced on every
     * start.
     */
    private int rBaudRate = 115200;

    public SerialPortCBoxCollector(OnSignalEventListener listener, String devPath) {
        super(listener, devPath);
    }

    @Override
    public synchronized boolean start() {
        if (mIsCollecting) {
            Log.w(TAG, "启动失败，还有未结束的采集线程");
            return false;
        }
        try {
            int[] rates = this.getCBoxSerialPortLogBaudRate();
            if (rates != null && rates.length == 2) {
                // Index 1 is used while RTCM data is being caught, and index 0 otherwise.
                rBaudRate = isCatchRtcmData() ? rates[1] : rates[0];
            }
            SerialPort serialPort = new SerialPort(new File(mDevPath), rBaudRate, 0);
            mCollectThread = new CollectThread(serialPort.getInputStream(), serialPort.getOutputStream());
            mCollectThread.start();
            mSerialPort = serialPort;
            Log.d(TAG, "采集盒开始采集，" + mDevPath + " " + rBaudRate + " " + isCatchRtcmData());
            return (mIsCollecting = true);
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(TAG, "启动失败 " + e.getMessage());
            // Closes any port still held in the field and clears the port and thread fields, so a
            // later start begins empty.
            if (null != mSerialPort) {
                try {
                    mSerialPort.close();
                } catch (Exception e2) {
                    // ignore
                }
                mSerialPort = null;
            }
            mCollectThread = null;
            return false;
        }
    }

    @Override
    public synchronized void stop() {
        if (!mIsCollecting) {
            Log.w(TAG, "关闭失败，尚未启动采集");
            return;
        }
        // The reader thread is shut down before its port is closed.
        this.mCollectThread.shutdown();
        this.mCollectThread = null;
        try {
            this.mSerialPort.close();
        } catch (Exception e) {
            // ignore
        }
        this.mSerialPort = null;
        mIsCollecting = false;
        Log.w(TAG, "采集盒停止采集，" + mDevPath + " " + rBaudRate);
    }

    @Override
    public synchronized void reconnect() {
        if (!mIsCollecting) {
            Log.w(TAG, "重连失败，尚未启动采集");
            return;
        }
        // Restarting re-reads the baud rate; if start fails, isCollecting reports false.
        this.stop();
        this.start();
    }

    @Override
    public boolean isCollecting() {
        return mIsCollecting;
    }
}
