/*
 * Connects to a paired Bluetooth OBD adapter over an RFCOMM serial-port socket and hands the
 * socket's streams to an ELM327Analysis, which is created and started after each successful
 * connection. start registers a receiver for adapter and bond-state broadcasts and asks for a
 * connection. Every connect request goes through reconnectDevice, which tears down the current
 * link and posts a single message that fires two seconds later on the main-looper handler. The
 * handler checks the adapter, turns it on if needed, picks the paired device, and launches a
 * ConnectThread guarded by mIsConnecting. The socket, streams and analysis are shared between the
 * main thread and that worker, and speed events from the analysis are passed on to the listener.
 */
package com.rennoto.signal.elm327;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.zalvibex.tools.utils.MyLogcat;
import com.rennoto.signal.OnSignalEventListener;
import com.rennoto.signal.SignalCollector;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

/**
 * Bluetooth ELM327 数据源 协议数据收集器.
 * 负责连接蓝牙，转发蓝牙的读写流
 */
public class BluetoothELM327Collector implements ELM327Collector, SignalCollector {

    private final static String TAG = "BtELM327Collector";
    //OBDII蓝牙设备名称
    private final static String OBD_DEVICE_NAME = "OBDII";
    /**
     * OBD蓝牙地址
     */
    private static String mObdBluetoothAddress = "";
    private BluetoothAdapter mBluetoothAdapter;   //蓝牙适配器
    private OutputStream mOutputStream;           //向OBD设备发送数据,蓝牙Socket的输出流Stream
    private InputStream mInputStream;             //收取OBD设备的数据，蓝牙Socket的输入流Stream
    private final static int CONNECT_BLUETOOTH = 1;
    /**
     * Volatile because the handler on the main thread and the ConnectThread both read it to decide
     * whether to keep connecting.
     */
    private volatile boolean mIsStart;                   //对外服务是否已启动
    private BluetoothSocket mBluetoothSocket;
    private BluetoothDevice mELM327BluetoothDevice;      //蓝牙OBD设备对象
    private static final UUID BLUETOOTH_SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");   //蓝牙串口服务
    private OnSignalEventListener mListener;     //信号事件处理监听器
    private ELM327Analysis mELM327Analysis;      //ELM327协议解析器
    /**
     * Handed to each new ELM327Analysis. The first two constructors leave it at 0.
     */
    private int mProtocolId;                     //OBD线协议值
    private static boolean isWriteLogCat = false;    //是否写入LogCat

    /**
     * 互斥更新连接设备
     */
    private AtomicBoolean mIsConnecting = new AtomicBoolean(false);
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 处理蓝牙连接事件
     */
    private android.os.Handler mConnectHandler = new android.os.Handler(Looper.getMainLooper()) {
        // Runs on the main thread because the handler is bound to the main looper, which is why it
        // can show toasts directly.
        @Override
        public void handleMessage(Message msg) {
            // A delayed connect message that fires after stop() is dropped here, so stopping
            // cannot reopen the device.
            if (!mIsStart) {
                return;
            }
            if (msg.what == CONNECT_BLUETOOTH) {

                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

                //判断蓝牙是否存在
                if (mBluetoothAdapter == null) {
                    Toast.makeText(mContext, "此设备不支持蓝牙传输功能！", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "此设备不支持蓝牙传输功能！");
                    if (isWriteLogCat) {
                        EventBus.getDefault().post(new MyLogcat("ELM327_BLUE", Log.WARN, "获取  输入/输出流 出错"));
                    }
                    return;
                }
                if (!mBluetoothAdapter.isEnabled()) { // 如果蓝牙未打开则打开蓝牙
                    Log.e(TAG, "蓝牙未打开，打开蓝牙");
                    if (isWriteLogCat) {
                        EventBus.getDefault().post(new MyLogcat("ELM327_BLUE", Log.WARN, "蓝牙未打开，打开蓝牙"));
                    }
                    // enable() does not connect by itself. The later STATE_ON broadcast reaches
                    // mBluetoothReceiver, which calls reconnectDevice to queue a new attempt, and
                    // this works only if start registered the receiver.
                    mBluetoothAdapter.enable();
                } else {
                    // 从已配对设备中查找蓝牙OBD
                    mELM327BluetoothDevice = getBondedObdDevice();
                    if (mELM327BluetoothDevice == null) {
                        Toast.makeText(mContext, "没有有效的蓝牙OBD", Toast.LENGTH_LONG).show();
                        if (isWriteLogCat) {
                            EventBus.getDefault().post(new MyLogcat("ELM327_BLUE", Log.WARN, "没有有效的蓝牙OBD"));
                        }
                        return;
                    }
                    // 单线程更新连接OBD设备
                    if (mIsConnecting.getAndSet(true)) {
                        return;
                    }
                    //开启OBD连接线程
                    ConnectThread connectThread = new ConnectThread(mELM327BluetoothDevice, BluetoothELM327Collector.this);
                    connectThread.start();
                }

            }
        }
    };

