/*
 * Receives JPush callbacks and logs each alias result and notification event as Gson JSON through
 * MyLog. A tapped notification also starts an activity: the login screen when LoginUtils reports
 * no login, otherwise the main screen, carrying the notification extras along. Every override
 * calls the superclass first.
 */
package com.zalvibex.studentapp.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.studentapp.ui.login.LoginActivity;
import com.zalvibex.studentapp.ui.login.LoginUtils;
import com.zalvibex.tools.log.MyLog;

public class UserJPushMessageReceiver extends JPushMessageReceiver {
    /**
     * Prefix added to the front of every log line below; it is a public mutable field, not a
     * constant.
     */
    public String TAG = "jiguang---";

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        MyLog.d(TAG+"onAliasOperatorResult -- >" + new Gson().toJson(jPushMessage));
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        MyLog.d(TAG+"onNotifyMessageArrived -- >" + new Gson().toJson(notificationMessage));
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        MyLog.d(TAG+"onNotifyMessageOpened -- >" + new Gson().toJson(notificationMessage));
        try {
            Intent intent = new Intent();
            // The login check runs at tap time, so a user who logged out after the push arrived is
            // sent to LoginActivity.
            if(LoginUtils.isNoLogin()){
                intent.setClass(context, LoginActivity.class);
            }else {
                intent.setClass(context, MainActivity.class);
            }
            // TextUtils.isEmpty is true for null and "", so in either case the j_push_data extra
            // is left off and the target activity must cope with its absence.
            if(!TextUtils.isEmpty(notificationMessage.notificationExtras)){
                intent.putExtra("j_push_data", notificationMessage.notificationExtras);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // setFlags replaces instead of adding, so the flags in effect are NEW_TASK with
            // CLEAR_TOP; NEW_TASK is required because the receiver's context is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage);
        MyLog.d(TAG+"onNotifyMessageDismiss -- >" + new Gson().toJson(notificationMessage));
    }
}
