/*
 * Opens one serial device, writes byte arrays to it, and reads from it on a background thread that
 * hands each chunk to a listener. The constructor lists the available device names and paths
 * through SerialPortFinder. open must succeed before sendData or startReadData, since both use the
 * streams it sets. close releases the streams and the port and interrupts the reader; open, close
 * and sendData share the instance lock.
 */
package com.rennoto.signal;

import android.os.SystemClock;
import android.util.Log;

import android_serialport_api.SerialPort;
import android_serialport_api.SerialPortFinder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class SerialPortManager {
    private static final String TAG = "SerialPortManager";

    private SerialPort mSerialPort;
    private InputStream inputStream;
    private OutputStream outputStream;
    /**
     * Captured once in the constructor, so devices attached later are not listed.
     */
    private String[] mSerialPortName;
    private String[] mSerialPortPath;
    private ReadDataThread readDataThread;

    public SerialPortManager()
    {
        SerialPortFinder finder = new SerialPortFinder();
        mSerialPortName = finder.getAllDevices();
        mSerialPortPath = finder.getAllDevicesPath();
    }

    public String[] getAllDevices() {
        return mSerialPortName;
    }

    public String[] getAllDevicesPath() {
        return mSerialPortPath;
    }

    public interface OnReadDataListener {
        void onResponse(byte[] buffer);
    }

    /**
     * flag is passed straight to SerialPort. When SerialPort throws IOException, open returns
     * false and the stream fields are not replaced.
     */
    public synchronized boolean open(String path, int baudrate, int flag) {
        try {
            File file = new File(path);
            mSerialPort = new SerialPort(file, baudrate, flag);
            inputStream = mSerialPort.getInputStream();
            outputStream = mSerialPort.getOutputStream();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Each resource is closed in its own try, so one failure does not stop the rest. The reader is
     * interrupted but not joined, and its loop checks the flag only between reads, so it may keep
     * running until its current read returns or fails.
     */
    public synchronized void close() {
        try {
            if (outputStream != null) {
                outputStream.close();
            }
            outputStream = null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            if (inputStream != null) {
                inputStream.close();
            }
            inputStream = null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            if (mSerialPort != null) {
                mSerialPort.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (readDataThread != null) {
                readDataThread.interrupt();
                readDataThread = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Writes and flushes the whole array, and returns false on IOException.
     */
    public synchronized boolean sendData(byte[] data) {
        try {
            outputStream.write(data);
            outputStream.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * A running reader is kept and only its listener is replaced, so no chunk goes to an old
     * listener. Any other earlier reader is interrupted before it is replaced.
     */
    public void startReadData(OnReadDataListener dataListener) {
        ReadDataThread current = readDataThread;
        // The interrupt flag is checked too, because close and the code below stop a reader by
        // interrupting it, and such a thread may still be alive.
        if (current != null && current.isAlive() && !current.isInterrupted()) {
            current.onDataListener = dataListener;
            return;
        }
        try {
            if (readDataThread != null) {
                readDataThread.interrupt();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        readDataThread = new ReadDataThread(dataListener);
        readDataThread.start();
    }

    public class ReadDataThread extends Thread {
        /**
         * volatile so that a listener swapped in by startReadData is seen by the reading thread on
         * its next chunk.
         */
        private volatile OnReadDataListener onDataListener;

        public ReadDataThread(OnReadDataListener onDataListener) {
            this.onDataListener = onDataListener;
        }

        @Override
        public void run() {
            super.run();
            byte[] buffer = new byte[1024];

            // interrupted() tests and clears this thread's flag, so the loop ends on the first
            // check after an interrupt.
            while (!interrupted()) {
                try {
                    Log.i(TAG, "run: 开始读数据");
                    // Returns at most 1024 bytes per call, so a chunk need not line up with any
                    // message boundary.
                    int count = inputStream.read(buffer);
                    Log.i(TAG, "run: count:" + count);
                    // A negative count means end of stream; rather than exiting, the loop waits 10
                    // ms and tries again.
                    if (count < 0) {
                        Log.e(TAG, "未读取到数据");
                        SystemClock.sleep(10);
                        continue;
                    }

                    Log.i(TAG, "拷贝前: buffer:" + Arrays.toString(buffer));
                    // A fresh array of exactly count bytes is handed out, so the listener can keep
                    // it while buffer is reused for the next read.
                    byte[] newBuffer = new byte[count];
                    System.arraycopy(buffer, 0, newBuffer, 0, count);
                    Log.i(TAG, "拷贝后:" + Arrays.toString(buffer));

                    Log.d(TAG, "newBuffer:" + Arrays.toString(newBuffer));

                    // The listener runs on this reading thread, and no further read happens until
                    // it returns.
                    if (onDataListener != null) {
                        onDataListener.onResponse(newBuffer);
                    }

                } catch (IOException e) {
                    // Errors are logged and the loop continues, so a failing stream is retried at
                    // once without a pause.
                    e.printStackTrace();
                    Log.e(TAG, "读取数据IO异常");
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "读取数据异常");
                }
            }
        }
    }
}
