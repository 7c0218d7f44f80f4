/*
 * Static wrappers over the OpenIM client for checking login state, logging in and out, and
 * validating the token that PublicData holds for the current user.
 */
package com.zalvibex.message.tools;

import android.util.Pair;

import com.zalvibex.message.Constant;
import com.zalvibex.message.store.PublicData;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;

import open_im_sdk.Open_im_sdk;

/**
 * 登录
 */
public class LoginApi {

    /**
     * 是否登录
     *
     * @param uid 用户ID
     */
    public static boolean isLogin(String uid) {
        // Counts as logged in only when the SDK reports success for this same uid; a session for
        // another user is logged out and false is returned. uid must be non-null while the SDK is
        // logged in.
        if (OpenIMClient.getInstance().getLoginStatus() == Constant.LoginStatus.LoginSuccess) {
            if (uid.equals(PublicData.Ins().getMyUid())) {
                return true;
            } else {
                // 已登录的不是当前用户，退出登录
                logout();
            }
        }
        return false;
    }

    /**
     * 登录
     */
    public static void login(String uid, String token, Result<Pair<Integer, String>> result) {
        // The SDK callback becomes a Pair for the caller: Result.OK with null text, or
        // Result.FAILED with a fixed retry message while the code and error are logged.
        OpenIMClient.getInstance().login(new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
                Pair<Integer, String> pair = new Pair<>(Result.FAILED, "消息服务连接失败,请重试");
                result.observe(pair);
            }

            @Override
            public void onSuccess(String data) {
                Pair<Integer, String> pair = new Pair<>(Result.OK, null);
                result.observe(pair);
            }
        }, uid, token);
    }

    public static void logout() {
        OpenIMClient.getInstance().logout(null);
    }

    public static boolean checkToken() {
        String uid = PublicData.Ins().getMyUid();
        String token = PublicData.Ins().getToken();
        // Any exception thrown by the SDK check counts as an invalid token.
        try {
            Open_im_sdk.checkToken(uid, token, "");
            return true;
        } catch (Exception e) {
           return false;
        }
    }
}
