package com.zalvibex.tools.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Commands to the terminal's CAN/OBD service, sent as broadcasts; the service answers with
 * "rennoto.ACTION_REFRESH_CAN_OBD_SPEED" (LytCanObdCollector).
 */
public class ServiceCommand {

    public static final String ACTION_START_COLLECT_CAN_OBD = "rennoto.ACTION_START_COLLECT_CAN_OBD";
    public static final String ACTION_STOP_COLLECT_CAN_OBD = "rennoto.ACTION_STOP_COLLECT_CAN_OBD";

    public static void startCollectCanObd(Context context) {
        if (context != null) {
            context.sendBroadcast(new Intent(ACTION_START_COLLECT_CAN_OBD));
        }
    }

    public static void stopCollectCanObd(Context context) {
        if (context != null) {
            context.sendBroadcast(new Intent(ACTION_STOP_COLLECT_CAN_OBD));
        }
    }
}
