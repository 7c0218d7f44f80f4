/*
 * Starts the Umeng SDK for a phone device under the "umeng" channel, registers WeChat credentials
 * and a file provider authority for sharing, then sets analytics behaviour: the SDK's
 * uncaught-exception capture is turned off, process events are enabled and page views are
 * collected automatically.
 */
package com.zalvibex.studentapp.utils;

import android.content.Context;

import com.zalvibex.studentapp.App;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class UmInitConfig {

    private static final String TAG = App.class.getName();
    /**
     * 消息广播
     */
    public static final String UPDATE_STATUS_ACTION = "com.umeng.message.example.action.UPDATE_STATUS";

    public void UMinit(Context context) {
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "umeng",
                UMConfigure.DEVICE_TYPE_PHONE, null);
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.zalvibex.studentapp.fileprovider");
        MobclickAgent.setCatchUncaughtExceptions(false);
        UMConfigure.setProcessEvent(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
}