    /**
     * BluetoothELM327数据源
     *
     * @param context 运行环境上下文
     */
    public BluetoothELM327Collector(Context context) {
        mContext = context;
        this.mProtocolId = 0;
    }

    /**
     * BluetoothELM327数据源
     *
     * @param context  运行环境上下文
     * @param listener 信号监听器
     */
    public BluetoothELM327Collector(Context context, OnSignalEventListener listener) {
        mContext = context;
        this.mListener = listener;
        this.mProtocolId = 0;
    }

    /**
     * BluetoothELM327数据源
     *
     * @param context             运行环境上下文
     * @param listener            信号监听器
     * @param protocolId          OBD线协议值
     * @param obdBluetoothAddress OBD蓝牙地址
     */
    public BluetoothELM327Collector(Context context, OnSignalEventListener listener, int protocolId, String obdBluetoothAddress) {
        mContext = context;
        this.mListener = listener;
        this.mProtocolId = protocolId;
        mObdBluetoothAddress = obdBluetoothAddress;
    }


    /**
     * 设置是否写入到LogCat中
     *
     * @param isWriteLogCat 是否写入LogCat
     */
    public static void setIsWriteLogCat(boolean isWriteLogCat) {
        BluetoothELM327Collector.isWriteLogCat = isWriteLogCat;
        // Also switches the analysis logging. Both flags are static, so the change affects every
        // instance.
        ELM327Analysis.setIsWriteLogCat(isWriteLogCat);
    }

    /**
     * 获取是否写入到LogCat中
     *
     * @return 是否写入LogCat
     */
    public static boolean isWriteLogCat() {
        return BluetoothELM327Collector.isWriteLogCat;
    }

    @Override
    public boolean start() {
        // Set before connectDevice so that the handler's guard lets the queued connect through.
        mIsStart = true;
        if (mContext != null) {
            //动态注册蓝牙匹配信息接受器
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            // stop unregisters this same receiver, so stop expects a prior start with the same
            // context.
            mContext.registerReceiver(mBluetoothReceiver, intentFilter);
        }

        connectDevice();

        return true;
    }


    @Override
    public void stop() {
        // Cleared first so that a pending handler message or a failing ConnectThread will not
        // schedule another attempt.
        mIsStart = false;

        if (mContext != null) {
            mContext.unregisterReceiver(mBluetoothReceiver);    //注销接收器
        }

        disconnectDevice();
    }

    /**
     * 获取已配对蓝牙中OBDII
     *
     * @return 蓝牙OBD设备
     */
    private BluetoothDevice getBondedObdDevice() {
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
        StringBuffer stringBuffer = new StringBuffer();
        // 如果有已配对的设备
        if (pairedDevices.size() > 0) {
            // 遍历配对设备
            for (BluetoothDevice device : pairedDevices) {
                // The first paired device in iteration order wins if its trimmed name equals OBDII
                // exactly, with case mattering, or if its address equals the configured one.
                if (device.getName() != null && device.getName().trim().equals(OBD_DEVICE_NAME)) {
                    return device;
                } else if (device.getAddress() != null && mObdBluetoothAddress != null && mObdBluetoothAddress.length() > 0 && mObdBluetoothAddress.equals(device.getAddress())) {
                    //给特定的OBD设备 增加MAC地址的判断
                    Log.d(TAG, String.format("搜索到有效的已配对设备 %s = %s", device.getName(), device.getAddress()));
                    if (isWriteLogCat) {
                        EventBus.getDefault().post(new MyLogcat("ELM327_BLUE", Log.VERBOSE, String.format("搜索到有效的已配对设备 %s = %s", device.getName(), device.getAddress())));
                    }
                    return device;
                }

                if (device != null) {
                    // Collects every device that did not match. For example, with two such
                    // devices, the toast lists two "name = address" lines.
                    stringBuffer.append(String.format("%s = %s", device.getName(), device.getAddress()) + "\r\n");
                }
            }
        }
        if (isWriteLogCat) {
            EventBus.getDefault().post(new MyLogcat("ELM327_BLUE", Log.VERBOSE, "无有效蓝牙:" + stringBuffer.toString()));
        }
        // Shown in addition to the handler's own toast for a missing device.
        Toast.makeText(this.mContext, "无有效蓝牙：\r\n" + stringBuffer.toString(), Toast.LENGTH_LONG).show();
        return null;
    }

