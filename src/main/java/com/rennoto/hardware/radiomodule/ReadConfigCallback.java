package com.rennoto.hardware.radiomodule;

/**
 * Result of reading a radio's configuration; called on the main thread.
 */
public interface ReadConfigCallback {
    void onReadConfig(int channel, int airBaud);

    void onFail(String message);
}
