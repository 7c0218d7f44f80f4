/*
 * Runs an ELM327 reader over a serial port on Android. start() marks the collector started and
 * posts a connect request two seconds later on a main-thread handler. The handler opens the port
 * and launches a ConnectThread, which builds an ELM327Analysis for the configured protocol and
 * starts collection. The collector passes itself in as the ELM327Collector, giving the analysis
 * the port streams and the speed callback that forwards to the listener. mIsStart and
 * mIsConnecting are shared across threads, and the mELM327Analysis reference is only swapped while
 * holding this object's lock.
 */
package com.rennoto.signal.elm327;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import android_serialport_api.SerialPort;

import com.rennoto.signal.OnSignalEventListener;
import com.rennoto.signal.SignalCollector;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public class SerialPortELM327Collector implements ELM327Collector, SignalCollector {
    private static final int CONNECT_ELM327 = 1;
    private static final String TAG = "SP_ELM327Collector";
    private OnSignalEventListener mListener;
    private SerialPort mSerialPort;
    private OutputStream mOutputStream;
    private InputStream mInputStream;
    /**
     * Defaults kept by constructors that omit these values, so a no-argument instance opens
     * /dev/ttyS1 at 38400 baud with protocol 0 and has no listener.
     */
    private String mDevPath = "/dev/ttyS1";
    private int mProtocolId = 0;
    private int mBaudRate = 38400;
    /**
     * volatile so the handler and ConnectThread see the latest value written by start or stop.
     */
    private volatile boolean mIsStart;
    private ELM327Analysis mELM327Analysis;
    /**
     * True from the moment the handler claims a connect attempt until ConnectThread finishes or
     * aborts; a second CONNECT_ELM327 arriving meanwhile is dropped.
     */
    private AtomicBoolean mIsConnecting = new AtomicBoolean(false);
    private Handler mConnectHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // A delayed connect message can still arrive after stop(), because stop does not
            // remove queued messages; this check discards it.
            if (!mIsStart)
                return;
            if (msg.what == CONNECT_ELM327) {
                if (mIsConnecting.getAndSet(true)) {
                    return;
                }
                // The port is opened on the main thread before the worker starts, so the stream
                // getters already return the new streams when the analysis is built.
                openSerialPort();
                new ConnectThread(SerialPortELM327Collector.this).start();
            }
        }
    };

    public SerialPortELM327Collector(OnSignalEventListener listener, String devPath, int baudRate, int protocolId) {
        this.mListener = listener;
        this.mDevPath = devPath;
        this.mBaudRate = baudRate;
        this.mProtocolId = protocolId;
    }

    /**
     * Keeps the 38400 baud default.
     */
    public SerialPortELM327Collector(OnSignalEventListener listener, String devPath, int protocolId) {
        this.mListener = listener;
        this.mDevPath = devPath;
        this.mProtocolId = protocolId;
    }

    /**
     * Keeps the default baud rate and protocol 0.
     */
    public SerialPortELM327Collector(OnSignalEventListener listener, String devPath) {
        this.mListener = listener;
        this.mDevPath = devPath;
    }

    public SerialPortELM327Collector() {
    }

    /**
     * Setters take effect only at the next connect, since these fields are read when the port is
     * opened and the analysis is created.
     */
    public void setDevPath(String mDevPath) {
        this.mDevPath = mDevPath;
    }

    public void setBaudRate(int mBaudRate) {
        this.mBaudRate = mBaudRate;
    }

    public void setProtocolId(int mProtocolId) {
        this.mProtocolId = mProtocolId;
    }

    @Override
    public boolean start() {
        // Set before scheduling so the delayed handler message and ConnectThread are allowed to
        // proceed.
        mIsStart = true;
        connectDevice();
        return true;
    }

    @Override
    public boolean sendMessage(byte messageId, byte[] message) {
        return true;
    }

    @Override
    public void stop() {
        // Clearing the flag first makes a pending connect message, or a ConnectThread that has not
        // yet entered its lock, give up.
        mIsStart = false;
        disconnectDevice();
    }

    private Boolean openSerialPort() {
        Boolean success = false;
        try {
            mSerialPort = new SerialPort(new File(mDevPath), mBaudRate, 0);
            mOutputStream = mSerialPort.getOutputStream();
            mInputStream = mSerialPort.getInputStream();
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    private void connectDevice() {
        reconnectDevice();
    }

    @Override
    public void reconnectDevice() {
        // Tears down the current session, then replaces any pending connect message, so several
        // quick calls yield one connect two seconds after the last call.
        disconnectDevice();
        Log.d(TAG, "连接ELM327");
        mConnectHandler.removeCallbacksAndMessages(null);
        mConnectHandler.sendEmptyMessageDelayed(CONNECT_ELM327, 2000);
    }

    /**
     * Synchronized with ConnectThread so the analysis reference is not swapped while being
     * stopped. Each close has its own try, so a null field or a failing close does not skip the
     * rest, and all four references end up null.
     */
    private synchronized void disconnectDevice() {
        Log.d(TAG, "断开ELM327");
        if (mELM327Analysis != null) {
            mELM327Analysis.stopCollect();
        }
        try {
            mSerialPort.close();
        } catch (Exception e) {

        }
        try {
            mOutputStream.close();
        } catch (Exception e) {

        }
        try {
            mInputStream.close();
        } catch (Exception e) {

        }
        mELM327Analysis = null;
        mSerialPort = null;
        mOutputStream = null;
        mInputStream = null;
    }

    @Override
    public OutputStream getOutputStream() {
        return mOutputStream;
    }

    @Override
    public InputStream getInputStream() {
        return mInputStream;
    }

    @Override
    public void refreshSpeedAndEngineSpeed(int speed, int engineSpeed) {
        // Reads the listener once into a local; with no listener the values are dropped.
        OnSignalEventListener listener = mListener;
        if (listener != null) {
            listener.onSpeedEvent(speed, engineSpeed);
        }
    }

    /**
     * Worker that creates and starts an analysis off the main thread; the lock covers only reading
     * and replacing mELM327Analysis, not startCollect itself.
     */
    private class ConnectThread extends Thread {
        ELM327Collector mELM327Collector;

        public ConnectThread(ELM327Collector elmo327Collector) {
            mELM327Collector = elmo327Collector;
        }

        @Override
        public void run() {
            try {
                ELM327Analysis analysis;
                synchronized (SerialPortELM327Collector.this) {
                    if (!mIsStart) {
                        mIsConnecting.set(false);
                        return;
                    }
                    // Stops a leftover analysis before replacing it, so the old one is not left
                    // collecting.
                    if (mELM327Analysis != null) {
                        mELM327Analysis.stopCollect();
                    }
                    analysis = new ELM327Analysis(mProtocolId, mELM327Collector);
                    mELM327Analysis = analysis;
                }
                analysis.startCollect();
                // If disconnectDevice or another worker cleared or replaced mELM327Analysis while
                // startCollect ran, this analysis is orphaned and is stopped here.
                synchronized (SerialPortELM327Collector.this) {
                    if (mELM327Analysis != analysis) {
                        analysis.stopCollect();
                    }
                }
                mIsConnecting.set(false);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "启动ELM327解析失败");
                // getAndSet(false) lets only the attempt that still held the flag retry, and only
                // while started; the retry goes through reconnectDevice, so it waits another two
                // seconds.
                if (mIsConnecting.getAndSet(false) && mIsStart) {
                    reconnectDevice();
                }
            }
        }
    }
}
