/*
 * Callbacks SocketClient uses to report connection, disconnection and data.
 */
package com.rennoto.rtcm.ntrip;

public interface SocketListener {
    void onConnected();
    void onDisconnected();
    void onResponse(byte[] data);
}