    /**
     * 连接蓝牙ELM设备
     */
    private void connectDevice() {

        reconnectDevice();

    }

    /**
     * 重新连接蓝牙ELM设备
     */
    @Override
    public void reconnectDevice() {
        // Drops the old analysis and socket before queuing the new attempt, so the two links never
        // overlap.
        disconnectDevice();

        Log.d(TAG, "连接蓝牙ELM327");
        if (isWriteLogCat) {
            EventBus.getDefault().post(new MyLogcat("ELM327_BLUE", Log.VERBOSE, "连接蓝牙ELM327"));
        }
        // Clearing pending messages merges repeated calls into one attempt two seconds after the
        // last call. For example, calls at 0 ms and 1500 ms give a single connect at 3500 ms.
        mConnectHandler.removeCallbacksAndMessages(null);
        mConnectHandler.sendEmptyMessageDelayed(CONNECT_BLUETOOTH, 2000);


    }

    @Override
    public OutputStream getOutputStream() {

        // Null until the first successful connection. disconnectDevice does not reset it, so it
        // keeps returning the stream from the last connection.
        return mOutputStream;
    }

    @Override
    public InputStream getInputStream() {

        return mInputStream;
    }

    @Override
    public void refreshSpeedAndEngineSpeed(int speed, int engineSpeed) {
        // Called by the analysis. The event is dropped when no listener was given.
        if (mListener != null) {
            mListener.onSpeedEvent(speed, engineSpeed);
        }
    }

    /**
     * 关闭链接
     */
    private void disconnectDevice() {
        Log.d(TAG, "断开蓝牙ELM327");
        if (isWriteLogCat) {
            EventBus.getDefault().post(new MyLogcat("ELM327_BLUE", Log.VERBOSE, "断开蓝牙ELM327"));
        }
        // The analysis is stopped before the socket is closed underneath it.
        if (mELM327Analysis != null) {
            mELM327Analysis.stopCollect();
            mELM327Analysis = null;
        }

        // Before any connection the socket is null. The resulting exception is caught here, so the
        // method can also run as the first step of a connect.
        try {
            mBluetoothSocket.close();
        } catch (Exception e) {
        }
        mBluetoothSocket = null;

    }

    /**
     * 不支持
     *
     * @param signalType 信号类型，就是命令的ID(Byte)
     * @param data       要写的信号的数据，就是命令
     * @return 消息写入结果
     */
    @Override
    public boolean sendMessage(byte signalType, byte[] data) {
        // Sends nothing and always reports success.
        return true;
    }

