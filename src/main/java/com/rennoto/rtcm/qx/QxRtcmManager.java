/*
 * Runs one shared RTCM correction session through the SDK manager that WzRtcmFactory builds, after
 * setContext, setConfigInfo and, if wanted, setOutDevPath have been called. startRtcmServer
 * requests corrections at once for a given position. autoStartRtcmServer instead subscribes to
 * MixSignal events, makes the request on the first fix with GPS available, and then sends a GGA
 * sentence at most once a second. Each incoming snippet is parsed by RtcmAnalysis. In high mode
 * the parsed messages go to an RtcmSender; otherwise the raw bytes go to the serial port.
 * Registered listeners receive the data and every status change, and the last status is cached for
 * polling.
 */
package com.rennoto.rtcm.qx;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import android_serialport_api.SerialPort;

import com.cyrenex.android.net.WzSdkSwitcher;
import com.qx.wz.sdk.rtcm.RtcmSnippet;
import com.qx.wz.sdk.rtcm.WzRtcmFactory;
import com.qx.wz.sdk.rtcm.WzRtcmListener;
import com.qx.wz.sdk.rtcm.WzRtcmManager;
import com.rennoto.rtcm.RtcmAnalysis;
import com.rennoto.rtcm.RtcmListener;
import com.rennoto.rtcm.RtcmMessage;
import com.rennoto.rtcm.RtcmSender;
import com.rennoto.signal.collectionbox.CollectionBoxManager;
import com.rennoto.signal.entity.CarSignal;
import com.rennoto.signal.entity.MixSignal;
import com.rennoto.signal.rtk.RtkCollector;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 千寻RTCM服务管理
 */
public class QxRtcmManager {
    private static final String TAG = "QxRtcmManager";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile QxRtcmManager sInstance;
    private final Object mLock = new Object();
    RtcmAnalysis mRtcmAnalysis;
    private Context mContext;
    private WzRtcmManager mRtcmManager;
    private boolean isRunning;
    /**
     * App的key
     */
    private String mAppKey;
    /**
     * App密钥
     */
    private String mAppSecret;
    /**
     * 设备厂商类型
     */
    private String mDeviceType;
    /**
     * 设备ID
     */
    private String mDeviceId;
    /**
     * 串口发送
     */
    private SerialPort mSerialPort;
    private OutputStream mOutputStream;
    private String mOutDevPath;
    /**
     * Baud rate both start methods pass to openSerialPort.
     */
    private int mBaudRate = 19200;

    /**
     * Cache of the last reported status, read by getLastStatus and getLastStatusExtras. It is -1
     * until the first report.
     */
    private int mLastStatus = -1;
    private String mLastExtras = "尚未启动服务";

    /**
     * Adds, removals and the notify loops all run while holding mLock.
     */
    private List<RtcmListener> mListeners = new ArrayList<>();

