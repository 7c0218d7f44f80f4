package com.umeng.socialize;

/*
 * Stand-in for com.umeng.socialize.PlatformConfig (Umeng share, not served): keeps the WeChat app
 * id and file provider the app configures.
 */
public class PlatformConfig {
    private static String weixinAppId;
    private static String fileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
    }

    public static void setWXFileProvider(String authority) {
        fileProvider = authority;
    }

    public static String getWeixinAppId() {
        return weixinAppId;
    }
}