    // 创建广播接收器
    public BroadcastReceiver mBluetoothReceiver = new BroadcastReceiver() {

        // Runs on the main thread, the same thread as the handler, so these calls do not race with
        // handleMessage.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                //适配器状态改变
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                switch (state) {
                    case BluetoothAdapter.STATE_ON:
                        Log.d(TAG, "蓝牙已打开");
                        if (isWriteLogCat) {
                            EventBus.getDefault().post(new MyLogcat("ELM327_BLUE", Log.WARN, "蓝牙已打开,连接蓝牙"));
                        }
                        // Completes the path begun when the handler enabled the adapter: once the
                        // adapter is on, a fresh connect is queued.
                        reconnectDevice();
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        Log.e(TAG, "蓝牙正在关闭");
                        if (isWriteLogCat) {
                            EventBus.getDefault().post(new MyLogcat("ELM327_BLUE", Log.WARN, "蓝牙正在关闭,断开连接"));
                        }
                        // The pending connect is cancelled first, so it cannot fire against an
                        // adapter that is shutting down.
                        mConnectHandler.removeCallbacksAndMessages(null);
                        disconnectDevice();
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        break;
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
                //适配器配对状态改变
                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Stays 0 when the intent carries no device, and 0 matches no case below.
                int state = 0;
                if (bluetoothDevice instanceof BluetoothDevice) {
                    state = bluetoothDevice.getBondState();
                }

                switch (state) {
                    case BluetoothDevice.BOND_BONDED:
                        Log.d(TAG, "完成配对 -->" + bluetoothDevice.getName() + " : " + bluetoothDevice.getAddress());
                        if (isWriteLogCat) {
                            EventBus.getDefault().post(new MyLogcat("ELM327_BLUE", Log.VERBOSE, "完成配对 -->" + bluetoothDevice.getName() + " : " + bluetoothDevice.getAddress()));
                        }
                        // Only a name match reconnects here. A device found only by its configured
                        // address does not trigger a reconnect on bonding.
                        if (bluetoothDevice.getName() != null && bluetoothDevice.getName().trim().equals(OBD_DEVICE_NAME)) {
                            reconnectDevice();
                        }
                        break;

                }
            }

        }
    };

    /**
     * 蓝牙连接线程类
     *
     * @see ELM327Collector
     */
    private class ConnectThread extends Thread {
        BluetoothDevice mBluetoothDevice;
        ELM327Collector mELM327Collector;

        public ConnectThread(BluetoothDevice device, ELM327Collector collector) {
            mBluetoothDevice = device;
            mELM327Collector = collector;
        }

        /**
         * Runs off the main thread because connect() blocks until the link is made or fails.
         */
        @Override
        public void run() {
            // Cancel discovery before connecting
            try {
                // An active discovery is cancelled before connecting, and the loop checks again
                // every 200 ms until discovery has stopped.
                while (mBluetoothAdapter.isDiscovering()) {
                    mBluetoothAdapter.cancelDiscovery();
                    Thread.sleep(200);
                }
                // Stored in the shared field before connect(), so disconnectDevice on the main
                // thread can close a socket that is still connecting.
                mBluetoothSocket = mBluetoothDevice.createRfcommSocketToServiceRecord(BLUETOOTH_SPP_UUID);
                Log.d(TAG, String.format("开始连接蓝牙 %s = %s", mBluetoothDevice.getName(), mBluetoothDevice.getAddress()));
                if (isWriteLogCat) {
                    EventBus.getDefault().post(new MyLogcat("ELM327_BLUE", Log.VERBOSE, String.format("开始连接蓝牙 %s = %s", mBluetoothDevice.getName(), mBluetoothDevice.getAddress())));
                }
                mBluetoothSocket.connect();
                Log.d(TAG, "连接蓝牙完成");
                if (isWriteLogCat) {
                    EventBus.getDefault().post(new MyLogcat("ELM327_BLUE", Log.VERBOSE, "连接蓝牙完成"));
                }
                //连接成功之后应该 结束掉上一个收集器实例
                if (mELM327Analysis != null) {
                    mELM327Analysis.stopCollect();
                }
                mOutputStream = mBluetoothSocket.getOutputStream();
                mInputStream = mBluetoothSocket.getInputStream();
                mELM327Analysis = new ELM327Analysis(mProtocolId, mELM327Collector);
                mELM327Analysis.startCollect();
                // Cleared only after the analysis has started, so no second thread can begin while
                // the streams are being swapped.
                mIsConnecting.set(false);

            } catch (Exception e) {
                e.printStackTrace();

                try {
                    mBluetoothSocket.close();
                } catch (Exception e2) {
                }
                mBluetoothSocket = null;

                Log.d(TAG, String.format("连接蓝牙失败 %s = %s", mBluetoothDevice.getName(), mBluetoothDevice.getAddress()));
                if (isWriteLogCat) {
                    EventBus.getDefault().post(new MyLogcat("ELM327_BLUE", Log.VERBOSE, String.format("连接蓝牙失败 %s = %s", mBluetoothDevice.getName(), mBluetoothDevice.getAddress()) + "\r\n" + e.getMessage()));
                }
                //失败2秒后，自动重连
                if (mIsConnecting.getAndSet(false) && mIsStart) {
                    reconnectDevice();
                }
            }
        }


    }


}
