/*
 * Describes one message update. Its type comes from the large codes and its status from the small
 * ones. It also carries texts for loading, toast, log and sound, a sound level, extra JSON text
 * and a close-dialog flag.
 */
package com.rennoto.event;

public class MessageEvent {

  public static final int PROGRESS = 0;
  public static final int SUCCESS = 1;
  public static final int FAIL = 2;
  /**
   * Type codes lie in 10001–10004, apart from status values 0–2.
   */
  public static final int CAR_MODE = 10004;
  public static final int DOWNLOAD_PROGRESS = 10003;
  public static final int RECHARGE = 10001;
  public static final int MOBILE_GPS = 10002;

  public int type;
  public int status;
  public String loadMessage;
  public boolean isCloseDialog;
  public String toastMessage;
  public String logMessage;
  /**
   * Transient, unlike soundLevel, so Java serialization drops this text but keeps its level.
   */
  public transient String soundMessage;
  public int soundLevel;
  public String extendJson;

  public MessageEvent(int type, int status, String loadMessage, String toastMessage
      , String logMessage, String soundMessage, int soundLevel, String extendJson, boolean isCloseDialog) {
    this.type = type;
    this.status = status;
    this.loadMessage = loadMessage;
    this.isCloseDialog = isCloseDialog;
    this.toastMessage = toastMessage;
    this.logMessage = logMessage;
    this.soundMessage = soundMessage;
    this.soundLevel = soundLevel;
    this.extendJson = extendJson;
  }
}
