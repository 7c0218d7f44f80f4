/*
 * Connects to one BLE device by address over GATT, turns on notifications from a fixed read
 * characteristic and passes outcomes to a BluetoothBleListener. Control goes from connect through
 * connectGatt to onConnectionStateChange, then discoverServices, onServicesDiscovered and
 * setBleNotification. setBleNotification finds the service, read characteristic and descriptor,
 * writes the descriptor and stores the write characteristic. mBluetoothGatt is the one shared
 * client: connect calls release first so only the newest client is kept, and sendData needs
 * setBleNotification to have found the write characteristic.
 */
package com.rennoto.signal.bel;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.UUID;

public class BluetoothBleCollector {
    private static final String TAG = "BluetoothBleCollector";

    /**
     * Replaced on every connect and null after release; the connection callback compares its gatt
     * argument against this field.
     */
    private BluetoothGatt mBluetoothGatt;
    /**
     * May be null; every call on it below is guarded, so a null listener only drops reports.
     */
    private BluetoothBleListener bluetoothBleListener;
    /**
     * Application context, so no Activity is held by the stored client.
     */
    private Context mContext;
    //服务UUID
    private final UUID SERVICE_UUID = UUID.fromString("0000a002-0000-1000-8000-00805f9b34fb");
    //特征值UUID
    private final UUID CHARACTERISTIC_READ_UUID = UUID.fromString("0000c305-0000-1000-8000-00805f9b34fb");
    /**
     * Used both to locate the characteristic sendData writes to and to filter write results in
     * onCharacteristicWrite.
     */
    private final UUID CHARACTERISTIC_WRITE_UUID = UUID.fromString("0000c302-0000-1000-8000-00805f9b34fb");
    //描述UUID
    private final UUID DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    //写特征值
    private BluetoothGattCharacteristic writeGattCharacteristic;

