/*
 * Reads distance frames from an ultrasonic sensor over a serial port and reports each value to an
 * OnSignalEventListener. start opens the port and launches ConnectThread, which loops while
 * isRunning is true. Each pass drops stale input, waits for a 0xFF header and three more bytes,
 * checks a one-byte sum and passes the 16-bit distance to updateDistance. Either wait gives up
 * after about a second and reports 0 instead. stop clears the flag, interrupts the thread and
 * closes the port and streams, and each of those steps catches its own exception.
 */
package com.rennoto.signal.ultrasonic;

import android.os.SystemClock;
import android.util.Log;

import android_serialport_api.SerialPort;

import com.rennoto.signal.OnSignalEventListener;
import com.rennoto.signal.SignalCollector;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * <pre>
 *    desc   : 超声波解析类
 * </pre>
 */
public class UltrasonicCollector implements SignalCollector {

    private static final String TAG = "UltrasonicCollector";

    private SerialPort mSerialPort;
    private String mDevPath;//设备路径
    private int mBaudRate = 9600;//波特率
    private InputStream mInputStream;
    private OutputStream mOutputStream;
    private OnSignalEventListener mListener;
    private int mDistance;//超声波测距
    private AtomicBoolean isRunning = new AtomicBoolean(false);
    private ConnectThread mConnectThread;

    /**
     * Uses the device /dev/ttyS6. The baud rate is 9600 with either constructor.
     */
    public UltrasonicCollector(OnSignalEventListener listener) {
        this(listener, "/dev/ttyS6");
    }

    public UltrasonicCollector(OnSignalEventListener listener, String devPath) {
        mListener = listener;
        mDevPath = devPath;
    }

    @Override
    public boolean start() {
        return openSerialPoint();
    }

    @Override
    public void stop() {
        // Clearing the flag ends the loop at its next check, and interrupt cuts short a sleep so
        // the thread leaves through the InterruptedException branch. Each later step has its own
        // catch, so a null field or a failed close does not skip the rest.
        isRunning.getAndSet(false);
        try {
            mConnectThread.interrupt();
        } catch (Exception ignore) {
        }
        try {
            mSerialPort.close();
        } catch (Exception ignore) {
        }
        try {
            mOutputStream.close();
        } catch (Exception ignore) {
        }
        try {
            mInputStream.close();
        } catch (Exception ignore) {
        }

        mConnectThread = null;
        mSerialPort = null;
        mOutputStream = null;
        mInputStream = null;
    }

    @Override
    public boolean sendMessage(byte type, byte[] data) {
        return true;
    }

    private boolean openSerialPoint() {
        try {
            // Open the serial port
            mSerialPort = new SerialPort(new File(mDevPath), mBaudRate, 0);
            isRunning.getAndSet(true);
            // Create a receiving thread
            mOutputStream = mSerialPort.getOutputStream();
            mInputStream = mSerialPort.getInputStream();
            mConnectThread = new ConnectThread();
            mConnectThread.start();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 消息处理
     */
    private class ConnectThread extends Thread {
        @Override
        public void run() {
            readLoop:
            while (isRunning.get()) {
                try {
                    //读取发出来之前的缓存数据
                    //noinspection ResultOfMethodCallIgnored
                    byte[] readByte = new byte[mInputStream.available()];
                    mInputStream.read(readByte);
                    // The poll sleeps 50 ms between checks. It gives up once more than 1000 ms
                    // pass without a byte, reports 0 and restarts the outer loop, which drains the
                    // buffer again.
                    long startTime = SystemClock.uptimeMillis();
                    // 判断输入流是否有值
                    while (true) {
                        if (mInputStream.available() < 1) {
                            //判断超时
                            if (SystemClock.uptimeMillis() - startTime > 1000) {
                                Log.d(TAG, "超声波读取超时，返回0mm");
                                updateDistance(0);
                                continue readLoop;
                            }
                            Thread.sleep(50);
                        } else {
                            break;
                        }
                    }

                    int head = mInputStream.read();
                    // A first byte other than 0xFF is dropped, and the next pass drains and waits
                    // again, so reading realigns on the header.
                    if (head != 0xFF) {
                        continue;
                    }
                    startTime = SystemClock.uptimeMillis();
                    // 判断输入流是否有值
                    while (true) {
                        if (mInputStream.available() < 3) {
                            //判断超时
                            if (SystemClock.uptimeMillis() - startTime > 1000) {
                                Log.d(TAG, "超声波读取超时，返回0mm");
                                updateDistance(0);
                                continue readLoop;
                            }
                            Thread.sleep(50);
                        } else {
                            break;
                        }
                    }
                    byte[] buffer = new byte[3];
                    if (mInputStream.read(buffer) != 3) {
                        continue;
                    }
                    // The check byte is the low 8 bits of the header plus both data bytes.
                    // Example: 0xFF, 0x01, 0x2C gives 255 + 1 + 44 = 300, whose low byte is 0x2C,
                    // so the frame passes and distance is 0x012C = 300. A mismatch is dropped
                    // without any update.
                    byte checksum = (byte) (head + buffer[0] + buffer[1]);
                    if (checksum == buffer[2]) {
                        int distance = ((buffer[0] & 0xFF) << 8) | (buffer[1] & 0xFF);
                        Log.d(TAG, "distance = " + distance);
                        updateDistance(distance);
                        // This sleep paces updates. Bytes that arrive during it are discarded by
                        // the drain at the top of the next pass.
                        sleep(50);
                    }
                } catch (InterruptedException e) {
                    Log.d(TAG, "超声波解析线程退出");
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void updateDistance(int distance) {
        mDistance = distance;
        // Runs on ConnectThread, so the listener is called from that background thread, not from
        // the thread that called start.
        if (mListener != null) {
            mListener.onUltrasonicEvent(distance);
        }
    }


}
