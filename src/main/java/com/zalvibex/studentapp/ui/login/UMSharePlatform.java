/*
 * Asks Umeng's UMShareAPI for the user profile on the given platform and maps the four listener
 * outcomes onto the two-method LoginSuccessCallback. Completion passes the data map through
 * unchanged, while error and cancel both end in onErr with a Chinese message, and onStart is
 * ignored. The callback is invoked without a null check, so it must not be null.
 */
package com.zalvibex.studentapp.ui.login;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Third-party sign-in (WeChat) through Umeng: hands the platform's user data (openid, unionid,
 * name, iconurl…) to the caller, or why there is none.
 */
public class UMSharePlatform {

    public interface LoginSuccessCallback {
        void getLoginVxData(Map<String, String> info);

        void onErr(String msg);
    }

    public static void loginThirdParty(Activity activity, SHARE_MEDIA platform, LoginSuccessCallback callback) {
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                callback.getLoginVxData(data);
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable t) {
                // A null throwable still yields the bare prefix message rather than a
                // NullPointerException.
                callback.onErr("授权失败：" + (t == null ? "" : t.getMessage()));
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
                callback.onErr("取消授权");
            }
        });
    }
}
