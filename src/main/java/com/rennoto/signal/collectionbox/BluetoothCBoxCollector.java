/*
 * Collects signal data from a Bluetooth collection box over an RFCOMM serial link. start registers
 * a receiver for adapter-state and bond changes, then schedules a connection attempt on a
 * main-looper handler 2000 ms later. The handler picks a bonded device and starts a ConnectThread,
 * which opens the socket and hands its streams to a new mCollectThread. Connection failures, the
 * adapter turning on and a new bond with a matching device all go back through reconnectDevice,
 * which tears down the thread and socket and schedules a fresh attempt. mIsCollecting gates the
 * handler and the connect thread, and mIsConnecting allows at most one ConnectThread at a time.
 */
package com.rennoto.signal.collectionbox;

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

import com.rennoto.signal.OnSignalEventListener;

import java.util.Iterator;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class BluetoothCBoxCollector extends CollectionBoxCollector {

    private static final String BLUETOOTH_CBOX_NAME = "CBOX";   //蓝牙采集盒的匹配名称
    /**
     * The standard Serial Port Profile UUID, so the socket carries plain serial data to the box.
     */
    private final static UUID BLUETOOTH_SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final int CONNECT_BLUETOOTH = 1;  //连接蓝牙

    private Context mContext;
    private String mCboxBluetoothAddress;

    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothSocket mBluetoothSocket;

    /**
     * Volatile because it is read by the main-looper handler and the connect thread without
     * holding the lock.
     */
    private volatile boolean mIsCollecting;
    /**
     * Set by the handler before it starts a ConnectThread and cleared by that thread on every exit
     * path, so overlapping attempts are skipped.
     */
    private AtomicBoolean mIsConnecting = new AtomicBoolean(false);

    public BluetoothCBoxCollector(OnSignalEventListener listener, Context context, String cboxBluetoothAddress) {
        super(listener, context);
        mContext = context;
        mCboxBluetoothAddress = cboxBluetoothAddress;
    }

    @Override
    public synchronized boolean start() {
        // A second start while collecting is refused. Setting the flag after connectDevice is
        // still in time, because the attempt only fires 2000 ms later and checks the flag then.
        if (mIsCollecting) {
            Log.w("CBoxCollector", "启动失败，还有未结束的采集线程");
            return false;
        }
        if (mContext != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            mContext.registerReceiver(mBluetoothReceiver, filter);
        }
        connectDevice();
        mIsCollecting = true;
        return true;
    }

    @Override
    public synchronized void stop() {
        if (!mIsCollecting) {
            Log.w("CBoxCollector", "关闭失败，尚未启动采集");
            return;
        }
        // The flag is cleared first so that a queued handler message or a ConnectThread still in
        // progress sees it and abandons its attempt.
        mIsCollecting = false;
        if (mContext != null) mContext.unregisterReceiver(mBluetoothReceiver); // 注销蓝牙接收器
        disconnectDevice();

        Log.d("CBoxCollector", "蓝牙采集盒停止采集");
    }

    @Override
    public synchronized void reconnect() {
        if (!mIsCollecting) {
            Log.w("CBoxCollector", "重连失败，尚未启动采集");
            return;
        }
        reconnectDevice();
    }

    @Override
    public boolean isCollecting() {
        return mIsCollecting;
    }

    /**
     * 获取已配对的蓝牙采集盒
     */
    private BluetoothDevice getBondedObdDevice() {
        // Returns the first bonded device, in set iteration order, whose trimmed name starts with
        // "CBOX" or whose address equals the configured one. For example, a device named " CBOX-7"
        // matches by name. An empty or null configured address turns off address matching, and
        // null means no device was found.
        BluetoothDevice device = null;
        Set<BluetoothDevice> bondedDeviceSet = mBluetoothAdapter.getBondedDevices();

        // 遍历已配对蓝牙设备列表，按名称或MAC地址查找蓝牙采集盒
        if (bondedDeviceSet.size() > 0) {
            Iterator<BluetoothDevice> iterator = bondedDeviceSet.iterator();

            while (iterator.hasNext()) {
                BluetoothDevice bonded = iterator.next();
                if (bonded.getName() != null && bonded.getName().trim().startsWith(BLUETOOTH_CBOX_NAME)) {
                    Log.d("CBoxCollector", String.format("搜索到有效的已配对设备 %s = %s", bonded.getName(), bonded.getAddress()));
                    device = bonded;
                    break;
                } else if (bonded.getAddress() != null && mCboxBluetoothAddress != null && mCboxBluetoothAddress.length() > 0 &&
                        mCboxBluetoothAddress.equals(bonded.getAddress())) {
                    Log.d("CBoxCollector", String.format("搜索到有效的已配对设备 %s = %s", bonded.getName(), bonded.getAddress()));
                    device = bonded;
                    break;
                }
            }
        }

        return device;
    }

    /**
     * 连接蓝牙采集盒
     */
    private void connectDevice() {
        reconnectDevice();
    }

    /**
     * 重新连接蓝牙采集盒
     */
    private void reconnectDevice() {
        // Tearing down first means the old socket and collect thread never overlap with the new
        // ones. Removing pending messages collapses repeated calls into a single attempt, made
        // 2000 ms after the last call.
        disconnectDevice();

        Log.d("CBoxCollector", "连接蓝牙采集盒");

        mConnectHandler.removeCallbacksAndMessages(null);
        mConnectHandler.sendEmptyMessageDelayed(CONNECT_BLUETOOTH, 2000);
    }

    /**
     * 断开蓝牙采集盒
     */
    private void disconnectDevice() {
        Log.d("CBoxCollector", "断开蓝牙采集盒");

        if (mCollectThread != null) {
            mCollectThread.shutdown();
            mCollectThread = null;
        }

        // The catch also absorbs a null socket, so this can run when nothing is connected.
        try {
            mBluetoothSocket.close();
        } catch (Exception e) {
        }
        mBluetoothSocket = null;
    }

    /**
     * 用于连接蓝牙采集盒的处理函数
     */
    private Handler mConnectHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // stop may have run after this message was queued.
            if (!mIsCollecting) {
                return;
            }

            switch (msg.what) {
                case CONNECT_BLUETOOTH:
                    mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (mBluetoothAdapter == null) {
                        Toast.makeText(mContext, "此设备不支持蓝牙传输功能！", Toast.LENGTH_SHORT).show();
                        Log.e("CBoxCollector", "此设备不支持蓝牙传输功能！");
                        return;
                    }
                    // Bluetooth should be opened
                    if (!mBluetoothAdapter.isEnabled()) {
                        Log.e("CBoxCollector", "蓝牙未打开，打开蓝牙");
                        mBluetoothAdapter.enable();
                    } else {
                        BluetoothDevice device = getBondedObdDevice();
                        if (device == null) {
                            Toast.makeText(mContext, "没有有效的蓝牙采集盒", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // 防止重复连接
                        if (mIsConnecting.getAndSet(true)) {
                            return;
                        }
                        new ConnectThread(device).start();
                    }
                    break;
            }
        }
    };

    /**
     * 蓝牙采集盒连接线程
     */
    private class ConnectThread extends Thread {

        BluetoothDevice mBluetoothDevice;

        public ConnectThread(BluetoothDevice device) {
            mBluetoothDevice = device;
        }

        @Override
        public void run() {
            try {
                // 取消搜索
                while (mBluetoothAdapter.isDiscovering()) {
                    mBluetoothAdapter.cancelDiscovery();
                    sleep(200);
                }
                BluetoothSocket socket = mBluetoothDevice.createRfcommSocketToServiceRecord(BLUETOOTH_SPP_UUID);
                // The socket is published under the collector's lock so that stop, through
                // disconnectDevice, can close it while connect is still blocking. If stop already
                // ran, the socket is discarded instead.
                synchronized (BluetoothCBoxCollector.this) {
                    if (!mIsCollecting) {
                        socket.close();
                        mIsConnecting.set(false);
                        return;
                    }
                    mBluetoothSocket = socket;
                }
                Log.d("CBoxCollector", String.format("开始连接蓝牙 %s = %s", mBluetoothDevice.getName(), mBluetoothDevice.getAddress()));
                socket.connect();
                Log.d("CBoxCollector", "连接蓝牙完成");

                // 启动采集线程
                synchronized (BluetoothCBoxCollector.this) {
                    if (!mIsCollecting) {
                        socket.close();
                        mIsConnecting.set(false);
                        return;
                    }
                    if (mCollectThread != null) {
                        mCollectThread.shutdown();
                    }
                    mCollectThread = new CollectThread(socket.getInputStream(), socket.getOutputStream());
                    mCollectThread.start();
                }

                mIsConnecting.set(false);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    mBluetoothSocket.close();
                } catch (Exception e2) {
                }
                mBluetoothSocket = null;
                Log.d("CBoxCollector", String.format("连接蓝牙失败 %s = %s", mBluetoothDevice.getName(), mBluetoothDevice.getAddress()));

                if (mIsConnecting.getAndSet(false) && mIsCollecting) {
                    reconnectDevice();
                }
            }
        }
    }

    /**
     * 监听蓝牙开关状态和配对的广播接收器
     */
    public BroadcastReceiver mBluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                // An intent without EXTRA_STATE yields -1, which matches no case and is ignored.
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)) {
                    case BluetoothAdapter.STATE_ON: //蓝牙已打开
                        Log.d("CBoxCollector", "蓝牙已打开");
                        // This completes the path started by enable() in the handler.
                        reconnectDevice();
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON: //蓝牙正在打开
                        break;
                    case BluetoothAdapter.STATE_OFF: //蓝牙已关闭
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF: //蓝牙正在关闭
                        Log.e("CBoxCollector", "蓝牙正在关闭");
                        // Pending attempts are dropped so that no connection is tried while the
                        // adapter goes down.
                        mConnectHandler.removeCallbacksAndMessages(null);
                        disconnectDevice();
                        break;
                }
            }

            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (!(device instanceof BluetoothDevice)) {
                    return;
                }
                switch (device.getBondState()) {
                    case BluetoothDevice.BOND_BONDING:
                        break;
                    case BluetoothDevice.BOND_BONDED:   //配对成功
                        Log.d("CBoxCollector", "完成配对 -->" + device.getName() + " : " + device.getAddress());
                        // A new bond triggers a reconnect only on a name-prefix match. A device
                        // matched only by the configured address does not trigger one.
                        if (device.getName() != null && device.getName().trim().startsWith(BLUETOOTH_CBOX_NAME)) {
                            reconnectDevice();
                        }
                        break;
                    case BluetoothDevice.BOND_NONE: //未配对
                        break;
                }
            }
        }
    };
}
