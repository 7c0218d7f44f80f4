/*
 * Drives a collection box over two links: a Bluetooth LE link that carries hotspot credentials,
 * and a TCP server that the box then joins to stream data. start() checks the adapter and connects
 * over BLE. A successful BLE connect binds the hotspot service, whose start callback stores the
 * configuration, sends the credentials over BLE and launches ConnectThread, which listens on the
 * configured port and hands each accepted socket to a new collect thread. A main-looper Handler
 * then polls until that thread reports data, and every status change goes both to logcat and to
 * EventBus as a ConnectStatusEvent, while an optional test mode sends numbered packets and records
 * loss and latency of their echoes to a file.
 */
package com.rennoto.signal.collectionbox;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalvibex.tools.utils.FileUtil;
import com.rennoto.event.ConnectStatusEvent;
import com.rennoto.signal.OnSignalEventListener;
import com.rennoto.signal.R;
import com.rennoto.signal.bel.BluetoothBleCollector;
import com.rennoto.signal.bel.BluetoothBleListener;
import com.rennoto.wlan.HotSpotService;
import com.rennoto.wlan.HotspotCallback;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

/**
 * State is shared between BLE callbacks, the broadcast receiver, the main-thread handler and
 * ConnectThread, which is why the run flags are volatile; stop() releases what start() registered,
 * the receiver and the hotspot binding.
 */
public class WlanCBoxCollector extends CollectionBoxCollector {

    /**
     * Message codes for the handler: CHECK_BOX_DATA re-posts itself each second until data flows,
     * CONNECT_SUCCESS announces a finished reconnect.
     */
    private static final int CHECK_BOX_DATA = 1;
    private static final int CONNECT_SUCCESS = 2;

    /**
     * Null until the hotspot service reports it started; ConnectThread binds to its port, and
     * reconnect() refuses to run while it is null.
     */
    private HotSpotService.WlanConfiguration wlanConfiguration;

    private Context mContext;

    private HotSpotServiceConnection mServiceConnection;

    private BluetoothBleCollector bluetoothBleCollector;

    private String bleAddress;

    /**
     * mIsConnecting is true from reconnectDevice() until ConnectThread has bound its server socket
     * or failed, blocking overlapping reconnects; mIsCollecting spans a successful start (or the
     * delayed one from STATE_ON) to stop().
     */
    private volatile boolean mIsConnecting;
    private volatile boolean mIsCollecting;

    /**
     * Passed into every event; set by reconnectDevice() and cleared only when the handler
     * processes CONNECT_SUCCESS.
     */
    private boolean isReConnect = false;

    /**
     * The current server thread, replaced by each reconnectDevice() after the old one is shut
     * down.
     */
    private ConnectThread connectThread;

    private static boolean isWriteLogCat;

    /**
     * Static, so shared by all instances: the last packet number analyzeBTest saw, compared with
     * the next one to count losses.
     */
    private static AtomicInteger lastNum = new AtomicInteger(0);

    private static String saveFilePath = "";
    /**
     * Hour-minute-second format used both for the test log file name and for the time stamp on
     * each line written to it.
     */
    private static SimpleDateFormat hourDateFormat = new SimpleDateFormat("HH-mm-ss");


    public WlanCBoxCollector(OnSignalEventListener onSignalEventListener, Context context, String bleAddress) {
        super(onSignalEventListener, context);
        // The application context is kept because the receiver registration and service binding
        // made through it must outlive any single screen.
        this.mContext = context.getApplicationContext();
        this.bleAddress = bleAddress;
    }

    public static void setIsWriteLogCat(boolean isWriteLogCat) {
        WlanCBoxCollector.isWriteLogCat = isWriteLogCat;
    }

    /**
     * 是否开启了log缓存
     */
    public static boolean isWriteLogCat() {
        return isWriteLogCat;
    }

