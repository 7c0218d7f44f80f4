/*
 * Keeps the push settings in static fields and answers setAlias and deleteAlias at once by
 * broadcasting the current alias with the caller's sequence to each manifest receiver that extends
 * JPushMessageReceiver; no server is reached, so the error code the receiver reports is always 0.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import cn.jpush.android.service.JPushMessageReceiver;

import java.util.List;

/*
 * Stand-in for cn.jpush.android.api.JPushInterface (JPush push service, not served; a push service
 * is not rebuilt). It keeps the state the app sets (started, alias, badge) and hands alias results
 * to the app's JPushMessageReceiver, found in the manifest, as the service would. Notifications
 * reach that receiver as a broadcast with ACTION_NOTIFICATION_OPENED / _RECEIVED / _DISMISSED and
 * the extras EXTRA_TITLE, EXTRA_ALERT, EXTRA_EXTRA, EXTRA_MSG_ID.
 */
public class JPushInterface {
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_DISMISSED = "cn.jpush.android.intent.NOTIFICATION_DISMISSED";
    public static final String ACTION_ALIAS_RESULT = "cn.jpush.android.intent.ALIAS_RESULT";
    public static final String EXTRA_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE";

    private static boolean debugMode;
    private static boolean started;
    private static String alias;
    private static int badgeNumber;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        started = true;
    }

    public static boolean isPushStopped(Context context) {
        return !started;
    }

    public static void setBadgeNumber(Context context, int number) {
        badgeNumber = number;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        sendAliasResult(context, sequence);
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
        sendAliasResult(context, sequence);
    }

    public static String getAlias() {
        return alias;
    }

    public static int getBadgeNumber() {
        return badgeNumber;
    }

    private static void sendAliasResult(Context context, int sequence) {
        Intent intent = new Intent(ACTION_ALIAS_RESULT)
                .putExtra(EXTRA_ALIAS, alias)
                .putExtra(EXTRA_SEQUENCE, sequence);
        for (String receiver : receivers(context)) {
            context.sendBroadcast(new Intent(intent).setClassName(context, receiver));
        }
    }

    /**
     * The manifest's receivers that extend JPushMessageReceiver.
     */
    static String[] receivers(Context context) {
        try {
            android.content.pm.PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS);
            if (info.receivers == null) {
                return new String[0];
            }
            List<String> names = new java.util.ArrayList<>();
            for (android.content.pm.ActivityInfo receiver : info.receivers) {
                try {
                    // Class.forName uses this class's loader, and a receiver class it cannot load
                    // is skipped rather than failing the lookup.
                    if (JPushMessageReceiver.class.isAssignableFrom(Class.forName(receiver.name))) {
                        names.add(receiver.name);
                    }
                } catch (ClassNotFoundException ignored) {
                }
            }
            return names.toArray(new String[0]);
        } catch (PackageManager.NameNotFoundException e) {
            return new String[0];
        }
    }
}
