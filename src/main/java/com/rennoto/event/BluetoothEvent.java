/*
 * Carries one Bluetooth status report: an int type taken from the constants below, a text message,
 * and, depending on the constructor used, either the device involved or extra text content.
 */
package com.rennoto.event;

import android.bluetooth.BluetoothDevice;

public class BluetoothEvent {

  public static final int BLUETOOTH_ADD_DEVICES = 1;
  public static final int BLUETOOTH_NOT_SUPPORT = 2;
  public static final int TIPS = 3;
  public static final int BLUETOOTH_CLOSE = 4;
  public static final int BLUETOOTH_CLOSE_ING = 5;
  public static final int BLUETOOTH_LINK_SUCCESS = 7;
  public static final int BLUETOOTH_LINK_ERR = 8;

  public int type;
  public String message;
  /**
   * Stays null unless the three-argument constructor that takes a device built this event.
   */
  public BluetoothDevice device;
  public String content;

  public BluetoothEvent() {
  }

  public BluetoothEvent(int type, String message) {
    this.type = type;
    this.message = message;
  }

  public BluetoothEvent(int type, String message, BluetoothDevice device) {
    this.device = device;
    this.type = type;
    this.message = message;
  }

  public BluetoothEvent(int type, String message, String content) {
    this.content = content;
    this.type = type;
    this.message = message;
  }
}