    /**
     * 通过address 连接GATT 服务
     */
    @SuppressLint("MissingPermission")
    public boolean connect(Context context, String address, BluetoothBleListener listener) {
        // A null context or an empty address returns false at once, with no listener callback and
        // without storing the listener.
        if (context == null || TextUtils.isEmpty(address)) {
            return false;
        }
        this.bluetoothBleListener = listener;
        mContext = context.getApplicationContext();

        final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // When no device is obtained, the failure goes to the listener through onConnect(false) as
        // well as the false return value.
        final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            if (null != listener) {
                listener.onConnect(false, "获取设备失败,address:" + address);
            }
            return false;
        }
        //直接连接到远程设备，false：直连；true：自动连接
        release();
        // Passes true as the second argument. The true return below only means the request was
        // made: the connection outcome arrives later in bluetoothGattCallback and ends in
        // onConnect.
        mBluetoothGatt = device.connectGatt(mContext, true, bluetoothGattCallback);
        return true;
    }

    /**
     * gatt连接回调
     */
    private BluetoothGattCallback bluetoothGattCallback = new BluetoothGattCallback() {
        /**
         * 1.连接状态改变时回调
         */
        @SuppressLint("MissingPermission")
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                //连接成功后，搜索GATT服务
                Log.i(TAG, "蓝牙已连接" + gatt.getDevice().getName() + "  搜索GATT服务...");
                // Discovery runs only when the gatt argument is still the stored client. Its result
                // arrives in onServicesDiscovered.
                if (gatt == mBluetoothGatt) {
                    gatt.discoverServices();
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Unlike service discovery, this report is not limited to the stored client, so a
                // disconnect from any gatt reaching this callback is forwarded.
                Log.w(TAG, "蓝牙已断开连接" + gatt.getDevice().getName());
                if (null != bluetoothBleListener) {
                    bluetoothBleListener.onDisConnect("蓝牙已断开连接" + gatt.getDevice().getName());
                }
            }
        }

        /**
         * 2. 发现服务回调
         * 找到所需要的服务后，发出启用通知请求，
         * 然后等待onCharacteristicChanged回调来获取数据
         */
        @SuppressLint("MissingPermission")
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            Log.d(TAG, "发现GATT服务 onServicesDiscovered: gatt:" + gatt + "  status:" + status);
            // A non-success status is only logged, and the listener receives no onConnect call for
            // this attempt.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                //开启通知
                setBleNotification();
            }
        }

        /**
         * 3. 读取设备回调
         */
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
        }

        /**
         * 4. 写入结果回调
         */
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            if (CHARACTERISTIC_WRITE_UUID.equals(characteristic.getUuid())) {
                byte[] data = characteristic.getValue();
            }
        }

        /**
         * 5. 数据改变监听回调，将数据返回
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            //获取通知
            if (CHARACTERISTIC_READ_UUID.equals(characteristic.getUuid())) {
                if (null != bluetoothBleListener) {
                    bluetoothBleListener.onReadData(characteristic.getValue());
                }
            }
        }
    };

    /**
     * 断开连接
     */
    @SuppressLint("MissingPermission")
    public void disconnect() {
        // The client object is kept, so the later STATE_DISCONNECTED callback still reaches
        // onDisConnect; release is what closes and clears it.
        if (mBluetoothGatt == null) {
            return;
        }
        mBluetoothGatt.disconnect();
    }

    /**
     * 关闭GATT
     */
    @SuppressLint("MissingPermission")
    public void release() {
        // Safe to call repeatedly: after the first call the field is null and later calls return
        // here.
        if (mBluetoothGatt == null) {
            return;
        }
        mBluetoothGatt.close();
        mBluetoothGatt = null;
    }

    /**
     * 设置指定服务接收通知，并获取写特征值，才能进行写读操作
     */
    @SuppressLint("MissingPermission")
    private void setBleNotification() {
        // Reached when release cleared the client between discovery and this call.
        if (mBluetoothGatt == null) {
            if (null != bluetoothBleListener) {
                bluetoothBleListener.onConnect(false, "mBluetoothGatt为null");
            }
            return;
        }
        //获取蓝牙服务
        BluetoothGattService gattService = mBluetoothGatt.getService(SERVICE_UUID);
        if (gattService == null) {
            Log.e(TAG, "未获取到服务");
            if (null != bluetoothBleListener) {
                bluetoothBleListener.onConnect(false, "未获取到服务");
            }
            return;
        }
        //获取通知读特征值
        BluetoothGattCharacteristic notifyGattCharacteristic = gattService.getCharacteristic(CHARACTERISTIC_READ_UUID);
        if (notifyGattCharacteristic == null) {
            Log.e(TAG, "获取蓝牙设备的读特征");
            if (null != bluetoothBleListener) {
                bluetoothBleListener.onConnect(false, "获取蓝牙设备的读特征");
            }
            return;
        }
        // This descriptor is what the ENABLE_NOTIFICATION_VALUE write below goes to; without it
        // the read characteristic cannot be switched on.
        BluetoothGattDescriptor descriptor = notifyGattCharacteristic.getDescriptor(DESCRIPTOR_UUID);
        if (descriptor == null) {
            Log.e(TAG, "未获取设备读特征");
            if (null != bluetoothBleListener) {
                bluetoothBleListener.onConnect(false, "未获取设备读特征");
            }
            return;
        }
        //将通知字段 与蓝牙描述 写入
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        //写入蓝牙描述
        boolean isSet = mBluetoothGatt.writeDescriptor(descriptor);
        // A false result means the descriptor write was not started, so setup stops before local
        // notification is enabled.
        if (!isSet) {
            Log.e(TAG, "设备数据改变设置失败");
            if (null != bluetoothBleListener) {
                bluetoothBleListener.onConnect(false, "设备数据改变设置失败");
            }
            return;
        }
        //通知获取数据
        mBluetoothGatt.setCharacteristicNotification(notifyGattCharacteristic, true);

        //获取写特征值
        writeGattCharacteristic = gattService.getCharacteristic(CHARACTERISTIC_WRITE_UUID);
        // This check runs after notifications are already enabled, so onReadData can still fire
        // even though onConnect reported false.
        if (writeGattCharacteristic == null) {
            Log.e(TAG, "特征写获取失败");
            if (null != bluetoothBleListener) {
                bluetoothBleListener.onConnect(false, "特征写获取失败");
            }
            return;
        }
        // onConnect(true) is reached only after every step above succeeded.
        if (null != bluetoothBleListener) {
            bluetoothBleListener.onConnect(true, "蓝牙连接成功");
        }
    }

    /**
     * 写入数据
     * write characteristic
     */
    @SuppressLint("MissingPermission")
    public boolean sendData(byte[] data) {
        // Null data is rejected before touching the characteristic and never reaches the device.
        if (data == null) {
            Log.w(TAG, "data: 数据为空，不操作");
            return false;
        }
        try {
            // Any exception is caught and turned into false, including the one thrown when setup
            // has not yet stored writeGattCharacteristic or the client was released.
            writeGattCharacteristic.setValue(data);
            // True means the write was started; its result arrives in onCharacteristicWrite.
            return mBluetoothGatt.writeCharacteristic(writeGattCharacteristic);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }


}
