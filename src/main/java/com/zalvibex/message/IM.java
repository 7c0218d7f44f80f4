/*
 * Static entry point for the messaging module, used by the host app. `init` stores the host's
 * `ModuleCallback`, starts the OpenIM SDK and registers the `IMEvent` listeners. `start` logs a
 * user in with a token that the host supplies. The remaining methods pass settings, counts and
 * screens on to `PublicData`, the API helpers and the activities. `init` must run first, because
 * `start` returns at once while `callBack` is null. After a successful login, `updateUserInfo`
 * copies the host's profile fields into the IM profile where they differ.
 */
package com.zalvibex.message;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.zalvibex.message.activity.FriendPermission;
import com.zalvibex.message.activity.SetPasswdActivity;
import com.zalvibex.message.entity.LastMessage;
import com.zalvibex.message.entity.RegisterBean;
import com.zalvibex.message.entity.UserExBean;
import com.zalvibex.message.eventbus.EventBus;
import com.zalvibex.message.eventbus.LoginNotify;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.FriendApi;
import com.zalvibex.message.tools.GroupApi;
import com.zalvibex.message.tools.JsonUtils;
import com.zalvibex.message.tools.LoginApi;
import com.zalvibex.message.tools.ResourceApi;
import com.zalvibex.message.tools.Result;
import com.zalvibex.message.tools.Tools;
import com.zalvibex.message.tools.UserApi;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.models.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class IM {
    /**
     * Pending notifications stored as (code, payload) pairs. `addNotify` appends to the same list
     * and sets it again so that observers of the LiveData are notified.
     */
    private static MutableLiveData<List<Pair<Integer, Object>>> notify = new MutableLiveData<>(new ArrayList<>());
    public static ModuleCallback callBack;
    public static final int Login_er = 1;
    public static Application app;
    public static String CacheDir;
    /**
     * The semaphore has one permit, so only one login attempt runs at a time. A caller that cannot
     * get the permit within 100 ms gives up and does not queue.
     */
    private static Semaphore loginSemaphore = new Semaphore(1);

    public static void init(Application application, ModuleCallback callback) {
        app = application;
        callBack = callback;
        CacheDir = ResourceApi.mkCacheDir();
        // `CacheDir` has to exist before this call because it is passed to the SDK as its data
        // directory. The connection listener taken from `IMEvent` keeps `PublicData`'s network
        // flag up to date.
        OpenIMClient.getInstance().initSDK(
                2,
                "http://im.chat-service.example:10002", "ws://im.chat-service.example:10001", CacheDir, 1,
                "minio",
                null, false, true, false,
                IMEvent.getInstance().connListener
        );
        // The listeners are registered after `initSDK` because each of them is attached to one of
        // the SDK's manager objects.
        IMEvent.getInstance().init();
        PublicData.Ins().listen();
    }

    /**
     * Must be called on the main thread, because `MutableLiveData.setValue` requires it.
     */
    public static void addNotify(int m, Object n) {
        List<Pair<Integer, Object>> value = notify.getValue();
        if (value == null) value = new ArrayList<>();
        value.add(Pair.create(m, n));
        notify.setValue(value);
    }

    /**
     * Removes every `Login_er` entry from the given list in place and leaves entries with other
     * codes. It removes through the iterator, so the loop does not throw
     * `ConcurrentModificationException`.
     */
    static void listen(List<Pair<Integer, Object>> value) {
        if (value == null) return;
        for (Iterator<Pair<Integer, Object>> iterator = value.iterator(); iterator.hasNext(); ) {
            switch (iterator.next().first) {
                case Login_er:
                    iterator.remove();
                    break;
            }
        }
    }

    /**
     * Does nothing when there is no callback or the serial is empty. If this serial is already
     * logged in, it only refreshes the profile. Otherwise it asks the host for registration JSON,
     * parses it into a `RegisterBean` and logs in to the SDK with that bean's token.
     */
    public static void start(String serial) {
        if (callBack == null) return;
        if (TextUtils.isEmpty(serial)) return;
        boolean access;
        try {
            access = loginSemaphore.tryAcquire(100, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see it. No permit was taken on this
            // path, so none is released.
            Thread.currentThread().interrupt();
            return;
        }
        if (!access) return;
        //判断是否已经登陆
        if (LoginApi.isLogin(serial)) {
            updateUserInfo();
            loginSemaphore.release();
            return;
        }
        // Each exit from the nested callbacks releases the permit once. Empty data or JSON that
        // cannot be parsed ends the attempt without logging in.
        callBack.login(serial, data -> {
            if (TextUtils.isEmpty(data)) {
                loginSemaphore.release();
                return;
            }
            RegisterBean registerBean = JsonUtils.toObject(data, RegisterBean.class);
            if (registerBean == null) {
                loginSemaphore.release();
                return;
            }
            LoginApi.login(serial, registerBean.token,
                    result -> {
                        if (Objects.equals(result.first, Result.OK)) {
                            // Session data is set up from the bean before the profile refresh and
                            // before `LoginNotify` is published, so the listeners see the new
                            // session.
                            PublicData.Ins().initData(registerBean);
                            updateUserInfo();
                            loginSemaphore.release();
                            EventBus.Publish(new LoginNotify(LoginNotify.Login));
                        } else {
                            loginSemaphore.release();
                        }
                    }
            );
        });
    }

    public static void stop() {
        LoginApi.logout();
        PublicData.Ins().removeLastMessageListener();
    }

    public static void getUnreadCount(LifecycleOwner owner, Result<Integer> result) {
        PublicData.Ins().getUnreadMessageCount(owner, result);
    }

    public static void getLastMessage(LifecycleOwner owner, Result<LastMessage> result) {
        PublicData.Ins().getLastMessage(owner, result);
    }

    public static void setNotify(boolean on) {
        PublicData.Ins().setNotify(on);
    }

    public static boolean getNotify() {
        return PublicData.Ins().isNotify();
    }

    public static void setVibrate(boolean b) {
        PublicData.Ins().setVibrate(b);
    }

    public static boolean getVibrate() {
        return PublicData.Ins().isVibrateMsg();
    }

    public static void setDestroyMsg(boolean b) {
        PublicData.Ins().setDestroyMsg(b);
    }

    public static boolean getDestroyMsg() {
        return PublicData.Ins().isDestroyMsg();
    }

	/**
	 * Fetches the current IM profile and compares it with the host's map, using the keys nickname,
	 * face, gender, phone and address. It then makes one `setUserInfo` call in which only the
	 * changed string fields are non-null. It returns without doing anything if the profile,
	 * callback, map or phone is missing. For example, phone "13812345678" with the placeholder
	 * nickname becomes "138****5678", from substring(0,3) plus substring(7).
	 */
	static void updateUserInfo() {
		PublicData.Ins().getUserInfo(self -> {
			if (self == null) return;
			ModuleCallback m = callBack;
			if (m == null) return;
			Map<String, String> info = m.getUserInfo();
			if (info == null) return;
			if (TextUtils.isEmpty(info.get("phone"))) return;
			
			// default nickname: phone number with the middle digits masked
			if ("暂无昵称".equals(info.get("nickname")))
				info.put("nickname", info.get("phone").substring(0, 3) + "****" + info.get("phone").substring(7));

			boolean modify = false;
			String nickName = null;
			String faceUrl = null;
			int gender = 0;
			String phone = null;
			String ex = null;

			if (!TextUtils.equals(self.getNickname(), info.get("nickname"))) {
				nickName = info.get("nickname");
				modify = true;
			}

            // If the face value refers to the host's default picture, it is replaced with the IM
            // server's default header before the comparison.
            if (!TextUtils.isEmpty(info.get("face")) && info.get("face").contains("def_photo.png"))
                info.put("face","http://im.chat-service.example:10005/openim/user_header.png");

			if (!TextUtils.equals(self.getFaceURL(), info.get("face"))) {
				faceUrl = info.get("face");
				modify = true;
			}

			// Gender is 1 only when the host gives the male value, and 0 otherwise. Unlike the
			// string fields, it is always passed to `setUserInfo`, even when it has not changed.
			if (TextUtils.equals("男", info.get("gender")))
				gender = 1;
			if (self.getGender() != gender) {
				modify = true;
			}

			if (!TextUtils.equals(self.getPhoneNumber(), info.get("phone"))) {
				phone = info.get("phone");
				modify = true;
			}
			// The address is stored inside the profile's ex JSON through `UserExBean`, so `ex` is
			// only sent when the address differs.
			UserExBean exBean = UserExBean.Ins(self);
			if (!TextUtils.equals(exBean.address, info.get("address"))) {
				exBean.address = info.get("address");
				ex = exBean.toJson();
				modify = true;
			}

			if (modify)
				UserApi.setUserInfo(nickName, faceUrl, gender, phone, ex);
		});
	}

    public static void getUserInfo(Result<UserInfo> userInfoResult) {
        PublicData.Ins().getUserInfo(userInfoResult);
    }

    /**
     * When the map has a "session" key, `userid` is treated as a group ID and the user joins that
     * group. Otherwise the ID is looked up as a user, and a friend request is sent only if that
     * user's find options allow adding by QR code. Every outcome is shown as a toast.
     */
    public static void scanQrcode(Context ctx, Map<String, String> qrcode) {
        String userid = qrcode.get("userid");
        if (qrcode.containsKey("session")) {
            GroupApi.joinGroup(userid, ret -> Tools.toast(ret.second));
        } else {
            UserApi.getUserInfo(Collections.singletonList(userid), list -> {
                if (list.size() == 0) {
                    Tools.toast("没有找到用户");
                    return;
                }

                UserExBean bean = UserExBean.Ins(list.get(0));
                if (!bean.getFindOpt(UserExBean.find_qrcode)) {
                    Tools.toast("对方限制了好友添加方式");
                    return;
                }

                FriendApi.addFriend(userid, "Hello", ret -> {
                    if (Objects.equals(ret, Result.OK))
                        Tools.toast("好友申请已经发送");
                    else
                        Tools.toast("好友申请发送失败");
                });
            });
        }
    }

    public static void friendPermission(Context ctx) {
        FriendPermission.start(ctx, "asdfasdf");
    }

    public static long getVipExpired() {
        return PublicData.Ins().getVipExpired();
    }

    public static void resetPasswd(Context ctx, String email) {
        SetPasswdActivity.start(ctx, email);
    }

    public static boolean hasNormalPasswd() {
        return PublicData.Ins().hasNormalPasswd();
    }

    /**
     * If a normal password already exists, sets the `ResetPasswd` flag and then hands off to the
     * host's `resetPasswd`. Otherwise it opens the password screen in Normal mode. `callBack` must
     * already be set by `init`.
     */
    public static void setNormalPasswd(Context ctx) {
        if (PublicData.Ins().hasNormalPasswd()) {
            SetPasswdActivity.ResetPasswd = 1;
            callBack.resetPasswd(ctx);
        } else {
            SetPasswdActivity.start(ctx, Constant.PrivateModel.Normal);
        }
    }

    public static void SetPrivatePasswd(Context ctx) {
        SetPasswdActivity.start(ctx, Constant.PrivateModel.Private);
    }
}
