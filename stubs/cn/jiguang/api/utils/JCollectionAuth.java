package cn.jiguang.api.utils;

import android.content.Context;

/*
 * Stand-in for JiGuang's cn.jiguang.api.utils.JCollectionAuth (push SDK, not served): keeps whether
 * the user allowed the push service to collect data.
 */
public class JCollectionAuth {
    private static boolean auth;

    public static void setAuth(Context context, boolean isAuth) {
        auth = isAuth;
    }

    public static boolean getAuth(Context context) {
        return auth;
    }
}
