/*
 * Starts Bugly crash reporting with the application context and the given debug flag. Reports are
 * tagged with the stored user id and mobile number, read from AppConfig with empty defaults. Any
 * Exception or Error during setup is printed and reported as false instead of being thrown.
 */
package com.zalvibex.studentapp.utils;

import android.content.Context;

import com.zalvibex.tools.config.AppConfig;
import com.tencent.bugly.crashreport.CrashReport;

public class CrashReportUtils {

    private static final String APPID = "YOUR_BUGLY_APP_ID";


    /**
     * bugly 初始化方法
     */
    public static boolean init(Context context, boolean Debug) {
        try {

            Context application = context.getApplicationContext();
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
            String userId = AppConfig.getInstance().getData("user.id", "");
            String mobileNumber = AppConfig.getInstance().getData("mobile_number", "");

            CrashReport.initCrashReport(application, APPID, Debug, strategy);
            // Example: user id "42" with no stored mobile number gives "42-".
            CrashReport.setUserId(userId + "-" + mobileNumber);
        } catch (Exception | Error e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

}
