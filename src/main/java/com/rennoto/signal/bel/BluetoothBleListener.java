/*
 * Callbacks through which BluetoothBleCollector reports connect results, incoming notification
 * bytes and disconnects.
 */
package com.rennoto.signal.bel;

public interface BluetoothBleListener {

    void onConnect(boolean isConnect, String message);

    void onReadData(byte[] data);

    void onDisConnect(String message);

}
