/*
 * Message names used between the app and its web pages, plus the method and params envelope that
 * Gson fills from a page's postMessage JSON and writes in appCallWeb. Names ending in Callback are
 * reply modes sent back to the page.
 */
package com.zalvibex.studentapp.ui.training;

import com.zalvibex.studentapp.event.BaseWebMessage;

public class PostMessage extends BaseWebMessage {
    public static final String GENERAL_CONFIG = "generalConfig";

    public static final String GENERAL_CONFIG_CALLBACK = "generalConfigCallback";

    public static final String SET_CAR_MODEL = "setCarModel";

    public static final String COLLECTION_BOX_CONFIG = "collectionBoxConfig";

    public static final String COLLECTION_BOX_CONFIG_CALLBACK = "collectionBoxConfigCallback";

    public static final String UPDATE_FIRMWARE = "updateFirmware";

    public static final String UPDATE_FIRMWARE_CALLBACK = "updateFirmwareCallback";

    public static final String START_EXAM = "startExam";

    public static final String SEND_CERTIFICATE = "sendCertificate";

    public static final String CERTIFICATE_CALLBACK = "onCertificateCallback";

    public static final String MOBILE_GPS_CALLBACK = "onMobileGpsCallback";

    public static final String ON_MIX_SIGNAL = "onMixSignal";

    public static final String END_EXAM = "endExam";

    public static final String END_MOBILE_GPS = "endMobileGps";

    public static final String SET_CAR_MODEL_CALLBACK = "setCarModelCallback";

    public static final String CONNECT_BOX_MESSAGE = "connectBOX";

    public static final String DIS_CONNECT_BOX = "disConnectBOX";

    public static final String START_MOBILE_GPS = "startMobileGps";

    public static final String SHOW_BLUETOOTH_DIALOG = "showBlueDialog";

    public static final String HIDE_BLUETOOTH_DIALOG = "hideBlueDialog";

    public static final String BLUETOOTH_ADD_DEVICES = "showBlueDialogCallback";

    public static final String EXAM_PROGRESS = "examProgress";

    /**
     * Handled in LineWebActivity: params[0] is the play level and params[1] the audio URL.
     */
    public static final String INVOKE_APP_VOICE = "invokeAppVoice";

    /**
     * Reply mode that carries the content from the player's callback.
     */
    public static final String INVOKE_APP_VOICE_CALLBACK = "invokeAppVoiceCallback";

    public static final String STOP_APP_VOICE = "stopAppVoice";

    public static final String STOP_SINGLE_EXAM = "stopSingleExam";

    public static final String MESSAGE_EVENT = "onConnectBox";

    public static final String MANUAL_DEDUCT = "manualDeduct";

    /**
     * Chooses the branch in webCallAppMessage; a null value makes the string switch throw.
     */
    public String method;
    /**
     * Positional arguments whose meaning depends on method; replies from the app also use this
     * array.
     */
    public String[] params;

    /**
     * Lets Gson create an instance before filling the fields from JSON.
     */
    public PostMessage() {
    }

    public PostMessage(String method, String[] params) {
        this.method = method;
        this.params = params;
    }
}
