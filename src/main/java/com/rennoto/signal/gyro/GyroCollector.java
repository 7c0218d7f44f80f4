/*
 * Reads angle frames from a serial device on a background thread and reports a heading that keeps
 * counting past full turns. start opens the port at 115200 baud and starts the reader, which is
 * stopped by the isRunning flag plus an interrupt. The reader seeks a 0x55 0x53 header, checks a
 * byte-sum checksum, decodes a 0–360 degree angle, and adds 360 for each forward wrap and
 * subtracts 360 for each backward wrap. sendMessage sends nothing and returns true.
 */
package com.rennoto.signal.gyro;

import android.util.Log;

import android_serialport_api.SerialPort;

import com.rennoto.signal.OnSignalEventListener;
import com.rennoto.signal.SignalCollector;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public class GyroCollector implements SignalCollector {
    private final static String TAG = "GyroCollector";
    private SerialPort mSerialPort;
    private OutputStream mOutputStream;
    private InputStream mInputStream;
    private ConnectThread mConnectThread;
    private OnSignalEventListener mListener;
    /**
     * NaN makes the first difference NaN, so neither wrap test fires on the first frame.
     * AroundCount is never reset, so the turn count carries across stop and start.
     */
    double lastAngle = Double.NaN;
    int AroundCount = 0;

    private String mDevPath;
    private int mBaudRate = 115200;
    private AtomicBoolean isRunning = new AtomicBoolean(false);

    public GyroCollector(OnSignalEventListener listener) {
        mListener = listener;
        mDevPath = "/dev/ttyS1";
    }

    public GyroCollector(OnSignalEventListener listener, String devPath) {
        mListener = listener;
        mDevPath = devPath;
    }

    private boolean openSerialPoint() {
        try {
            mSerialPort = new SerialPort(new File(mDevPath), mBaudRate, 0);
            // The flag is set before the reader thread starts, so its loop runs from the first
            // check.
            this.isRunning.getAndSet(true);
            mOutputStream = mSerialPort.getOutputStream();
            mInputStream = mSerialPort.getInputStream();

            mConnectThread = new ConnectThread();
            mConnectThread.start();
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean start() {
        return openSerialPoint();
    }

    @Override
    public void stop() {
        // Each close runs in its own try, so a null or failing resource does not skip the rest.
        // The interrupt makes a pending sleep throw, which ends the loop.
        this.isRunning.getAndSet(false);
        try {
            mConnectThread.interrupt();
        } catch (Exception e) {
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

        mConnectThread = null;
        mSerialPort = null;
        mOutputStream = null;
        mInputStream = null;
    }

    @Override
    public boolean sendMessage(byte func, byte[] data) {
        return true;
    }

    private class ConnectThread extends Thread {
        @Override
        public void run() {
            try {
                // After a 100 ms pause, a single byte of value 1 is written once. A failure is
                // only logged, and reading goes ahead.
                sleep(100);
                mOutputStream.write(1);
                mOutputStream.flush();
            } catch (Exception ex2) {
                ex2.printStackTrace();
            }
            while (isRunning.get()) {
                try {

                    // Polling available() with short sleeps, rather than a blocking read, lets the
                    // interrupt from stop end the wait.
                    while (mInputStream.available() < 2) {
                        sleep(50);
                    }
                    byte t1 = (byte) mInputStream.read();
                    byte t2 = (byte) mInputStream.read();
                    // When the pair is not a header, both bytes are dropped and the next two are
                    // read, so the header is sought two bytes at a time.
                    if (t1 == 0x55 && t2 == 0x53) {
                        while (mInputStream.available() < 9) {
                            sleep(50);
                        }

                        byte[] bytes = new byte[9];
                        mInputStream.read(bytes);
                        // Checksum covers the two header bytes and the first 8 payload bytes
                        byte check = (byte) (0x55 + 0x53);
                        for (int i = 0; i < 8; i++) {
                            check += (bytes[i] & 0xff);
                        }
                        if (check != bytes[8]) {
                            Log.d(TAG, "陀螺仪解析校验失败");
                            continue;
                        }
                        int t3 = bytes[4] & 0xff;
                        int t4 = bytes[5] & 0xff;
                        // Bytes 4 and 5 form a little-endian unsigned 16-bit value scaled to
                        // degrees. A raw value of 16384 gives 90, and the maximum, 65535, gives
                        // just under 360.
                        double angle = 180d * (t4 << 8 | t3) / 32768;

                        // Count full turns when the angle wraps around
                        double rm = angle - lastAngle;
                        // A jump of more than half a turn is read as a wrap. Going from 350 to 5
                        // gives a difference of -345, which adds a turn and reports 365. Going
                        // from 5 to 350 gives 345, which removes a turn and reports -10.
                        if (rm > 180) {
                            AroundCount--;
                        } else if (rm < -180) {
                            AroundCount++;
                        }

                        if (mListener != null) {
                            mListener.onGyroEvent(360 * AroundCount + angle);
                        }
                        lastAngle = angle;
                    }
                } catch (InterruptedException e) {
                    Log.d(TAG, "陀螺仪解析线程退出");
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        sleep(50);
                    } catch (InterruptedException ie) {
                        Log.d(TAG, "陀螺仪解析线程退出");
                        break;
                    }
                } catch (Error e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
