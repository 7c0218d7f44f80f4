/*
 * Counts started activities to tell when the whole app goes between foreground and background, and
 * sets App.isAppBack to match. When it goes to the background, the current time is saved under
 * ADS_LAST_TIME. When it comes back, AdsActivity opens if DateUtils.differentMinutes reports at
 * least five minutes since that time and App.isStartMain is set. Everything hangs on the counter
 * moving strictly with onActivityStarted and onActivityStopped.
 */
package com.zalvibex.studentapp.listener;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.zalvibex.studentapp.App;
import com.zalvibex.studentapp.ui.guide.AdsActivity;
import com.zalvibex.studentapp.utils.DateUtils;
import com.zalvibex.tools.config.AppConfig;

/**
 * Application 生命周期监听
 */
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {


    public ActivityLifecycleListener() {
    }

    /**
     * Number of activities started and not yet stopped; 0 means none is visible.
     */
    private int activityCount = 0;


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityCount++;
        // Only the change from 0 to 1 counts as coming to the foreground. When moving between two
        // activities, the next one starts before the previous one stops, so the count never drops
        // to zero.
        if (activityCount == 1) {
            //切回前台
            onAppForeground(activity);
            // Set after onAppForeground runs, so that handler still sees the background flag as
            // true.
            App.getInstance().isAppBack = false;
        }

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;
        if (activityCount == 0) {
            //切回后台
            onAppBackground(activity);
            // Set after the leave time has been saved by onAppBackground.
            App.getInstance().isAppBack = true;
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public void onAppForeground(Activity activity) {
        //进广告页面
        long lastTime = AppConfig.getInstance().getData("ADS_LAST_TIME", 0L);
        // Example: a gap of 4 minutes opens no ad page, and a gap of 6 minutes starts AdsActivity
        // on top of the activity that just started.
        if (DateUtils.differentMinutes(System.currentTimeMillis(), lastTime) >= 5
                && App.getInstance().isStartMain.get()) {
            activity.startActivity(new Intent(activity, AdsActivity.class));
        }
    }

    public void onAppBackground(Activity activity) {
        AppConfig.getInstance().saveData("ADS_LAST_TIME", System.currentTimeMillis());
    }

}
