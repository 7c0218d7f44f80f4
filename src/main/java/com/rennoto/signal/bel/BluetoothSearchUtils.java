/*
 * Lazily creates one shared instance that scans for Bluetooth devices and posts BluetoothEvent
 * messages on the default EventBus. It posts devices whose name contains "CBOX", adapter on and
 * off changes, and missing-hardware errors. init must run before the first getInstance, because
 * the constructor throws while the static context is unset. getInstance registers the broadcast
 * receiver once per instance. stop cancels discovery, unregisters the receiver and clears the
 * instance, so the next getInstance builds and registers a fresh one.
 */
package com.rennoto.signal.bel;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.rennoto.event.BluetoothEvent;

import org.greenrobot.eventbus.EventBus;

public class BluetoothSearchUtils {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile BluetoothSearchUtils instance;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Static and shared by every instance; set only by init and read by the constructor,
     * registration and startBluetooth.
     */
    private static Context mContext;

    private BluetoothSearchUtils() {
        if (mContext == null) {
            throw new NullPointerException("SignalManager 未初始化");
        }
    }


    public static BluetoothSearchUtils getInstance() {
        if (instance == null) {
            synchronized (BluetoothSearchUtils.class) {
                if (instance == null) {
                    instance = new BluetoothSearchUtils();
                    // Registration happens inside the lock right after construction, so each new
                    // instance registers its receiver exactly once.
                    instance.registerBluetoothReceiver();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化 设置参数
     */
    public static void init(Context context) {
        // Storing the application context keeps no Activity alive through this static field.
        mContext = context.getApplicationContext();
    }

    @SuppressLint("MissingPermission")
    public void startBluetooth() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if(null == mBluetoothAdapter){
            // Code 2 is posted for both unsupported cases, and the message text is what tells them
            // apart.
            EventBus.getDefault().post(new BluetoothEvent(2, "设备不支持蓝牙"));
            return;
        }
        if(!mContext.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)){
            EventBus.getDefault().post(new BluetoothEvent(2, "不支持低功耗蓝牙"));
            return;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            // When the adapter was off, enable is asked for and discovery is not started here; it
            // starts from the STATE_ON branch of the receiver.
            mBluetoothAdapter.enable();
        } else {
            //开启扫描
            if (!mBluetoothAdapter.isDiscovering()) {
                mBluetoothAdapter.startDiscovery();
            }
        }

    }

    private void registerBluetoothReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // The RECEIVER_EXPORTED flag is passed only from API 33 on; earlier versions use the
        // two-argument registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(mReceiver, filter, null, null, Context.RECEIVER_EXPORTED);
        } else
            mContext.registerReceiver(mReceiver, filter);
    }

    private void unregisterBluetoothReceiver() {
        mContext.unregisterReceiver(mReceiver);
    }

    @SuppressLint("MissingPermission")
    public void stop() {
        // The adapter is null if startBluetooth never ran, and then there is no discovery to
        // cancel.
        if(null != mBluetoothAdapter && mBluetoothAdapter.isDiscovering()){
            mBluetoothAdapter.cancelDiscovery();
        }
        unregisterBluetoothReceiver();
        // Clearing the singleton after unregistering means a later getInstance creates and
        // registers a new instance instead of reusing this unregistered one.
        instance = null;
        mBluetoothAdapter = null;
    }

    //广播接收器
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        @Override
        public void onReceive(final Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals(BluetoothDevice.ACTION_FOUND)) { //发现设备

                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (null == device) return;

                // Devices with a null or empty name are skipped, and the match is a case-sensitive
                // substring test for "CBOX".
                if (!TextUtils.isEmpty(device.getName()) && device.getName().contains("CBOX")) {
                    // Code 1 carries the BluetoothDevice itself, so subscribers can use it for a
                    // connection as well as show the message.
                    BluetoothEvent event = new BluetoothEvent(1,
                            "搜索到设备：" + device.getName() + "（" + device.getAddress() + "）", device);
                    EventBus.getDefault().post(event);
                }

            } else if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) { //扫描结束

            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                //蓝牙开关状态监听
                final int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                // A missing state extra gives -1 and falls to the default branch, like any state
                // other than off or on.
                switch (blueState) {
                    case BluetoothAdapter.STATE_OFF:
                        EventBus.getDefault().post(new BluetoothEvent(3, "蓝牙已关闭"));
                        // While this receiver is registered and startBluetooth() has run, Bluetooth
                        // that gets switched off is turned straight back on.
                        if (null != mBluetoothAdapter) mBluetoothAdapter.enable();
                        break;
                    case BluetoothAdapter.STATE_ON:
                        EventBus.getDefault().post(new BluetoothEvent(3, "蓝牙已打开"));
                        // Once startBluetooth() has run, discovery is restarted every time the
                        // adapter turns on.
                        if (null != mBluetoothAdapter) mBluetoothAdapter.startDiscovery();//开启搜索
                        break;
                    default:
                        break;

                }
            }
        }
    };
}