    public static QxRtcmManager getInstance() {
        if (sInstance == null) {
            synchronized (QxRtcmManager.class) {
                if (sInstance == null) {
                    QxRtcmManager instance = new QxRtcmManager();
                    // The analyser is attached before the instance is published, so no caller can
                    // see the singleton without it.
                    instance.mRtcmAnalysis = new RtcmAnalysis();
                    sInstance = instance;
                }
            }
        }
        return sInstance;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void setConfigInfo(String appKey, String appSecret, String deviceId, String deviceType) {
        mAppKey = appKey;
        mAppSecret = appSecret;
        mDeviceType = deviceType;
        mDeviceId = deviceId;
    }

    public void setOutDevPath(String devPath) {
        mOutDevPath = devPath;
    }

    private String APP_KEY = "YOUR_APP_KEY";
    private String APP_SECRET = "YOUR_APP_SECRET";
    private String DEVICE_TYPE = "123456";
    private String DEVICE_ID = "123456";
    private String GGA = "$GPGGA,101907.00,3038.38551,N,10403.92358,E,1,05,3.35,522.3,M,-29.8,M,,*7B";

    /**
     * Set once onPostingEvent has requested updates, and cleared by stopRtcmServer so the next
     * auto start requests again.
     */
    private boolean isAutoRequest;

    /**
     * Returns false if a session is already running or if setup throws. On success the update
     * request is deferred until a GPS fix arrives.
     */
    public synchronized boolean autoStartRtcmServer() {
        if (isRunning) {
            Log.d(TAG, "RTCM服务已启动");
            return false;
        }
        Log.d(TAG, "等待定位后，自动启动RTCM服务");
        try {
            // Set before any SDK call so that, if setup fails, stopRtcmServer sees a running
            // session and tears down what was opened.
            isRunning = true;
            // 开发模式
            WzSdkSwitcher.getInstance().setDevelopConfigType(1);
            // 初始化差分管理者对象
            mRtcmManager = WzRtcmFactory.getWzRtcmManager(mContext, mAppKey, mAppSecret,
                    mDeviceId, mDeviceType, null);
            // 汇报服务状态
            refreshOnStatusChangedListener(0, "等待定位后启动服务");
            // From here onPostingEvent receives MixSignal events and issues the deferred
            // requestRtcmUpdate.
            EventBus.getDefault().register(this);
            if (mOutDevPath != null) {
                // In high mode openSerialPort opens nothing, and mOutputStream stays null.
                openSerialPort(mOutDevPath, mBaudRate);
            }
            // 关闭发送,并开启一个新实例
            stopRtcmSender();
            rtcmSender = new RtcmSender();
            rtcmSender.start();
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            stopRtcmServer();
            refreshOnStatusChangedListener(-3, "启动服务失败，请检查配置");
            return false;
        }
    }

    /**
     * <p>
     * 启动千寻服务按钮
     */
    public synchronized boolean startRtcmServer(double lat, double lon) {

        if (isRunning) {
            Log.d(TAG, "RTCM服务已启动");
            return false;
        }
        Log.d(TAG, "启动RTCM服务");
        try {
            isRunning = true;
            // 开发模式
            WzSdkSwitcher.getInstance().setDevelopConfigType(1);
            // 初始化差分管理者对象
            mRtcmManager = WzRtcmFactory.getWzRtcmManager(mContext, mAppKey, mAppSecret,
                    mDeviceId, mDeviceType, null);
            // 启动
            mRtcmManager.requestRtcmUpdate(mWzRtcmListener, lat, lon, null);
            if (mOutDevPath != null) {
                openSerialPort(mOutDevPath, mBaudRate);
            }
            // 关闭发送,并开启一个新实例
            stopRtcmSender();
            rtcmSender = new RtcmSender();
            rtcmSender.start();
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            stopRtcmServer();
            refreshOnStatusChangedListener(-3, "启动服务失败，请检查配置");
            return false;
        }
    }

    RtcmSender rtcmSender;

    private void stopRtcmSender() {
        try {
            if (rtcmSender != null) {
                rtcmSender.stop();
            }
            rtcmSender = null;
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * <p>
     * 停止服务
     */
    public synchronized void stopRtcmServer() {
        if (!isRunning) {
            return;
        }
        Log.d(TAG, "停止RTCM服务");
        EventBus.getDefault().unregister(this);
        isRunning = false;
        isAutoRequest = false;
        stopSerialPort();
        stopRtcmSender();
        try {
            // SDK errors are caught here so that status -2 is still reported.
            mRtcmManager.removeUpdate(mWzRtcmListener);
            mRtcmManager.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        refreshOnStatusChangedListener(-2, "服务已停止");
    }

    public int getLastStatus() {
        return mLastStatus;
    }

    public String getLastStatusExtras() {
        return mLastExtras;
    }

    /**
     * <p>
     * 更新当前位置
     */
    public void sendGGA(String ggaString) {
        try {
            mRtcmManager.sendGGA(ggaString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addStatusListener(RtcmListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (mLock) {
            mListeners.add(listener);
        }
    }

    public void removeStatusListener(RtcmListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (mLock) {
            // add accepts duplicates and remove drops only the first equal entry, so a listener
            // added twice stays registered once.
            if (mListeners.contains(listener)) {
                mListeners.remove(listener);
            }
        }
    }

    private void refreshOnRtcmDataChangedListener(byte[] rtcmData) {
        synchronized (mLock) {
            for (RtcmListener listener : mListeners) {
                listener.onRtcmDataChanged(rtcmData);
            }
        }
    }

    private void refreshOnRtcmDataChangedListener(List<RtcmMessage> rtcmData) {
        synchronized (mLock) {
            for (RtcmListener listener : mListeners) {
                listener.onRtcmDataChanged(rtcmData);
            }
        }
    }

    /**
     * <p>
     * 刷新所有服务状态的监听
     */
    private void refreshOnStatusChangedListener(int status, String extras) {
        // The cache is updated before listeners run, so getLastStatus already returns the new
        // value during the callbacks.
        mLastStatus = status;
        mLastExtras = extras;
        synchronized (mLock) {
            for (RtcmListener listener : mListeners) {
                listener.onStatusChanged(status, extras);
            }
        }
        Log.d(TAG, String.format("RTCM服务状态改变 status = %d, extras = %s", status, extras));
    }

    private WzRtcmListener mWzRtcmListener = new WzRtcmListener() {
        @Override
        public void onRtcmDatachanged(RtcmSnippet snippet) {
            try {
                // The parser returns the messages it extracts from this buffer, which may be an
                // empty list.
                List<RtcmMessage> list = mRtcmAnalysis.put(snippet.getBuffer());

                // In high mode each parsed message goes to the sender. Otherwise the unparsed
                // bytes are written to the serial port, if one is open.
                if (CollectionBoxManager.getInstance().isHighMode()) {
                    if (list.size() > 0) {
                        for (RtcmMessage msm : list) {
                            if (msm != null) {
                                if (rtcmSender != null) {
                                    rtcmSender.sendData(msm.getData());
                                }
                            }
                        }
                    }
                } else {
                    // 原始数据直接写入串口
                    if (mOutputStream != null)
                        mOutputStream.write(snippet.getBuffer());
                }

                // Listeners get the raw bytes for every snippet, and the parsed list only when it
                // is not empty.
                if (mListeners.size() > 0) {
                    refreshOnRtcmDataChangedListener(snippet.getBuffer());
                    if (list.size() > 0) {
                        refreshOnRtcmDataChangedListener(list);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStatusChanaged(int status, String extras) {
            // The SDK's extras text is discarded and replaced by the message QX_RTCM_CODE maps to
            // this status code.
            String text = QX_RTCM_CODE.getQxRtcmCode(status).getMessage();
            refreshOnStatusChangedListener(status, text);
        }
    };

    /**
     * Uptime of the last GGA send. It starts at 0, so the first qualifying event sends at once.
     */
    private long mSendGGATime;

    /**
     * POSTING delivers the event on the thread that posted it, so this work runs on the signal
     * source's thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onPostingEvent(MixSignal signal) {
        if (signal == null || signal.carSignal == null) {
            return;
        }
        if (!signal.carSignal.gpsStatus) {
            // GPS信号不可用
            return;
        }
        if (mRtcmManager == null) {
            return;
        }
        CarSignal carSignal = signal.carSignal;
        // The request is made once per session. If it throws, the flag stays false and the next
        // event retries.
        if (!isAutoRequest) {
            try {
                mRtcmManager.requestRtcmUpdate(mWzRtcmListener, carSignal.latitude, carSignal.longitude, null);
                isAutoRequest = true;
                Log.d(TAG, "自动启动千寻RTCM服务成功");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 每秒发送GGA
        if (SystemClock.uptimeMillis() - mSendGGATime > 1000) {
            sendGGA(RtkCollector.getGGASentence());
            mSendGGATime = SystemClock.uptimeMillis();
        }
    }

    private boolean openSerialPort(String path, int baudRate) {
        // In high mode no port is opened and the result is false.
        if (CollectionBoxManager.getInstance().isHighMode()) {
            return false;
        }
        try {
            mSerialPort = new SerialPort(new File(path), baudRate, 0);
            mOutputStream = mSerialPort.getOutputStream();
            Log.d(TAG, "串口打开成功");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Each close has its own try block, so a failure in one does not skip the other. Both fields
     * are cleared either way.
     */
    private void stopSerialPort() {
        Log.d(TAG, "关闭串口");
        try {
            if (mSerialPort != null) {
                mSerialPort.close();
            }
        } catch (Exception e) {
        }
        try {
            if (mOutputStream != null) {
                mOutputStream.close();
            }
        } catch (Exception e) {
        }
        mSerialPort = null;
        mOutputStream = null;
    }

}
