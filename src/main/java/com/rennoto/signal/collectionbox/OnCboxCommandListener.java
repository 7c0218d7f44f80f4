/*
 * Callback for box command replies, as raw bytes or as a string.
 */
package com.rennoto.signal.collectionbox;

public interface OnCboxCommandListener {

    void onCommandResponse(byte cmd, byte[] result);

    void onResponse(String response);

}
