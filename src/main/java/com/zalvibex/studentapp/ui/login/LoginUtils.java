package com.zalvibex.studentapp.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.entity.user.LoginBean;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.tools.config.AppConfig;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Login state and the login flows (SMS code, WeChat, gesture). A user is logged in while a token
 * is stored; every flow stores the token the server returns and asks for the user's info again.
 */
public class LoginUtils {

    public interface OnLoginStatusListener {
        void onLoginSuccess();

        void onLoginFailed(String msg);
    }

    /**
     * @return whether no user is logged in
     */
    public static boolean isNoLogin() {
        return TextUtils.isEmpty(AppConfig.getInstance().getData("token", ""));
    }

    /**
     * Like isNoLogin(), and opens the login when no user is logged in, so that the action the
     * caller gates on it waits for a login.
     */
    public static boolean isNoLogin(Context context) {
        if (isNoLogin()) {
            startOneClickLogin(context);
            return true;
        }
        return false;
    }

    /**
     * The one-click (carrier number) login needs the carrier's pre-fetched number, which this host
     * can't have: the login screen opens instead, with one-click marked as unavailable.
     */
    public static void startOneClickLogin(Context context) {
        AppCache.getInstance().onClickLoginSdkAvailable = false;
        if (context instanceof LoginActivity) {
            ToastUtils.show(context, "预取号失败，请选择其它登录方式");
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void loginToSms(String mobile, String smsCode, String inviteCode, Context context, OnLoginStatusListener listener) {
        String area = AppConfig.getInstance().getData("area.code", "");
        Api.getInstance().loginToSmsCode(mobile, smsCode, inviteCode, TextUtils.isEmpty(area) ? "110000" : area,
                new LoginCallback(context, listener));
    }

    /**
     * @param info   the WeChat user data (openid, unionid, name, iconurl)
     * @param mobile the bound mobile, "" when the server already knows it
     */
    public static void loginToWechat(Map<String, String> info, String inviteCode, String mobile, Context context, OnLoginStatusListener listener) {
        Api.getInstance().loginToWhat(info.get("openid"), info.get("unionid"), info.get("name"), info.get("iconurl"),
                "", inviteCode, "", mobile, new LoginCallback(context, listener));
    }

    public static void loginToGestureLogin(String gesturePassword, Context context, OnLoginStatusListener listener) {
        Api.getInstance().loginToGestureLogin(gesturePassword, new LoginCallback(context, listener));
    }

    private static class LoginCallback extends RequestCallback<LoginBean> {
        private final Context context;
        private final OnLoginStatusListener listener;

        LoginCallback(Context context, OnLoginStatusListener listener) {
            this.context = context;
            this.listener = listener;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(String message, LoginBean loginBean) {
            if (loginBean == null || TextUtils.isEmpty(loginBean.getToken())) {
                onFailed(TextUtils.isEmpty(message) ? "登录失败" : message);
                return;
            }
            // The token is stored before the user info is asked for again, since that request
            // sends it.
            AppConfig.getInstance().saveData("token", loginBean.getToken());
            AppCache.getInstance().isMqService.set(true);
            EventBus.getDefault().post(new EventBusMessage.RestGetUserBasicInfoEvent(true));
            ToastUtils.show(context, "登录成功");
            if (listener != null) {
                listener.onLoginSuccess();
            }
        }

        @Override
        public void onFailed(String message) {
            ToastUtils.show(context, message);
            if (listener != null) {
                listener.onLoginFailed(message == null ? "" : message);
            }
        }

        @Override
        public Type getType() {
            return new TypeToken<BaseApiEntity<LoginBean>>() {
            }.getType();
        }
    }
}
