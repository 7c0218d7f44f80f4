/*
 * Runs an NTRIP client that logs in to a caster over a socket and passes the RTCM correction bytes
 * it receives either to a serial port or, when the collection box is in high mode, as parsed
 * messages to an RtcmSender. Callers set the server, login, output device and timeout through the
 * setters, then call startRtcmServer; stopRtcmServer ends the connection thread. With the
 * "ServerAllot" mount point the thread starts only after an EventBus MixSignal reports a GPS fix,
 * and GGA sentences are then sent upstream at a throttled rate. Every status change goes through
 * refreshOnStatusChangedListener, which records the last status and notifies the listeners under
 * mLock.
 */
package com.rennoto.rtcm.ntrip;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;

import android_serialport_api.SerialPort;

import com.zalvibex.tools.utils.RtcmFileUtil;
import com.rennoto.rtcm.RtcmAnalysis;
import com.rennoto.rtcm.RtcmListener;
import com.rennoto.rtcm.RtcmMessage;
import com.rennoto.rtcm.RtcmSender;
import com.rennoto.signal.collectionbox.CollectionBoxManager;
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
 * NTRIP 形式RTCM服务
 */
public class NtripRtcmManager {
    private static final String TAG = "NtripRtcmManager";

    private static NtripRtcmManager sInstance;
    private ConnectThread mConnectThread;
    private final Object mLock = new Object();
    private final byte[] RTCM_HEX_HEAD = new byte[]{(byte) 0xd3, 0x00};
    private String mDomainNameOrIP, mMountPoint, mOutDevPath;
    private byte[] mHeadData;
    /**
     * The baud rate has no setter, so the serial port always opens at 19200.
     */
    private int mRemotePort, mBaudRate = 19200;
    /**
     * mIsWaitRunThread is set by startRtcmServer in ServerAllot mode and cleared by the first GGA
     * send, which is also when the thread starts. It is volatile because the caller's thread
     * writes it and the EventBus posting thread reads it. mInExam adds an "$EXAM,1" line before
     * each GGA.
     */
    private volatile boolean mIsWaitRunThread, mInExam;
    /**
     * Send time and count throttle the GGA uploads in onPostingEvent; startRtcmServer resets both
     * to zero.
     */
    private long mSendGGATime;
    private int mSendGGACount;

