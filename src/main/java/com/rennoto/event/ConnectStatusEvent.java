/*
 * Bundles one connection-status update: loading, toast and log texts, an optional sound text with
 * its level, and flags for closing a dialog, being connected and reconnecting, all set once by the
 * single constructor.
 */
package com.rennoto.event;

public class ConnectStatusEvent {

  public String loadMessage;
  public String toastMessage;
  public String logMessage;
  /**
   * Marked transient, so Java serialization skips it.
   */
  public transient String soundMessage;
  public boolean isCloseDialog;
  public boolean isConnected;
  public boolean isReconnect;
  public transient int soundLevel;

  public ConnectStatusEvent(String loadMessage, String toastMessage,
                            String logMessage, String soundMessage,
                            boolean isCloseDialog, boolean isConnected, boolean isReconnect, int soundLevel) {
    this.loadMessage = loadMessage;
    this.toastMessage = toastMessage;
    this.logMessage = logMessage;
    this.soundMessage = soundMessage;
    this.isConnected = isConnected;
    this.isCloseDialog = isCloseDialog;
    this.isReconnect = isReconnect;
    this.soundLevel = soundLevel;
  }
}
