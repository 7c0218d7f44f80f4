/*
 * Drives a serial-connected radio module through three background jobs: writing its channel and
 * air baud rate, reading both back, and streaming RTCM data from the port. Setting and reading
 * exclude each other, because both public entry points refuse to start while mConfigThread or
 * mReadConfigThread is set, and each thread clears its own field in finally. Those two threads
 * talk to the device through JizhuoProtocol by draining input, writing a request and checking the
 * reply, retrying until success or a shared timeout. They post every result through mHandler, so
 * their listeners run on the main thread. The streaming thread instead calls its RtcmListener
 * directly on the worker thread, feeds each chunk to RtcmAnalysis, and can be paused, resumed or
 * stopped through mObtainThread.
 */
package com.rennoto.hardware.radiomodule.jizhuo;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import android_serialport_api.SerialPort;

import com.rennoto.hardware.radiomodule.OnSetListener;
import com.rennoto.hardware.radiomodule.ReadConfigCallback;
import com.rennoto.rtcm.RtcmAnalysis;
import com.rennoto.rtcm.RtcmListener;
import com.rennoto.rtcm.RtcmMessage;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class JizhuoRadioManager {
    private final static String TAG = "JZRadioManager";
    /**
     * Message codes for mHandler; each CallbackHelper sender uses one of them, and handleMessage
     * dispatches on it.
     */
    private final static int ON_NEW_STATUS = 0x100;
    private final static int ON_FINISH = 0x101;
    private final static int ON_READ_CONFIG = 0x102;
    private final static int ON_FAIL = 0x103;

    private String mDevPath;
    private int mBaudRate = 19200;
    /**
     * Budget in milliseconds for a whole set or read job, measured with uptimeMillis from the
     * moment the port is opened; both constructors overwrite this default.
     */
    private long mTimeout = 10000L;
    /**
     * Non-null while a job runs; setConfig and readConfig treat either of these two fields being
     * set as busy, and each thread nulls its own field when it ends.
     */
    private ConfigThread mConfigThread;
    private ReadConfigThread mReadConfigThread;
    /**
     * Set while streaming; readRealTimeData starts a thread only when this is null, so a second
     * call during streaming keeps the first listener.
     */
    private ObtainThread mObtainThread;

    /**
     * One protocol instance, used by every worker thread to build requests and parse replies.
     */
    private JizhuoProtocol mJizhuoProtocol = new JizhuoProtocol();

    /**
     * Bound to the main looper so callbacks posted from worker threads run on the main thread;
     * each case drops the message if obj is not a CallbackHelper or the listener it needs is null.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ON_NEW_STATUS:
                    if (msg.obj instanceof CallbackHelper &&
                            ((CallbackHelper) (msg.obj)).mOnSetListener != null &&
                            ((CallbackHelper) (msg.obj)).mMessage != null)
                        ((CallbackHelper) (msg.obj)).mOnSetListener.
                                onNewStatus(((CallbackHelper) (msg.obj)).mMessage);
                    break;
                case ON_FINISH:
                    // arg1 carries the success flag packed by sendOnFinish, 1 for true and 0 for
                    // false.
                    if (msg.obj instanceof CallbackHelper &&
                            ((CallbackHelper) (msg.obj)).mOnSetListener != null &&
                            ((CallbackHelper) (msg.obj)).mMessage != null)
                        ((CallbackHelper) (msg.obj)).mOnSetListener.
                                onFinish(msg.arg1 == 1, ((CallbackHelper) (msg.obj)).mMessage);
                    break;
                case ON_READ_CONFIG:
                    // arg1 is the channel and arg2 the air baud rate, as packed by
                    // sendOnReadConfig; the text is null here, so it is not checked.
                    if (msg.obj instanceof CallbackHelper &&
                            ((CallbackHelper) (msg.obj)).mReadConfigCallback != null)
                        ((CallbackHelper) (msg.obj)).mReadConfigCallback.
                                onReadConfig(msg.arg1, msg.arg2);
                    break;
                case ON_FAIL:
                    // Failures go to ReadConfigCallback only; set jobs report failure through
                    // onFinish with false instead.
                    if (msg.obj instanceof CallbackHelper &&
                            ((CallbackHelper) (msg.obj)).mReadConfigCallback != null &&
                            ((CallbackHelper) (msg.obj)).mMessage != null)
                        ((CallbackHelper) (msg.obj)).mReadConfigCallback.
                                onFail(((CallbackHelper) (msg.obj)).mMessage);
                    break;
            }
        }
    };

    /**
     * Carries the target listener and text through Message.obj; only one of the two listener
     * fields is filled per instance, depending on which constructor made it.
     */
    static class CallbackHelper {
        OnSetListener mOnSetListener;
        ReadConfigCallback mReadConfigCallback;
        String mMessage;

        CallbackHelper(OnSetListener onSetListener, String message) {
            mOnSetListener = onSetListener;
            mMessage = message;
        }

        CallbackHelper(ReadConfigCallback readConfigCallback, String message) {
            mReadConfigCallback = readConfigCallback;
            mMessage = message;
        }

        /**
         * A null handler or listener makes each sender a no-op, so callers may pass null
         * listeners; a null text still gets posted but is then dropped by handleMessage for these
         * message types.
         */
        static void sendOnNewStatus(Handler handlerToBeNotified, OnSetListener onSetListener, String message) {
            if (handlerToBeNotified == null || onSetListener == null) return;
            handlerToBeNotified.obtainMessage(ON_NEW_STATUS,
                    new CallbackHelper(onSetListener, message)).sendToTarget();
        }

        static void sendOnFinish(Handler handlerToBeNotified, OnSetListener onSetListener, boolean success, String message) {
            if (handlerToBeNotified == null || onSetListener == null) return;
            handlerToBeNotified.obtainMessage(ON_FINISH, success ? 1 : 0, 0,
                    new CallbackHelper(onSetListener, message)).sendToTarget();
        }

        static void sendOnReadConfig(Handler handlerToBeNotified, ReadConfigCallback readConfigCallback, int channelId, int airBaudRate) {
            if (handlerToBeNotified == null || readConfigCallback == null) return;
            handlerToBeNotified.obtainMessage(ON_READ_CONFIG, channelId, airBaudRate,
                    new CallbackHelper(readConfigCallback, null)).sendToTarget();
        }

        static void sendOnFail(Handler handlerToBeNotified, ReadConfigCallback readConfigCallback, String message) {
            if (handlerToBeNotified == null || readConfigCallback == null) return;
            handlerToBeNotified.obtainMessage(ON_FAIL,
                    new CallbackHelper(readConfigCallback, message)).sendToTarget();
        }
    }

    public JizhuoRadioManager(String devPath, int baudRate) {
        // Uses a default budget of 10000 ms.
        this(devPath, baudRate, 10000L);
    }

    public JizhuoRadioManager(String devPath, int baudRate, long timeout) {
        mDevPath = devPath;
        mBaudRate = baudRate;
        mTimeout = timeout;
    }

    /**
     * Returns false and reports a busy failure through onFinish when either job is running,
     * otherwise starts a thread with the current path, baud rate and timeout; synchronized with
     * cancelSetConfig and readConfig so the busy check and the start happen together.
     */
    public synchronized boolean setConfig(int channelId, int airBaudRate, OnSetListener onSetListener) {
        if (mConfigThread != null || mReadConfigThread != null) {
            CallbackHelper.sendOnFinish(mHandler, onSetListener, false, "有任务尚未完成");
            return false;
        }

        mConfigThread = new ConfigThread(mDevPath, mBaudRate, channelId, airBaudRate, mTimeout, onSetListener);
        mConfigThread.start();
        return true;
    }

    /**
     * Interrupts whichever job is running and returns true if one was found; the job only reacts
     * at a call that throws InterruptedException, then reports a cancel through its own listener.
     */
    public synchronized boolean cancelSetConfig() {
        boolean result = false;
        ConfigThread configThread = mConfigThread;
        if (configThread != null) {
            configThread.interrupt();
            result = true;
        }
        ReadConfigThread readConfigThread = mReadConfigThread;
        if (readConfigThread != null) {
            readConfigThread.interrupt();
            result = true;
        }
        return result;
    }

    /**
     * Same busy rule as setConfig, but the refusal is reported through onFail.
     */
    public synchronized boolean readConfig(ReadConfigCallback readConfigCallback) {
        if (mConfigThread != null || mReadConfigThread != null) {
            CallbackHelper.sendOnFail(mHandler, readConfigCallback, "有任务尚未完成");
            return false;
        }

        mReadConfigThread = new ReadConfigThread(mDevPath, mBaudRate, mTimeout, readConfigCallback);
        mReadConfigThread.start();
        return true;
    }

    private class ConfigThread extends Thread {
        private String mDevPath;
        private int mBaudRate;
        private int mChannelId;
        private int mAirBaudRate;
        private long mTimeout;
        private OnSetListener mOnSetListener;

        ConfigThread(String devPath, int baudRate, int channelId, int airBaudRate, long timeout, OnSetListener onSetListener) {
            mDevPath = devPath;
            mBaudRate = baudRate;
            mChannelId = channelId;
            mAirBaudRate = airBaudRate;
            mTimeout = timeout;
            mOnSetListener = onSetListener;
        }

        @Override
        public void run() {
            SerialPort serialPort = null;
            try {
                // Inputs are validated before the port is opened; each failure finishes with false
                // and returns, and finally still clears mConfigThread.
                if (mDevPath == null || mDevPath.isEmpty()) {
                    CallbackHelper.sendOnFinish(mHandler, mOnSetListener, false,
                            "设备串口号错误 mDevPath = " + mDevPath);
                    return;
                }
                // The slash-delimited lookup accepts only the six listed rates: 9600 becomes
                // "/9600/" and matches, while 960 becomes "/960/" and does not, because the
                // slashes stop partial matches.
                if (!"/1200/2400/4800/9600/19200/38400/".
                        contains("/" + mBaudRate + "/")) {
                    CallbackHelper.sendOnFinish(mHandler, mOnSetListener, false,
                            "设备波特率错误 mBaudRate = " + mBaudRate);
                    return;
                }
                // Channels are 1-based up to the table length: with a 16-entry table, 1 through 16
                // pass while 0 and 17 fail.
                if (mChannelId < 1 || mChannelId > JizhuoProtocol.CHANNEL_ID_INFO.length) {
                    CallbackHelper.sendOnFinish(mHandler, mOnSetListener, false,
                            "信道号错误 mChannelId = " + mChannelId);
                    return;
                }
                if (!"/1200/2400/4800/9600/19200/38400/".
                        contains("/" + mAirBaudRate + "/")) {
                    CallbackHelper.sendOnFinish(mHandler, mOnSetListener, false,
                            "空中波特率错误 mAirBaudRate = " + mAirBaudRate);
                    return;
                }

                CallbackHelper.sendOnNewStatus(mHandler, mOnSetListener, "初始化配置");

                serialPort = new SerialPort(new File(mDevPath), mBaudRate, 0);
                InputStream inputStream = serialPort.getInputStream();
                OutputStream outputStream = serialPort.getOutputStream();
                // One deadline is shared by both stages: with mTimeout 10000, if the air rate
                // takes 7000 ms the channel stage has about 3000 ms left.
                long startTime = SystemClock.uptimeMillis();

                boolean result;

                CallbackHelper.sendOnNewStatus(mHandler, mOnSetListener, "正在配置空中波特率");
                do {
                    // Checked before each attempt, so an attempt that starts just before the
                    // deadline can run past it by up to one reply wait.
                    if (SystemClock.uptimeMillis() - startTime > mTimeout) {
                        CallbackHelper.sendOnFinish(mHandler, mOnSetListener, false, "空中波特率配置超时");
                        Log.d(TAG, "空中波特率配置超时");
                        return;
                    }

                    // Discards bytes already buffered so a late reply to an earlier attempt is not
                    // parsed as the answer to this request.
                    inputStream.read(new byte[inputStream.available()]);
                    outputStream.write(mJizhuoProtocol.generateSetAirBaudRateData(mAirBaudRate));
                    outputStream.flush();
                    // Retried until the reply check returns true; 200 is passed as the reply wait
                    // for each attempt.
                    result = mJizhuoProtocol.checkSetAirBaudRateReply(mAirBaudRate, inputStream, 200);
                } while (!result);
                Log.d(TAG, "空中波特率配置成功 mAirBaudRate = " + mAirBaudRate);

                // The channel is written only after the air rate succeeded; a timeout or error at
                // either stage stops without trying the rest.
                CallbackHelper.sendOnNewStatus(mHandler, mOnSetListener, "正在配置信道");
                do {
                    if (SystemClock.uptimeMillis() - startTime > mTimeout) {
                        CallbackHelper.sendOnFinish(mHandler, mOnSetListener, false, "信道配置超时");
                        Log.d(TAG, "信道配置超时");
                        return;
                    }

                    inputStream.read(new byte[inputStream.available()]);
                    outputStream.write(mJizhuoProtocol.generateSetChannelIdData(mChannelId));
                    outputStream.flush();
                    result = mJizhuoProtocol.checkSetChannelIdReply(mChannelId, inputStream, 200);
                } while (!result);
                Log.d(TAG, "信道配置成功 mChannelId = " + mChannelId);

                CallbackHelper.sendOnFinish(mHandler, mOnSetListener, true, "配置成功");
                Log.d(TAG, "配置成功");
            } catch (InterruptedException e) {
                CallbackHelper.sendOnFinish(mHandler, mOnSetListener, false, "取消配置");
                Log.d(TAG, "取消配置");
            } catch (Exception e) {
                e.printStackTrace();
                CallbackHelper.sendOnFinish(mHandler, mOnSetListener, false, "配置失败 " + e.getMessage());
                Log.d(TAG, "配置失败 " + e.getMessage());
            } finally {
                if (serialPort != null) {
                    try {
                        serialPort.close();
                    } catch (Exception e) {
                        //ignore
                    }
                }
                // Clearing the field lets the next setConfig or readConfig start; nulling the
                // listener drops the thread's reference to it.
                mConfigThread = null;
                mOnSetListener = null;
            }
        }
    }

    private class ReadConfigThread extends Thread {
        private String mDevPath;
        private int mBaudRate;
        private long mTimeout;

        private ReadConfigCallback mReadConfigCallback;

        ReadConfigThread(String devPath, int baudRate, long timeout, ReadConfigCallback readConfigCallback) {
            mDevPath = devPath;
            mBaudRate = baudRate;
            mTimeout = timeout;
            mReadConfigCallback = readConfigCallback;
        }

        @Override
        public void run() {
            SerialPort serialPort = null;
            try {
                // Same checks as the set job, minus the channel and air rate, which are outputs
                // here.
                if (mDevPath == null || mDevPath.isEmpty()) {
                    CallbackHelper.sendOnFail(mHandler, mReadConfigCallback,
                            "设备串口号错误 mDevPath = " + mDevPath);
                    return;
                }
                if (!"/1200/2400/4800/9600/19200/38400/".
                        contains("/" + mBaudRate + "/")) {
                    CallbackHelper.sendOnFail(mHandler, mReadConfigCallback,
                            "设备波特率错误 mBaudRate = " + mBaudRate);
                    return;
                }

                serialPort = new SerialPort(new File(mDevPath), mBaudRate, 0);
                InputStream inputStream = serialPort.getInputStream();
                OutputStream outputStream = serialPort.getOutputStream();
                long startTime = SystemClock.uptimeMillis();

                int airBaudRate;
                // A negative result means no valid reply yet; the loop retries until a value of
                // zero or more arrives or the shared deadline passes.
                do {
                    if (SystemClock.uptimeMillis() - startTime > mTimeout) {
                        CallbackHelper.sendOnFail(mHandler, mReadConfigCallback, "空中波特率读取超时");
                        Log.d(TAG, "空中波特率读取超时");
                        return;
                    }

                    // Draining first keeps an earlier reply from being read as the answer to this
                    // request.
                    inputStream.read(new byte[inputStream.available()]);
                    outputStream.write(mJizhuoProtocol.generateReadAirBaudRateData());
                    outputStream.flush();
                    airBaudRate = mJizhuoProtocol.checkReadAirBaudRateReply(inputStream, 200);
                } while (airBaudRate < 0);
                Log.d(TAG, "空中波特率读取成功 airBaudRate = " + airBaudRate);

                int channelId;
                do {
                    if (SystemClock.uptimeMillis() - startTime > mTimeout) {
                        CallbackHelper.sendOnFail(mHandler, mReadConfigCallback, "信道读取超时");
                        Log.d(TAG, "信道读取超时");
                        return;
                    }

                    inputStream.read(new byte[inputStream.available()]);
                    outputStream.write(mJizhuoProtocol.generateReadChannelIdData());
                    outputStream.flush();
                    channelId = mJizhuoProtocol.checkReadChannelIdReply(inputStream, 200);
                } while (channelId < 0);
                Log.d(TAG, "信道读取成功 channelId = " + channelId);

                // Both values are delivered together only after both reads succeed, channel in
                // arg1 and air rate in arg2.
                CallbackHelper.sendOnReadConfig(mHandler, mReadConfigCallback, channelId, airBaudRate);
                Log.d(TAG, "读取成功");
            } catch (InterruptedException e) {
                CallbackHelper.sendOnFail(mHandler, mReadConfigCallback, "取消读取");
                Log.d(TAG, "取消读取");
            } catch (Exception e) {
                e.printStackTrace();
                CallbackHelper.sendOnFail(mHandler, mReadConfigCallback, "读取失败 " + e.getMessage());
                Log.d(TAG, "读取失败 " + e.getMessage());
            } finally {
                if (serialPort != null) {
                    try {
                        serialPort.close();
                    } catch (Exception e) {
                        //ignore
                    }
                }
                // Clearing the field lets a new job start.
                mReadConfigThread = null;
                mReadConfigCallback = null;
            }
        }
    }

    public void readRealTimeData(RtcmListener rtcmListener) {
        // A null listener is ignored and nothing starts.
        if (rtcmListener == null) return;
        if (mObtainThread == null) {
            mObtainThread = new ObtainThread(mDevPath, mBaudRate, rtcmListener);
            mObtainThread.start();
        }
    }

    /**
     * The interrupt makes the loop's next sleep(5) throw, which reports status -1, closes the port
     * and clears mObtainThread.
     */
    public void stopReadRealTimeData() {
        ObtainThread obtainThread = mObtainThread;
        if (obtainThread == null)
            return;
        obtainThread.interrupt();
    }

    /**
     * Only sets a flag: the port stays open and the thread keeps polling every 5 ms without
     * reading, so bytes arriving meanwhile stay unread until resume.
     */
    public void pauseRealTimeData() {
        ObtainThread obtainThread = mObtainThread;
        if (obtainThread == null)
            return;
        obtainThread.pause(true);
    }

    public void resumeRealTimeData() {
        ObtainThread obtainThread = mObtainThread;
        if (obtainThread == null)
            return;
        obtainThread.pause(false);
    }

    private class ObtainThread extends Thread {
        private String mDevPath;
        private int mBaudRate;
        private RtcmListener mRtcmListener;
        private RtcmAnalysis mRtcmAnalysis;
        /**
         * volatile so a change made from a calling thread is seen by the read loop.
         */
        private volatile boolean mIsPause;

        ObtainThread(String devPath, int baudRate, RtcmListener rtcmListener) {
            mDevPath = devPath;
            mBaudRate = baudRate;
            mRtcmListener = rtcmListener;
            mRtcmAnalysis = new RtcmAnalysis();
        }

        public void pause(boolean pause) {
            mIsPause = pause;
        }

        @Override
        public void run() {
            // Unlike the set and read jobs, listener calls here run on this worker thread, not
            // through mHandler; each early exit clears mObtainThread so a later readRealTimeData
            // can start again.
            SerialPort serialPort = null;
            if (mDevPath == null || mDevPath.isEmpty()) {
                mRtcmListener.onStatusChanged(-1, "设备串口号错误 mDevPath = " + mDevPath);
                Log.e(TAG, "设备串口号错误 mDevPath = " + mDevPath);
                mObtainThread = null;
                return;
            }
            try {
                serialPort = new SerialPort(new File(mDevPath), mBaudRate, 0);
            } catch (Exception e) {
                e.printStackTrace();
                mRtcmListener.onStatusChanged(-1, "连接串口出错 " + e.getMessage());
                Log.d(TAG, "连接串口出错 " + e.getMessage());
                mObtainThread = null;
                return;
            }
            InputStream inputStream = serialPort.getInputStream();

            // Status 100 reports a successful open; -1 is used for every failure and for cancel.
            mRtcmListener.onStatusChanged(100, "开始读取数据");
            long lastTime = SystemClock.uptimeMillis();
            // Loops until interrupted or the port reports an I/O error, which is reported with
            // status -1 and ends the loop. Other exceptions are reported with status -1 and the
            // loop keeps going.
            while (true)
                try {
                    // read once 50 bytes are buffered, or when fewer bytes have waited more than 80 ms
                    if (mIsPause || inputStream.available() < 50 &&
                            (mIsPause || inputStream.available() <= 0 ||
                                    SystemClock.uptimeMillis() - lastTime <= 80)) {
                        sleep(5);
                        continue;
                    }
                    // lastTime resets at each read, so the 80 ms counts from the previous read,
                    // not from when bytes arrived: with 30 bytes waiting and 90 ms since the last
                    // read they are read now, while at 60 ms the thread sleeps and checks again.
                    lastTime = SystemClock.uptimeMillis();
                    // Sized by available() at this moment; the raw bytes reach
                    // onRtcmDataChanged(byte[]) before parsing, and the decoded list is passed
                    // only when RtcmAnalysis returned at least one message.
                    byte[] buffer = new byte[inputStream.available()];
                    inputStream.read(buffer);
                    mRtcmListener.onRtcmDataChanged(buffer);
                    // The same RtcmAnalysis instance receives every chunk this thread reads.
                    List<RtcmMessage> list = mRtcmAnalysis.put(buffer);
                    if (list.size() > 0)
                        mRtcmListener.onRtcmDataChanged(list);
                } catch (InterruptedException e) {
                    mRtcmListener.onStatusChanged(-1, "取消读取");
                    Log.d(TAG, "取消读取");
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    mRtcmListener.onStatusChanged(-1, "读取实时数据失败 " + e.getMessage());
                    Log.d(TAG, "读取实时数据失败 " + e.getMessage());
                    // Only I/O errors end the stream; other exceptions are reported and the loop
                    // continues with the next poll.
                    if (e instanceof IOException) break;
                }
            try {
                serialPort.close();
            } catch (Exception e) {
                //ignore
            }
            // Cleared last, after the port is closed, so readRealTimeData can start a fresh
            // thread.
            mObtainThread = null;
        }
    }
}