    @Override
    public boolean start() {
        // The test file is created before any check, so even a start that then fails leaves a
        // fresh file in saveFilePath.
        if (isSendText) {
            createFile();
        }
        if (mIsCollecting) {
            log(5, "", "启动失败，还有未结束的采集线程", "start: 启动失败，还有未结束的采集线程", "", true, false, isReConnect, 0);
            return false;
        }
        if (TextUtils.isEmpty(bleAddress)) {
            log(5, "", "启动失败，蓝牙地址为空", "start: 蓝牙地址为空", "", true, false, isReConnect, 0);
            return false;
        }
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            log(5, "", "蓝牙不可用", "start: 蓝牙不可用", "", true, false, isReConnect, 0);
            return false;
        }
        // 判断是否支持低功耗蓝牙
        boolean hasMissingFeature = !mContext.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        if (hasMissingFeature) {
            log(5, "", "不支持低功耗蓝牙", "start: 不支持低功耗蓝牙", "", true, false, isReConnect, 0);
            return false;
        }
        // The receiver is registered before checking that Bluetooth is on: when enable() is
        // requested below and false returned, the later STATE_ON broadcast calls connectDevice()
        // and marks collection started, completing this start asynchronously.
        if (mContext != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            mContext.registerReceiver(mBluetoothReceiver, filter);
        }
        if (!bluetoothAdapter.isEnabled()) {
            log(5, "", "蓝牙未开启", "start: 蓝牙未开启", "", true, false, isReConnect, 0);
            bluetoothAdapter.enable();
            return false;
        }
        // Cleared so a flag left from an earlier run does not make reconnect() refuse.
        mIsConnecting = false;
        connectDevice();
        mIsCollecting = true;
        return true;
    }

    @Override
    public void stop() {
        // Without a running collection only the receiver that a failed start() may have left
        // registered is released.
        if (!mIsCollecting) {
            if (mContext != null) {
                try {
                    mContext.unregisterReceiver(mBluetoothReceiver);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            log(4, "", "", "关闭失败，尚未启动采集", "", true, false, isReConnect, 0);
            return;
        }

        // Cleared before teardown so reconnect() calls from other threads are refused from this
        // point on.
        mIsCollecting = false;
        if (mContext != null) {
            mContext.unregisterReceiver(mBluetoothReceiver);
        }
        // The BLE link and server thread with its sockets go first, then the hotspot service
        // binding.
        disConnectDevice();
        stopHotSpotService();
        mIsConnecting = false;
        log(2, "", "", "蓝牙采集盒停止采集", "", false, false, isReConnect, 0);
    }

    @Override
    public void reconnect() {
        // A reconnect needs a running collection, no reconnect already in progress, and a stored
        // hotspot configuration, because the new server binds to its port.
        if (!mIsCollecting) {
            log(4, "", "", "重连失败，尚未启动采集", "", true, false, isReConnect, 0);
            return;
        }
        if (mIsConnecting) {
            // 已经处于连接的状态正在连接中
            log(5, "", "", "重连失败，当前有正在连接操作", "", true, false, isReConnect, 0);
            return;
        }
        if (wlanConfiguration == null) {
            log(5, "", "", "重连失败，热点配置尚未获取", "", true, false, isReConnect, 0);
            return;
        }
        reconnectDevice();
    }

    @Override
    public boolean isCollecting() {
        return mIsCollecting;
    }

    /**
     * 连接蓝牙设备
     */
    private void connectDevice() {
        // Any previous BLE collector and server thread are torn down first so only one BLE link
        // exists; a new BluetoothBleCollector is built per attempt and reports into
        // bluetoothBleListener.
        disConnectDevice();
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        final BluetoothDevice bluetoothDevice = bluetoothAdapter.getRemoteDevice(bleAddress);
        if (bluetoothDevice == null) {
            log(3, "", "获取蓝牙设备失败", "获取蓝牙设备失败", "", false, false, isReConnect, 0);
            return;
        }
        log(3, "连接蓝牙:" + bluetoothDevice.getAddress(), "", "连接蓝牙:" + bluetoothDevice.getAddress(), "", false, false, isReConnect, 0);
        bluetoothBleCollector = new BluetoothBleCollector();
        bluetoothBleCollector.connect(mContext, bleAddress, bluetoothBleListener);

    }

    /**
     * 进行重连
     */
    private synchronized void reconnectDevice() {
        // Synchronized so concurrent triggers (reconnect() and the hotspot start callback) do not
        // interleave closing and creating ConnectThread; the flags are set before the old thread
        // closes, so reconnect() is refused until the new server binds.
        isReConnect = true;
        mIsConnecting = true;
        log(3, "服务器断开，正在重连...", "", "服务断开，正在重连...", "", false, false, isReConnect, 0);
        closeReleaseSocket();
        log(2, "", "", "启用连接线程，开始采集...", "", false, false, isReConnect, 0);
        connectThread = new ConnectThread();
        connectThread.start();
    }

    private void disConnectDevice() {
        // Dropping the reference also stops onReadData from sending over a released link; the
        // socket side is closed even when no BLE collector exists.
        if (bluetoothBleCollector != null) {
            bluetoothBleCollector.disconnect();
            bluetoothBleCollector.release();
            bluetoothBleCollector = null;
            log(4, "", "", "断开蓝牙连接设备", "", false, false, isReConnect, 0);
        }
        closeReleaseSocket();
    }

    /**
     * 关闭释放socket 等
     */
    private void closeReleaseSocket() {
        // Nulling the field makes repeated calls, from stop() and each reconnect, do nothing once
        // the thread is shut down.
        if (connectThread != null) {
            connectThread.shutdown();
            connectThread = null;
            log(4, "", "", "关闭终端连接线程", "", false, false, isReConnect, 0);
        }
    }

    /**
     * Only adapter state changes are acted on; STATE_ON either finishes a start that waited for
     * Bluetooth to be enabled or restarts the TCP side through reconnect(), subject to its guards.
     */
    public BroadcastReceiver mBluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                switch (state) {
                    case BluetoothAdapter.STATE_ON:
                        log(2, "", "蓝牙已打开", "蓝牙已打开", "", false, false, isReConnect, 0);

                        if (!mIsCollecting) {
                            connectDevice();
                            mIsCollecting = true;
                        } else {
                            reconnect();
                        }
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        log(2, "", "蓝牙正在关闭", "蓝牙正在关闭", "", false, false, isReConnect,0);
                        break;
                }
            }
        }
    };

    /**
     * Receives BLE link events: a successful connect starts the hotspot service, and text commands
     * from the box ask for or confirm the hotspot credentials.
     */
    private BluetoothBleListener bluetoothBleListener = new BluetoothBleListener() {
        private final String SET_WLAN_SUCCESS = "SET_WLAN_SUCCESS";
        private final String GET_WLAN_CONFIGURATION = "GET_WLAN_CONFIGURATION";

        @Override
        public void onConnect(boolean isSuccess, String errorCode) {
            if (isSuccess) {
                log(3, "蓝牙,启用服务···", errorCode, "蓝牙,启用服务···" + errorCode, errorCode, false, false, isReConnect, 0);
                startHotSpotService();
            } else {
                log(4, "", "蓝牙连接失败", "蓝牙连接失败：" + errorCode, "蓝牙连接失败", true, false, isReConnect, 0);
            }
        }

        @Override
        public void onDisConnect(String errorCode) {
            log(4, "", "蓝牙连接断开", errorCode, "", false, false, isReConnect, 0);
        }

        @Override
        public void onReadData(byte[] readData) {
            if (readData != null) {
                // Bytes are decoded with the platform default charset and trimmed, so trailing
                // line breaks or padding do not stop an exact command match.
                String getData = new String(readData);
                getData = getData.trim();
                log(3, "", "", "收到蓝牙上传数据:" + getData, "", false, false, isReConnect, 0);

                if (TextUtils.isEmpty(getData)) {
                    return;
                }

                // Only these two exact commands are acted on; any other text is just logged above.
                if (getData.equals(SET_WLAN_SUCCESS)) {
                    log(3, "", "采集盒初始化成功", "采集盒初始化成功:" + getData, "", false, false, isReConnect, 0);
                } else if (getData.equals(GET_WLAN_CONFIGURATION)) {

                    if (bluetoothBleCollector != null) {
                        // Without a configuration yet, the hotspot service is started instead, and
                        // the credentials then go out from its onStarted callback.
                        if (wlanConfiguration == null) {
                            startHotSpotService();
                            return;
                        }

                        String wifiInfo = "ssid=" + wlanConfiguration.ssid + "&key=" + wlanConfiguration.preSharedKey
                                + "&ip=" + wlanConfiguration.ip + "&port=" + wlanConfiguration.port;
                        boolean isOk = bluetoothBleCollector.sendData(wifiInfo.getBytes());

                        log(3, "", "", "向蓝牙发送wifi信息:" + isOk
                                + " +ssid:" + wlanConfiguration.ssid
                                + " preSharedKey:***"
                                + " ip:" + wlanConfiguration.ip
                                + " port:" + wlanConfiguration.port
                                + getData, "", false, false, isReConnect, 0);
                    }
                }
            }

        }
    };

    /**
     * Bound to the main looper, so messages posted from ConnectThread are handled on the main
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String desc = (String) msg.obj;
            switch (msg.what) {
                case CHECK_BOX_DATA:
                    // Polls once per second until the inherited collect thread reports that it is
                    // reading data.
                    if (mCollectThread != null && mCollectThread.isReadData) {
                        // When isReConnect is set, success is announced 500 ms later through
                        // CONNECT_SUCCESS, which also clears the flag.
                        if (isReConnect) {
                            handler.sendEmptyMessageDelayed(CONNECT_SUCCESS, 500);
                        }
                        log(3, "", "", "开始通讯", "开始通讯", false, true, isReConnect, 0);
                    } else {
                        Log.i("CBoxCollector", "handleMessage: 等待采集盒子数据...");
                        handler.sendEmptyMessageDelayed(CHECK_BOX_DATA, 1000);
                    }
                    break;
                case CONNECT_SUCCESS:
                    log(3, "", "连接成功", "连接成功", "", true, true, isReConnect, 0);
                    isReConnect = false;
                    break;
            }
        }
    };

    /**
     * 启动热点连接
     */
    private void startHotSpotService() {
        try {
            log(3, "启动热点服务...", "", "启动热点服务", "", false, false, isReConnect, 0);
            // Blocks the calling thread for 200 ms before binding.
            SystemClock.sleep(200);
            Intent hotSpotServiceIntent = new Intent(mContext, HotSpotService.class);
            // Any previous binding is released once the new one holds the service, so only one
            // binding is kept and the running hotspot stays up.
            HotSpotServiceConnection previous = mServiceConnection;
            mServiceConnection = new HotSpotServiceConnection();
            // BIND_AUTO_CREATE creates the service if it is not running; onServiceConnected
            // arrives later, asynchronously.
            mContext.bindService(hotSpotServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
            if (previous != null) mContext.unbindService(previous);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解除热点连接
     */
    private void stopHotSpotService() {
        try {
            // Nulling after unbinding makes a second stop() harmless.
            if (mServiceConnection != null) {
                mContext.unbindService(mServiceConnection);
                mServiceConnection = null;
                log(3, "", "", "移除热点服务", "", false, false, isReConnect, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * TCP server side: listens on the hotspot port, serves one box client at a time, and owns the
     * optional test writer thread.
     */
    private class ConnectThread extends Thread {
        private ServerSocket serverSocket;
        private Socket socket;
        /**
         * socket is the most recently accepted client and perSocket the one being served; after
         * each loop pass they are the same object.
         */
        private Socket perSocket;

        private WriteThread writeThread;

        private void shutdown() {
            // Reader threads stop first, then the sockets close; closing the server socket makes a
            // blocked accept() throw, which ends run() through its catch, since interrupt() alone
            // does not unblock accept().
            closeThread();
            closeAllSocket();
            this.interrupt();
        }

        private void closeAllSocket() {
            try {
                // Both references are cleared because they point at the same client, so it is
                // closed only once.
                if (socket != null) {
                    socket.close();
                    socket = null;
                    perSocket = null;
                    log(4, "", "", "closeAllSocket: 关闭客服端连接", "", false, false, isReConnect, 0);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                if (serverSocket != null) {
                    serverSocket.close();
                    serverSocket = null;
                    log(4, "", "", "closeAllSocket 释放服务器", "", false, false, isReConnect, 0);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        private void closeThread() {
            try {
                if (writeThread != null) {
                    writeThread.interrupt();
                    writeThread = null;
                    log(4, "", "", "closeThread: 关闭测试数据线程", "", false, false, isReConnect, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The inherited collect thread is shut down and dropped, so the handler's polling and
            // WriteThread see no reader until a new client arrives.
            if (mCollectThread != null) {
                // 停止读取线程
                mCollectThread.shutdown();
                mCollectThread = null;
                log(4, "", "", "closeThread: 关闭采集线程", "", false, false, isReConnect, 0);
            }
        }

        @Override
        public void run() {
            super.run();
            try {
                log(2, "服务已启动，等待连接···", "", "服务已启动，等待连接···开始启用服务器", "", false, false, isReConnect, 0);
                // Created unbound so address reuse can be set before bind, letting a rebind
                // succeed on a port a just-closed server still holds.
                serverSocket = new ServerSocket();
                serverSocket.setReuseAddress(true);
                // InetSocketAddress with only a port binds the wildcard address, so the server
                // listens on every interface.
                serverSocket.bind(new InetSocketAddress(wlanConfiguration.port));

                int receiveBufferSize = serverSocket.getReceiveBufferSize();
                log(2, "启动服务,等待连接···", "", "启动服务,等待连接···" + "  size:" + receiveBufferSize, "", false, false, isReConnect, 0);
                // Cleared only once listening, so reconnect() stays refused while the server is
                // still starting.
                mIsConnecting = false;
                while (!interrupted()) {
                    // 如果有新的连接上来，会扔给新的IO线程。
                    socket = serverSocket.accept();
                    log(2, "连接成功【" + socket.getInetAddress().getHostAddress() + "】,采集盒初始化中···", ""
                            , "设备连接成功：" + "当前客户端ip为：" + socket.getInetAddress().getHostAddress() + "," + socket.getPort(), "设备连接成功", false, false, isReConnect, 0);

                    // The previous client's threads and socket are closed before the new one is
                    // wired up, so only one collect thread reads at a time.
                    closeThread();
                    if (perSocket != null) {
                        perSocket.close();
                        perSocket = null;
                        log(2, "", "", "关闭客户端练级", "", false, false, isReConnect, 0);
                    }
                    perSocket = socket;
                    log(2, "连接成功，获取采集盒配置...", "", "连接成功，获取采集盒配置...", "", false, false, isReConnect, 0);

                    // The new socket's streams go to a fresh collect thread, and CHECK_BOX_DATA
                    // starts the main-thread polling for its first data.
                    mCollectThread = new CollectThread(socket.getInputStream(),
                            socket.getOutputStream());
                    mCollectThread.start();
                    handler.sendEmptyMessage(CHECK_BOX_DATA);
                    if (isSendText) {
                        writeThread = new WriteThread(perSocket);
                        writeThread.start();
                    }
                }
                // Reached only when the thread is interrupted between accepts.
                ServerSocket server = serverSocket;
                if (server != null) {
                    server.close();
                }
            } catch (IOException e) {
                try {
                    // This path also catches the exception raised when shutdown() closes the
                    // server socket; clearing mIsConnecting lets a later reconnect() proceed.
                    mIsConnecting = false;
                    if (serverSocket != null) {
                        serverSocket.close();
                    }
                    log(2, "", "", "服务端已关闭" + "异常信息:\r\n" +
                            Log.getStackTraceString(e), "服务已关闭", false, false, isReConnect, 0);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                e.printStackTrace();
            }
        }
    }

    private class HotSpotServiceConnection implements ServiceConnection {

        /**
         * The binder is cast to HotSpotBinder and the hotspot switched on; the callback below runs
         * once the service reports its outcome.
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ((HotSpotService.HotSpotBinder) service).getService().setHotspot(true, new HotspotCallback() {

                @Override
                public void onStarted(HotSpotService.WlanConfiguration configuration) {
                    wlanConfiguration = configuration;
                    wlanConfiguration.ip = "127.0.0.1";
                    // Credentials are sent and the TCP server started only while a BLE collector
                    // exists, so without a BLE link no server is launched.
                    if (bluetoothBleCollector != null) {
                        String wifiInfo = "ssid=" + wlanConfiguration.ssid + "&key=" + wlanConfiguration.preSharedKey
                                + "&ip=" + wlanConfiguration.ip + "&port=" + wlanConfiguration.port;
                        boolean isOk = bluetoothBleCollector.sendData(wifiInfo.getBytes());
                        log(3, "", "", "发送wifi信息" + (isOk ? "成功" : "失败")
                                + "：ssid:" + wlanConfiguration.ssid
                                + " preSharedKey:***"
                                + " ip:" + wlanConfiguration.ip
                                + " port:" + wlanConfiguration.port, "", false, false, isReConnect, 0);

                        log(2, "", "", "启用tcp线程采集", "", false, false, isReConnect, 0);
                        log(3, "WLAN启用成功,发送WLAN信息···", "", "WLAN启用成功,发送WLAN信息···", "", false, false, isReConnect, 0);
                        // The port is now known, so the TCP server is started or restarted for the
                        // box to connect to after joining the hotspot.
                        reconnectDevice();
                    }
                }

                @Override
                public void onStopped() {
                    log(4, "", "wifi已关闭", "wifi已关闭", "wifi已关闭", true, false, isReConnect, 0);
                }

                @Override
                public void onFailed(int i) {
                    // The failure code is only appended to the messages; nothing retries here.
                    log(3, "", "开启wifi失败" + i, "开启wifi失败" + i, "开启wifi失败" + i, true, false, isReConnect, 0);
                }

            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }

    /**
     * 发送心跳包
     */
    public boolean sendHeartbeat(byte[] data) {
        // Delegates to the inherited sendMessage with a fixed command byte and returns its result.
        return this.sendMessage((byte) 0xe6, data);
    }

    /**
     * Writes only to logcat, joining title and tip, and posts no event; levels outside 1 to 6
     * print nothing.
     */
    private void log(int level, String title, String tip, boolean isTipLong, boolean isTipShort) {
        switch (level) {
            case 1:
                android.util.Log.v("TAG_LOG", title + tip);
                break;
            case 2:
                android.util.Log.d("TAG_LOG", title + tip);
                break;
            case 3:
                android.util.Log.i("TAG_LOG", title + tip);
                break;
            case 4:
                android.util.Log.w("TAG_LOG", title + tip);
                break;
            case 5:
            case 6:
                android.util.Log.e("TAG_LOG", title + tip);
                break;
        }
    }

    /**
     * Only longTip reaches logcat; title, tip and shortTip go only into the event.
     */
    private void log(int level, String title, String tip, String longTip, String shortTip, boolean isTipLong, boolean isTipShort, boolean isReConnect, int errorCode) {
        switch (level) {
            case 1:
                android.util.Log.v("TAG_LOG", longTip);
                break;
            case 2:
                android.util.Log.d("TAG_LOG", longTip);
                break;
            case 3:
                android.util.Log.i("TAG_LOG", longTip);
                break;
            case 4:
                android.util.Log.w("TAG_LOG", longTip);
                break;
            case 5:
            case 6:
                android.util.Log.e("TAG_LOG", longTip);
                break;
        }
        // The event is posted for every call, even when the level matched no logcat case.
        event(title, tip, longTip, shortTip, isTipLong, isTipShort, isReConnect, errorCode);
    }

    /**
     * 抛出事件消息
     *
     * @param title     数据标题
     * @param log       数据内容
     * @param isTipLong 是否显示长toast
     */
    private void event(String title, String log, String tip, String errorMsg, boolean isTipLong, boolean isTipShort, boolean isReConnect, int errorCode) {
        // Arguments map by position: tip becomes the event's log, longTip its tip and shortTip its
        // errorMsg.
        ConnectStatusEvent event = new ConnectStatusEvent(title, log, tip, errorMsg, isTipLong, isTipShort, isReConnect, errorCode);
        EventBus.getDefault().post(event);
    }

    /**
     * With this false, showProgressMsg and hideProgressMsg use the overlay window rather than the
     * ProgressDialog.
     */
    private boolean isShowDialog = false; //是否显示默认进度款

    private ProgressDialog mProgressDialog;
    private WindowManager mWindowManager;
    private LinearLayout view;
    private TextView msgTextView;
    private WindowManager.LayoutParams wmParams;

    /**
     * 显示进度框进度框
     */
    private void showProgressMsg(String msg) {
        if (isShowDialog) {
            showProgressDialog(msg);
        } else {
            showWindowDialog(msg);
        }
    }

    /**
     * 隐藏进度框进度框
     */
    private void hideProgressMsg() {
        if (isShowDialog) {
            hideProgressDialog();
        } else {
            hideWindowDialog();
        }
    }

    /**
     * Tracks whether the overlay view is attached, so it is added and removed only when that state
     * changes.
     */
    private AtomicBoolean isShow = new AtomicBoolean(false);

    @SuppressLint("WrongConstant")
    private void showWindowDialog(String msg) {
        try {
            if (mContext == null || TextUtils.isEmpty(msg)) {
                return;
            }

            // The window parameters and the view tree are built once and reused by later calls.
            if (mWindowManager == null) {
                mWindowManager = (WindowManager) mContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                wmParams = new WindowManager.LayoutParams();
                // Below API 26 the older phone window type is used; from API 26 on, overlays must
                // use TYPE_APPLICATION_OVERLAY.
                wmParams.type = Build.VERSION.SDK_INT < 26 ? WindowManager.LayoutParams.TYPE_PHONE : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                wmParams.gravity = Gravity.LEFT;
                wmParams.format = PixelFormat.RGBA_8888;
                wmParams.x = 0;
                DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
                // On a 1920-pixel-tall display y is 1820, which with the 100-pixel height places
                // the bar at the bottom edge.
                wmParams.y = metrics.heightPixels - 100;
                wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                wmParams.height = 100;

                view = new LinearLayout(mContext);
                // On a 1080-pixel-wide display the float product is 360, so the bar is at least a
                // third of the screen wide.
                view.setMinimumWidth((int) ((mContext.getResources().getDisplayMetrics().widthPixels) * 0.33333333333F));
                view.setOrientation(LinearLayout.HORIZONTAL);
                view.setBackgroundColor(0xaa000000);
                view.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.wlan_progress_bg));
                view.setGravity(Gravity.CENTER_VERTICAL);
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        100);
                view.setPadding(10, 0, 50, 0);
                view.setLayoutParams(lp1);

                LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                        60, 60);
                lp2.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;

                ProgressBar progressBar = new ProgressBar(mContext);
                progressBar.setIndeterminateDrawable(mContext.getResources().getDrawable(R.drawable.progress_bar));
                lp2.rightMargin = 10;
                view.addView(progressBar, lp2);

                msgTextView = new TextView(mContext);
                msgTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                msgTextView.setTextSize(18);
                msgTextView.setTextColor(Color.parseColor("#c0c0c0"));
                view.addView(msgTextView);
            }
            // Added only once; later calls while it is shown only replace the text.
            if (!isShow.get()) {
                isShow.getAndSet(true);
                mWindowManager.addView(view, wmParams);
            }
            msgTextView.setText(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideWindowDialog() {
        try {
            // Removing only when attached avoids the IllegalArgumentException that removeView
            // throws for a view not attached to the window manager.
            if (isShow.get()) {
                isShow.getAndSet(false);
                mWindowManager.removeView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("WrongConstant")
    private void showProgressDialog(String msg) {
        if (mContext == null || msg == null) {
            return;
        }

        // Built lazily; the window setup runs once per dialog instance.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            if (mProgressDialog.getWindow() != null) {
                // Without an Activity there is no window token, so the dialog needs an overlay
                // window type to appear.
                if (!(mContext instanceof Activity)) {
                    mProgressDialog.getWindow().setType(Build.VERSION.SDK_INT < 26
                            ? 2003 : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY); //设置对话框类型，提到最前
                }
                mProgressDialog.getWindow().addFlags(Integer.MIN_VALUE);
            }
        }
        // Both branches set the message; show() is called only while the dialog is hidden.
        if (mProgressDialog.isShowing()) { //修改提示文字
            mProgressDialog.setMessage(msg);
        } else { //显示提示框
            mProgressDialog.setMessage(msg);
            mProgressDialog.show();
        }

    }

    private void hideProgressDialog() {
        if (mProgressDialog != null) {
            // Dropped after dismissing, so the next show builds a new dialog with its window
            // setup.
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }


    /**
     * Per-instance packet counter for WriteThread, while isSendText switches the whole test mode
     * (file and writer thread) on.
     */
    private AtomicInteger sendNum = new AtomicInteger(0);
    private boolean isSendText = false;

    private final String SDCARD_ABSOLUTE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    private final String APP_SDCARD_MAIN_DIR = SDCARD_ABSOLUTE_PATH + "/proterminal";

    /**
     * Parses an echoed test packet, counts a loss whenever the packet number jumps by more than
     * one, and estimates latency as half the round trip from the embedded send time.
     */
    public static boolean analyzeBTest(String val) {
        // 数据格式：$BTEST,<数据>@<包序号>,<发送时间戳>
        String valNum = "";
        int num = 0;
        Log.d("CBoxCollector", "测试往返数据: " + val);
        if (val.contains("@")) {
            try {
                // For "...@42,T" this gives datas[0] "42" and datas[1] "T", the send time in
                // milliseconds.
                String[] datas = val.split("@")[1].split(",");
                valNum = datas[0].trim().replaceAll(" ", "");
                num = Integer.valueOf(valNum);
                // With lastNum 40 and num 42 the gap is 2, so a loss of 2 is logged and appended
                // to the file; a gap of 1 or 0 is not.
                if (Math.abs(num - lastNum.get()) > 1) {
                    Log.e("CBoxCollector", "tiem: <----收到测试数据: 丢包 " + Math.abs(num - lastNum.get()) + " " + " num:" + num + " lastNum:" + lastNum.get());
                    FileUtil.saveTextToFile(saveFilePath, hourDateFormat.format(new Date(System.currentTimeMillis())) + " 丢包" + Math.abs(num - lastNum.get()) + " " + " num:" + num + " lastNum:" + lastNum.get() + "\r\n", true);
                }
                Log.d("CBoxCollector", "<----收到测试数据:" + " num:" + datas[0] + " " + " tiem:" + (System.currentTimeMillis() - Long.valueOf(datas[1])) / 2);
                lastNum.getAndSet(num);
                // Half the elapsed time since the embedded send time is taken as one-way latency;
                // above 200 ms it is appended to the file.
                if ((System.currentTimeMillis() - Long.valueOf(datas[1])) / 2 > 200) {
                    FileUtil.saveTextToFile(saveFilePath, hourDateFormat.format(new Date(System.currentTimeMillis())) + "耗时超200毫秒:" + " num:" + datas[0] + " " + " tiem:" + (System.currentTimeMillis() - Long.valueOf(datas[1])) / 2 + "\r\n", true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns true for any string containing "@", even when parsing fails; false means the
            // text is not a test echo.
            return true;
        }

        return false;
    }

    private void createFile() {
        try {
            // The directory sits under external storage and is created with its parents when
            // missing.
            File file = new File(APP_SDCARD_MAIN_DIR + "/wlan");
            if (!file.exists()) {
                file.mkdirs();
            }
            // A start at 14:05:09 creates "14-05-09.txt"; a second start in the same second reuses
            // it, because createNewFile leaves an existing file alone.
            File saveFile = new File(file, hourDateFormat.format(new Date(System.currentTimeMillis())) + ".txt");
            saveFile.createNewFile();
            // saveFilePath is static and is the file analyzeBTest appends to; it stays empty until
            // a start with isSendText set.
            saveFilePath = saveFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Test sender: once the reader is active it sends one numbered packet every 10 seconds over
     * the served connection.
     */
    private class WriteThread extends Thread {
        private Socket perSocket;

        public WriteThread(Socket perSocket) {
            this.perSocket = perSocket;
        }

        @Override
        public void run() {
            super.run();
            // Polls every 100 ms until the collect thread reports that it is reading.
            while (!interrupted() && !mCollectThread.isReadData) {
                SystemClock.sleep(100);
                Log.i("CBoxCollector", "run: 等待--->");
            }


            while (perSocket != null && !this.interrupted()) {
                // The counter never reaches Integer.MAX_VALUE: at 2147483646 the next step resets
                // it to 0, so the packet number sent becomes 1.
                if (sendNum.get() + 1 >= Integer.MAX_VALUE) {
                    sendNum.getAndSet(0);
                }
                sendNum.getAndSet(sendNum.get() + 1);

                // The body is fixed; only the sequence number and send time after "@" change, and
                // analyzeBTest reads those two fields from the echo.
                String msg1 = "$BTEST,2a0151000121110401221701314890720106422523299100001506"
                        + "6b000000001900000000000080008000800080008000800080008000800080008000c1ef0000"
                        + "8000000114000200"
                        + "33ffd605"
                        + "52553339205510"
                        + "43b80f23"
                        + "@" + sendNum.get() + "," + System.currentTimeMillis() + "\r\n";

                Log.i("CBoxCollector", "发送数据Thread id: " + this.getId() + " name:" + this.getName() + "发送测试数据 包序号：" + sendNum.get() + " 长度:" + msg1.getBytes().length + " 数据：" + msg1);

                sendHeartbeat(msg1.getBytes());
                // SystemClock.sleep ignores interrupts but keeps the interrupt flag set, so an
                // interrupt ends the loop at the next check, up to 10 seconds later.
                SystemClock.sleep(10000);
            }
        }
    }

}
