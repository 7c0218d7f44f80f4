/*
 * Reads two serial ports every 80 ms on a background thread: one for a base gyroscope and one for
 * a gyroscope on the gear lever. It parses the latest "$LT" text record from each into three
 * angles and turns the x/y difference into a gear index by matching it against calibrated
 * reference points. start opens both ports and launches ConnectThread, while stop clears the
 * running flag, interrupts the thread and closes everything. Reference angles, the match tolerance
 * and the extra listener list are static, so setConfig and addOnSignalEventListener affect every
 * instance.
 */
package com.rennoto.signal.gyro;

import android.os.SystemClock;
import android.util.Log;

import android_serialport_api.SerialPort;

import com.rennoto.signal.OnSignalEventListener;
import com.rennoto.signal.SignalCollector;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class SerialGyroGearCollector implements SignalCollector {

    private static final String TAG = "GyroCollector";
    /**
     * Shared by all instances; the add, remove and broadcast code all synchronize on the list
     * itself.
     */
    private static final List<OnSignalEventListener> mListListeners = new ArrayList<OnSignalEventListener>();
    private OnSignalEventListener mListener;

    /**
     * Reference x and y differences for each gear slot, filled by setConfig: slots 0 to 5 come
     * from the config and slot 6 is fixed at -1000.
     */
    private static double[] mXConfig = new double[7];
    private static double[] mYConfig = new double[7];
    private static SerialGyroGearConfig mConfig = new SerialGyroGearConfig();

    /**
     * Last gear reported; it starts at 0 and is kept whenever calculate returns -2.
     */
    private int mPreGear;

    private SerialPort mSerialPort1;
    private SerialPort mSerialPort2;
    private int mBaudRate = 115200;
    private InputStream mInputStream1;
    private InputStream mInputStream2;
    private ConnectThread mConnectThread;

    private AtomicBoolean isRunning = new AtomicBoolean(false);

    /**
     * Match counters for calculate: slots 0 to 6 count consecutive cycles matching that reference,
     * and slot 7 counts consecutive cycles matching none; each is capped at 100.
     */
    private int[] mGearMatch = new int[8];

    public SerialGyroGearCollector(OnSignalEventListener listener, SerialGyroGearConfig config) {
        this.mListener = listener;
        setConfig(config);
    }

    private boolean openSerialPoint() {
        try {
            // The flag must be true before the thread starts, or its loop would exit at once.
            isRunning.getAndSet(true);
            mSerialPort1 = new SerialPort(new File(mConfig.baseDevicePath), mBaudRate, 0);
            mInputStream1 = mSerialPort1.getInputStream();
            mSerialPort2 = new SerialPort(new File(mConfig.gearDevicePath), mBaudRate, 0);
            mInputStream2 = mSerialPort2.getInputStream();
            mConnectThread = new ConnectThread();
            mConnectThread.start();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // If the second port fails to open, stop closes whatever was already opened and clears
            // the flag.
            stop();
        }
        return false;
    }

    @Override
    public boolean start() {
        return openSerialPoint();
    }

    /**
     * 关闭串口
     */
    @Override
    public void stop() {
        // Clearing the flag ends the loop at its next check, and the interrupt below wakes a sleep
        // in progress so the thread leaves through its InterruptedException branch.
        isRunning.getAndSet(false);

        try {
            mConnectThread.interrupt();
        } catch (Exception e) {
        }

        // Each close is guarded separately because stop can run after a partial open, when later
        // fields are still null, and one failure must not skip the rest.
        try {
            mSerialPort1.close();
        } catch (Exception e) {
        }

        try {
            mSerialPort2.close();
        } catch (Exception e) {
        }

        try {
            mInputStream1.close();
        } catch (Exception e) {
        }

        try {
            mInputStream2.close();
        } catch (Exception e) {
        }

        mConnectThread = null;
        mSerialPort1 = null;
        mSerialPort2 = null;
        mInputStream1 = null;
        mInputStream2 = null;
    }

    @Override
    public boolean sendMessage(byte type, byte[] data) {
        return false;
    }

    private class ConnectThread extends Thread {

        @Override
        public void run() {
            while (isRunning.get()) {
                // Start time of the cycle; every path ends by sleeping the rest of 80 ms, so a
                // cycle that took 30 ms sleeps 50.
                long s = SystemClock.uptimeMillis();
                try {
                    // Only bytes already buffered are read, so the reads do not wait; a buffer may
                    // hold several records, a partial one, or nothing.
                    int available1 = mInputStream1.available();
                    int available2 = mInputStream2.available();
                    byte[] buf1 = new byte[available1];
                    byte[] buf2 = new byte[available2];
                    mInputStream1.read(buf1);
                    mInputStream2.read(buf2);
                    double[] result1 = readLastLyt(buf1);
                    double[] result2 = readLastLyt(buf2);
                    // Without a base reading no difference can be formed, so the cycle is skipped.
                    // A missing gear reading instead reuses the last good one in lastResult2.
                    if (result1 == null) {
                        long d = 80 - (SystemClock.uptimeMillis() - s);
                        if (d > 0) sleep(d);
                        continue;
                    }
                    double x1 = 0, y1 = 0, z1 = 0;
                    double x2 = 0, y2 = 0, z2 = 0;
                    if (result1 != null && result1.length == 3) {
                        x1 = result1[0];
                        y1 = result1[1];
                        z1 = result1[2];
                        lastResult1 = result1;
                    } else {
                        x1 = lastResult1[0];
                        y1 = lastResult1[1];
                        z1 = lastResult1[2];
                    }

                    if (result2 != null && result2.length == 3) {
                        x2 = result2[0];
                        y2 = result2[1];
                        z2 = result2[2];
                        lastResult2 = result2;
                    } else {
                        x2 = lastResult2[0];
                        y2 = lastResult2[1];
                        z2 = lastResult2[2];
                    }

                    if (mListener != null) {
                        double dx = x2 - x1;
                        double dy = y2 - y1;
                        // Gear sensor minus base sensor: a base x of 2 and a gear x of 12 give dx
                        // 10, which is compared against the calibrated references.
                        int gear = calculate(mPreGear, dx, dy);
                        if (gear == -2) {
                            gear = mPreGear;
                        }
                        mPreGear = gear;

                        mListener.onSerialGyroGearEvent(gear, dx, dy, x1, y1, z1, x2, y2, z2);
                        if (mListListeners.size() > 0) {
                            synchronized (mListListeners) {
                                for (OnSignalEventListener listener : mListListeners) {
                                    listener.onSerialGyroGearEvent(gear, dx, dy, x1, y1, z1, x2, y2, z2);
                                }
                            }
                        }
                    }

                    long d = 80 - (SystemClock.uptimeMillis() - s);
                    if (d > 0) sleep(d);
                } catch (InterruptedException e) {
                    Log.d(TAG, "陀螺仪挡位解析线程退出");
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    long d = 80 - (SystemClock.uptimeMillis() - s);
                    if (d > 0) SystemClock.sleep(d);
                } catch (Error e) {
                    e.printStackTrace();
                    long d = 80 - (SystemClock.uptimeMillis() - s);
                    if (d > 0) SystemClock.sleep(d);
                }
            }
        }
    }

    public static void addOnSignalEventListener(OnSignalEventListener listener) {
        synchronized (mListListeners) {
            // Null and duplicate listeners are ignored.
            if (listener != null && !mListListeners.contains(listener)) {
                mListListeners.add(listener);
            }
        }
    }

    public static void removeOnSignalEventListener(OnSignalEventListener listener) {
        synchronized (mListListeners) {
            if (mListListeners.contains(listener)) {
                mListListeners.remove(listener);
            }
        }
    }

    /**
     * Last good angles from each sensor, used when a cycle's parse fails; both start at zero.
     */
    double[] lastResult1 = new double[]{0, 0, 0};
    double[] lastResult2 = new double[]{0, 0, 0};

    /**
     * @return 返回三个角度值 [x, y, z]，未解析到时返回 null
     */
    private double[] readLast(byte[] buf) {
        // Scans backward from the last position where an 11-byte frame fits, so the newest valid
        // frame wins. A frame is header 0x55 0x53, three little-endian 16-bit angles, one more
        // byte, and a checksum equal to the low 8 bits of the sum of the first ten bytes.
        if (buf == null || buf.length < 11) {
            return null;
        }
        double AngleX, AngleY, AngleZ;
        for (int di = buf.length - 11; di >= 0; di--) {
            if ((buf[di] & 0xff) == 0x55 && (buf[di + 1] & 0xff) == 0x53) {
                byte by = 0;
                for (int i = di; i < di + 10; i++) {
                    by += (buf[i] & 0xff);
                }
                if (buf[di + 10] == by) {
                    // The raw range 0 to 65535 maps to 0 to 360 degrees: low byte 0x00 with high
                    // byte 0x40 is 16384, giving 90. Values above 180 are wrapped below, so 0xC000
                    // gives 270 and then -90.
                    AngleX = ((buf[di + 2] & 0xff) | ((buf[di + 3] & 0xff) << 8)) / 32768.00 * 180;

                    AngleY = ((buf[di + 4] & 0xff) | ((buf[di + 5] & 0xff) << 8)) / 32768.00 * 180;

                    AngleZ = ((buf[di + 6] & 0xff) | ((buf[di + 7] & 0xff) << 8)) / 32768.00 * 180;

                    AngleX = AngleX > 180 ? AngleX - 360 : AngleX;
                    AngleY = AngleY > 180 ? AngleY - 360 : AngleY;
                    AngleZ = AngleZ > 180 ? AngleZ - 360 : AngleZ;
                    return new double[]{AngleX, AngleY, AngleZ};
                } else {
                    Log.d(TAG, "解析校验失败");
                }
            }
        }
        Log.d(TAG, "未获取到完整数据包或解析校验失败");
        return null;
    }

    private double[] readLastLyt(byte[] buf) {
        // A buffer shorter than 16 bytes is rejected as too short for a complete record.
        if (buf == null || buf.length < 16) {
            return null;
        }
        try {
            String text = new String(buf);
            String[] arr = text.split("\r\n");
            String data = null;
            // 从后往前找最后一条以 "*校验码" 结尾的完整数据
            for (int i = arr.length - 1; i > -1; i--) {
                String item = arr[i];
                // A line qualifies when its last '*' has exactly two characters after it; an empty
                // or cut-off trailing line fails this test, and the search moves to the line
                // before.
                int index = item.lastIndexOf("*");
                if (index == item.length() - 3) {
                    data = item;
                    break;
                }
            }
            if (data != null && data.length() >= 17 && data.startsWith("$LT")) {
                // Fields run from index 8 up to the '*'. There must be exactly seven
                // comma-separated fields, of which field 3 is x, field 2 is y and field 1 is z.
                // Angles above 180 are wrapped, so 350 becomes -10.
                int startIndex = 8;
                int endIndex = data.length() - 3;
                String[] values = data.substring(startIndex, endIndex).split(",");
                if (values.length == 7) {
                    double x = Double.parseDouble(values[3]);
                    double y = Double.parseDouble(values[2]);
                    double z = Double.parseDouble(values[1]);
                    x = x > 180 ? x - 360 : x;
                    y = y > 180 ? y - 360 : y;
                    z = z > 180 ? z - 360 : z;
                    return new double[]{x, y, z};
                } else {
                    return null;
                }
            }
            return null;
        } catch (Exception e) {
            // Catches number-format errors in the fields; the record is then treated as missing.
            Log.d(TAG, "未获取到完整数据包或解析校验失败");
            return null;
        }
    }

    /**
     * Returns 0 to 5 for a gear slot, -1 for slot 6, or -2 when no gear is settled yet.
     */
    private int calculate(int currGear, double dx, double dy) {
        // The caller stores slot 6 as -1, so it is mapped back here to look up that slot's
        // reference.
        if (currGear == -1) {
            currGear = 6;
        }
        // Fast path: a previous gear of 1 to 6 still within 5 degrees on both axes is kept without
        // touching the counters. Gear 0 always takes the counting path.
        if (currGear > 0 && currGear < 7 && Math.abs(dy - mYConfig[currGear]) < 5 && Math.abs(dx - mXConfig[currGear]) < 5) {
            if (currGear != 6) return currGear;
            else return -1;
        } else {
            for (int i = 0; i < 7; i++) {
                // The first slot within matchSet on both axes gets its counter raised, and every
                // other counter, including slot 7, is reset, so at most one counter is nonzero.
                if (Math.abs(dy - mYConfig[i]) < mConfig.matchSet && Math.abs(dx - mXConfig[i]) < mConfig.matchSet) {
                    mGearMatch[i]++;
                    if (mGearMatch[i] > 100) mGearMatch[i] = 100;
                    for (int k = 0; k < 8; k++) {
                        if (k != i) {
                            mGearMatch[k] = 0;
                        }
                    }
                    break;
                } else {
                    // Reached only when slot 6 has also failed, meaning no reference matched.
                    if (i == 6) {
                        for (int k = 0; k < 7; k++) {
                            mGearMatch[k] = 0;
                        }
                        mGearMatch[7]++;
                        if (mGearMatch[7] > 100) mGearMatch[7] = 100;
                    }
                }
            }
        }
        // A slot must match on two consecutive cycles before it is reported. With matchSet 3 and
        // reference 2 at (10, 20), dx 11 and dy 21 give count 1 and a return of -2, so the caller
        // keeps mPreGear. The same reading on the next cycle gives count 2 and returns 2.
        int outV = -2;
        for (int i = 0; i < 7; i++) {
            if (mGearMatch[i] > 1) {
                outV = i;
            }
        }
        if (mGearMatch[7] > 3) outV = -2;
        if (outV != 6) return outV;
        else return -1;
    }

    public static void setConfig(SerialGyroGearConfig config) {
        // A config that is null, or has either device path null, is ignored. Otherwise it replaces
        // the shared config for all instances, and new device paths take effect only at the next
        // start.
        if (config == null || config.baseDevicePath == null || config.gearDevicePath == null) {
            return;
        }
        mConfig = config;
        mXConfig[0] = config.gear0X;
        mXConfig[1] = config.gear1X;
        mXConfig[2] = config.gear2X;
        mXConfig[3] = config.gear3X;
        mXConfig[4] = config.gear4X;
        mXConfig[5] = config.gear5X;
        // Slot 6 is fixed at -1000 on both axes, so it matches only a difference near (-1000,
        // -1000).
        mXConfig[6] = -1000;
        mYConfig[0] = config.gear0Y;
        mYConfig[1] = config.gear1Y;
        mYConfig[2] = config.gear2Y;
        mYConfig[3] = config.gear3Y;
        mYConfig[4] = config.gear4Y;
        mYConfig[5] = config.gear5Y;
        mYConfig[6] = -1000;
    }

    public static SerialGyroGearConfig getConfig() {
        // Returns a copy, so a caller's edits change nothing until the copy is passed back through
        // setConfig.
        return mConfig.clone();
    }
}