    public static NtripRtcmManager getInstance() {
        if (sInstance == null) {
            synchronized (NtripRtcmManager.class) {
                if (sInstance == null) {
                    sInstance = new NtripRtcmManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Listeners are added, removed and iterated under mLock.
     */
    private List<RtcmListener> mListeners = new ArrayList<>();
    /**
     * -1 means no status has been reported yet. 100 marks that RTCM data has arrived, and
     * onResponse checks for it so that status is reported once rather than on every chunk.
     */
    private int mLastStatus = -1;
    private String mLastExtras = "尚未启动服务";
    /**
     * The timeout in milliseconds is used as both the connect and the receive timeout. It is read
     * when ConnectThread.run builds the client, so a change made later only affects the next
     * start.
     */
    private int mTimeout = 10000;

    public void setTimeout(int timeout) {
        mTimeout = timeout;
    }

    /**
     * A null or empty argument leaves mHeadData null, and startRtcmServer then fails with status
     * -4.
     */
    public void setHeadData(String userPass, String mountPoint) {
        mHeadData = getHeadData(userPass, mountPoint);
        mMountPoint = mountPoint;
    }

    public void setOutDevPath(String outDevPath) {
        mOutDevPath = outDevPath;
    }

    public void setServerConfig(String domainNameOrIP, int remotePort) {
        mDomainNameOrIP = domainNameOrIP;
        mRemotePort = remotePort;
    }

    public void setInExam(boolean inExam) {
        mInExam = inExam;
    }

    /**
     * 启动RTCM服务
     */
    public synchronized boolean startRtcmServer() {
        if (mHeadData == null) {
            Log.e(TAG, "登录数据为空或者错误");
            refreshOnStatusChangedListener(-4, "启动服务失败，请检查参数配置");
            return false;
        }
        // Only one connection thread may exist. stopRtcmServer must clear it before the service
        // can start again.
        if (mConnectThread != null) {
            Log.e(TAG, "还有未结束连接线程");
            refreshOnStatusChangedListener(-5, "启动服务失败，还有未结束连接线程");
            return false;
        }
        // The thread is built at once, and its constructor starts the RtcmSender, even in
        // ServerAllot mode where run() is delayed until a GPS fix.
        mConnectThread = new ConnectThread(mDomainNameOrIP, mRemotePort);
        // In ServerAllot mode the caster needs the receiver's position, so the thread start waits
        // for onPostingEvent instead of happening here.
        if ("ServerAllot".equals(mMountPoint)) {
            EventBus.getDefault().register(this);
            mSendGGATime = mSendGGACount = 0;
            mIsWaitRunThread = true;
            refreshOnStatusChangedListener(0, "等待定位后启动服务");
        } else {
            mConnectThread.start();
        }
        return true;
    }

    /**
     * 停止RTCM服务
     */
    public void stopRtcmServer() {
        // The lock is the same monitor as the synchronized startRtcmServer and the start block in
        // onPostingEvent, so a stop can't interleave with a delayed start. Unregistering ends
        // further GGA uploads.
        synchronized (this) {
            if (mConnectThread != null) {
                mConnectThread.stopConnect();
                mConnectThread = null;
                if (EventBus.getDefault()
                        .isRegistered(this)) {
                    EventBus.getDefault()
                            .unregister(this);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onPostingEvent(MixSignal mixSignal) {
        // When RTCM capture is enabled, every signal writes an RTK status line to file. rtkStatus
        // 2 means fixed and oriented, 1 means fixed only, and anything else means not fixed. The
        // differential age is truncated to an int, so 3.7 is written as "3".
        if (NtripRtcmManager.this.isCatchRtcmData() && mixSignal != null && mixSignal.rtkCarSignal != null) {
            String rtkStatus;
            if (mixSignal.rtkCarSignal.rtkStatus == 2) {
                rtkStatus = "已定位、定向";
            } else if (mixSignal.rtkCarSignal.rtkStatus == 1) {
                rtkStatus = "仅定位";
            } else {
                rtkStatus = "未定位";
            }
            String diffAge = "-/-";
            if(mixSignal.rtkCarSignal.nmea != null && mixSignal.rtkCarSignal.nmea.getGGA() != null){
                diffAge = "" + (int)mixSignal.rtkCarSignal.nmea.getGGA().age;
            }
            String status = rtkStatus + " 差分龄期:" + diffAge;
            RtcmFileUtil.getInstall().writeRtkStatusFile(status);
        }

        if (mixSignal != null && mixSignal.carSignal != null) {
            // Signals without a GPS fix are ignored only while the start is still pending. After
            // the start, GGA keeps flowing whatever gpsStatus is.
            if (mIsWaitRunThread && !mixSignal.carSignal.gpsStatus) {
                // 需要等待启动, 直到设备Gps已经定位
                return;
            }
            // With the count still at 10 the gap is 1000 ms, so sends one through eleven are about
            // a second apart. From count 11 on, each send waits at least 4500 ms.
            if (SystemClock.uptimeMillis() - mSendGGATime < (mSendGGACount > 10 ? 4500 : 1000)) {
                // 前10次每秒发送一次，之后每4.5秒发送一次
                return;
            }
            // A local copy is kept so that a concurrent stopRtcmServer setting the field to null
            // can't affect the sendGGA call below.
            final ConnectThread connectThread = mConnectThread;
            if (connectThread == null) {
                return;
            }

            String gga = RtkCollector.getGGASentence();
            if (gga == null) {
                return;
            }
            // The flag is checked again under the lock because Thread.start throws if called
            // twice, and mConnectThread may have been cleared by a stop since the first check.
            if (mIsWaitRunThread) {
                synchronized (this) {
                    if (mConnectThread == null) {
                        return;
                    }
                    if (mIsWaitRunThread) {
                        mConnectThread.start();
                    }
                    mIsWaitRunThread = false;
                }
            }
            // Each line ends with CRLF, and the optional "$EXAM,1" line goes ahead of the GGA
            // sentence.
            StringBuilder nmea = new StringBuilder();
            if (mInExam) {
                nmea.append("$EXAM,1\r\n");
            }
            nmea.append(gga)
                    .append("\r\n");
            connectThread.sendGGA(nmea.toString());
            // The timestamp is taken after sending, so the interval is measured from the last send
            // and not from when the signal arrived.
            mSendGGATime = SystemClock.uptimeMillis();
            mSendGGACount++;
        }
    }

    /**
     * Owns the socket client, the serial port, the RtcmSender and the reconnect handler for one
     * service start. After stopConnect it is discarded, never restarted.
     */
    private class ConnectThread extends Thread {

        RtcmAnalysis mRtcmAnalysis;
        RtcmSender rtcmSender;
        private SerialPort mSerialPort;
        private OutputStream mOutputStream;
        private volatile boolean isRunning = true;
        private SocketClient mSocketClient;
        private String mDomainNameOrIP;
        private int mRemotePort;
        private Handler mReconnectHandler;

        public ConnectThread(String domainNameOrIP, int remotePort) {
            mDomainNameOrIP = domainNameOrIP;
            mRemotePort = remotePort;
            mRtcmAnalysis = new RtcmAnalysis();
            rtcmSender = new RtcmSender();
            // The sender runs from construction until stopConnect stops it.
            rtcmSender.start();
        }

        /**
         * isRunning is cleared first so that socket callbacks and pending reconnects see the stop.
         * The socket is disconnected afterwards, so onDisconnected takes its "stopped" branch.
         * When run() fails it calls this method and then reports -3, so the last status ends as -3
         * rather than -2.
         */
        public void stopConnect() {
            Log.d(TAG, "停止RTCM服务");
            isRunning = false;
            this.interrupt();
            stopSerialPort();
            if (mReconnectHandler != null) {
                mReconnectHandler.removeCallbacksAndMessages(null);
            }
            try {
                mSocketClient.disconnect();
                mSocketClient = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (rtcmSender != null) {
                    rtcmSender.stop();
                }
                rtcmSender = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            refreshOnStatusChangedListener(-2, "服务已停止");
        }

        private boolean openSerialPort(String devPath, int baudRate) {
            // In high mode no serial port is opened, because onResponse forwards the data through
            // rtcmSender instead.
            if (CollectionBoxManager.getInstance().isHighMode()) {
                return false;
            }
            try {
                File serialFile = new File(devPath);
                mSerialPort = new SerialPort(serialFile, baudRate, 0);
                mOutputStream = mSerialPort.getOutputStream();
                Log.d(TAG, "串口打开成功");
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }

        /**
         * Each close sits in its own try block so that a failure on one does not skip the other.
         * The fields are then cleared so that onResponse stops writing.
         */
        private void stopSerialPort() {
            Log.d(TAG, "关闭串口");
            try {
                if (mSerialPort != null) {
                    mSerialPort.close();
                }
            } catch (Exception ignored) {
            }
            try {
                if (mOutputStream != null) {
                    mOutputStream.close();
                }
            } catch (Exception ignored) {
            }
            mSerialPort = null;
            mOutputStream = null;
        }

        public void sendGGA(String GGA) {
            // The GGA is dropped without notice before the client exists or after a stop. getBytes
            // uses the platform default charset.
            if (mSocketClient != null && isRunning) {
                mSocketClient.writeData(GGA.getBytes());
            }
        }

        @Override
        public void run() {
            Log.d(TAG, "启动RTCM服务");
            refreshOnStatusChangedListener(0, "正在启动RTCM服务");
            if(NtripRtcmManager.this.isCatchRtcmData()){
                RtcmFileUtil.getInstall().writeTcpStateFile("正在启动RTCM服务");
            }
            // Covers a stopConnect that ran before the thread was scheduled.
            if (!isRunning) {
                return;
            }
            try {
                mSocketClient = new SocketClient(mDomainNameOrIP, mRemotePort);
                mSocketClient.setConnectionTimeout(mTimeout);
                mSocketClient.setReceiveTimeout(mTimeout);
                mSocketClient.setSocketListener(new SocketListener() {
                    @Override
                    public void onConnected() {
                        SocketClient client = mSocketClient;
                        // The login request is sent on every connect, including each reconnect,
                        // because the caster expects it first on a new connection.
                        if (client != null && isRunning && mHeadData != null) {
                            client.writeData(mHeadData);
                        }
                        Log.d(TAG, "连接远程主机成功,发送验证数据");
                        refreshOnStatusChangedListener(1, "连接远程主机成功,发送验证数据");
                        if(NtripRtcmManager.this.isCatchRtcmData()){
                            RtcmFileUtil.getInstall().writeTcpStateFile("连接远程主机成功,发送验证数据");
                        }
                    }

                    @Override
                    public void onDisconnected() {
                        if (isRunning) {
                            Log.d(TAG, "远程主机连接已断开，开始重新连接");
                            refreshOnStatusChangedListener(2, "远程主机连接已断开，正在重新连接");
                            if(NtripRtcmManager.this.isCatchRtcmData()){
                                RtcmFileUtil.getInstall().writeTcpStateFile("2, 远程主机连接已断开，正在重新连接");
                            }
                            // Reconnects are posted on the main looper. Removing pending callbacks
                            // first leaves at most one queued reconnect, which fires 2000 ms after
                            // the latest disconnect.
                            if (mReconnectHandler == null) {
                                mReconnectHandler = new Handler(Looper.getMainLooper());
                            }
                            mReconnectHandler.removeCallbacksAndMessages(null);
                            mReconnectHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    SocketClient client = mSocketClient;
                                    if (isRunning && client != null) {
                                        client.connect();
                                    }
                                }
                            }, 2000);
                        } else {
                            Log.d(TAG, "已断开远程主机连接");
                            refreshOnStatusChangedListener(3, "已断开远程主机连接");
                            if(NtripRtcmManager.this.isCatchRtcmData()){
                                RtcmFileUtil.getInstall().writeTcpStateFile("已断开远程主机连接");
                            }
                        }
                    }

                    @Override
                    public void onResponse(byte[] data) {
                        // Only the first chunk after a different status reports 100.
                        if (mLastStatus != 100) {
                            NtripRtcmManager.this.refreshOnStatusChangedListener(100, "已连接到Ntrip服务器");
                            if(NtripRtcmManager.this.isCatchRtcmData()){
                                RtcmFileUtil.getInstall().writeTcpStateFile("100 已连接到Ntrip服务器");
                            }
                        }
                        try {
                            Log.i(TAG, "onResponse: buffer" + data.length);
                            // Chunks are parsed even in serial mode, so listeners still get the
                            // message list.
                            List<RtcmMessage> messages = mRtcmAnalysis.put(data);
                            if(CollectionBoxManager.getInstance().isHighMode()){
                                // 高速模式下，将解析出的RTCM消息交给发送器转发
                                if(NtripRtcmManager.this.isCatchRtcmData()){
                                    RtcmFileUtil.getInstall().writeTcpFile(System.currentTimeMillis(), data);
                                }
                                // Each parsed message is passed to rtcmSender one at a time. Null
                                // entries are skipped, and so is everything once stopConnect has
                                // cleared rtcmSender.
                                if( messages.size() > 0 ){
                                    for (RtcmMessage message : messages) {
                                        if(message != null && rtcmSender != null){
                                            rtcmSender.sendData(message.getData());
                                        }
                                    }
                                }
                            } else {
                                // The stream is copied locally because stopSerialPort may set the
                                // field to null from another thread.
                                OutputStream outputStream = mOutputStream;
                                if (outputStream != null) {
                                    // 将收到的RTCM数据写入串口
                                    outputStream.write(data);
                                }
                            }
                            // Listeners get the raw chunk first, then the parsed list only if it
                            // is non-empty.
                            if(mListeners.size() > 0){
                                refreshOnRtcmDataChangedListener(data);
                                if( messages.size() > 0 ){
                                    refreshOnRtcmDataChangedListener(messages);
                                }
                            }
                        } catch (Exception e) {
                            // A failure on one chunk is logged, and the connection stays open for
                            // later data.
                            e.printStackTrace();
                            Log.d(TAG, "RTCM数据处理失败");
                            if(NtripRtcmManager.this.isCatchRtcmData()) {
                                RtcmFileUtil.getInstall().writeTcpStateFile("RTCM数据处理失败" + e.getMessage());
                            }
                        }
                    }
                });
                mSocketClient.connect();
                // The serial port opens after connect has been called. Without an output path, the
                // data reaches only listeners or the high-mode sender.
                if (mOutDevPath != null) {
                    openSerialPort(mOutDevPath, mBaudRate);
                }
            } catch (Exception e) {
                // Any setup failure tears down this thread's resources. mConnectThread still
                // refers to the thread, so stopRtcmServer is needed before a restart.
                e.printStackTrace();
                Log.d(TAG, "RTCM启动失败");
                stopConnect();
                refreshOnStatusChangedListener(-3, "启动服务失败，请检查参数配置");
                if(NtripRtcmManager.this.isCatchRtcmData()) {
                    RtcmFileUtil.getInstall().writeTcpStateFile("启动服务失败，请检查参数配置");
                }
            }
        }
    }

    public int getLastStatus() {
        return mLastStatus;
    }

    public String getLastStatusExtras() {
        return mLastExtras;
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
            // add accepts duplicates, and remove drops only the first matching entry.
            if (mListeners.contains(listener)) {
                mListeners.remove(listener);
            }
        }
    }

    private void refreshOnRtcmDataChangedListener(byte[] bytes) {
        synchronized (mLock) {
            for (RtcmListener listener : mListeners) {
                listener.onRtcmDataChanged(bytes);
            }
        }
    }

    private void refreshOnRtcmDataChangedListener(List<RtcmMessage> messages ) {
        synchronized (mLock) {
            for (RtcmListener listener : mListeners) {
                listener.onRtcmDataChanged(messages);
            }
        }
    }

    /**
     * The last status is stored before listeners are called and outside mLock, so getLastStatus
     * reflects the newest call even while listeners run.
     */
    private void refreshOnStatusChangedListener(int status, String extras) {
        mLastStatus = status;
        mLastExtras = extras;
        synchronized (mLock) {
            for (RtcmListener listener : mListeners) {
                listener.onStatusChanged(status, extras);
            }
        }
        Log.d(TAG, String.format("RTCM服务状态改变 status = %d, extras = %s", status, extras));
        if(this.isCatchRtcmData()) {
            RtcmFileUtil.getInstall().writeTcpStateFile(String.format("RTCM服务状态改变 status = %d, extras = %s", status, extras));
        }
    }

    /**
     * Builds an HTTP/1.0 request. For mount point "M1" the first line is "GET /M1 HTTP/1.0\r\n",
     * followed by a User-Agent header and an Authorization header carrying the whole userPass
     * string in Base64 under the Basic scheme. A final empty CRLF line ends the headers.
     */
    public byte[] getHeadData(String userPass, String mountPoint) {
        if (userPass == null || userPass.isEmpty() || mountPoint == null || mountPoint.isEmpty()) {
            return null;
        }
        String get = "GET" + " /" + mountPoint + " HTTP/1.0\r\n";
        String auth = "Authorization: Basic " + Base64.encodeToString(userPass.getBytes(), Base64.NO_WRAP) + "\r\n";
        String other = "User-Agent: NTRIP" + " XmaiApp/1.0" + "\r\n";
        return (get + other + auth + "\r\n").getBytes();
    }

    /**
     * Delegates to CollectionBoxManager's static flag, which gates every file write in this class.
     */
    public boolean isCatchRtcmData(){
        return CollectionBoxManager.isCatchRtcmData();
    }
}
