package com.rennoto.hardware.radiomodule;

/**
 * Progress and result of a radio configuration; called on the main thread.
 */
public interface OnSetListener {
    void onNewStatus(String status);

    void onFinish(boolean success, String message);
}
