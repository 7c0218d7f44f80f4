package com.zalvibex.message.tools;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zalvibex.message.entity.UserInfoWrapper;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.FriendInfo;
import io.openim.android.sdk.models.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 用户
 */
public class UserApi {
    /** The remark if one is set, else the nickname, else the user id. */
    public static String getName(UserInfo info) {
        if (info == null) return "";
        if (!TextUtils.isEmpty(info.getRemark())) return info.getRemark();
        if (!TextUtils.isEmpty(info.getNickname())) return info.getNickname();
        return info.getUserID() == null ? "" : info.getUserID();
    }

    public static String getName(FriendInfo info) {
        if (info == null) return "";
        if (!TextUtils.isEmpty(info.getRemark())) return info.getRemark();
        if (!TextUtils.isEmpty(info.getNickname())) return info.getNickname();
        return info.getUserID() == null ? "" : info.getUserID();
    }

    /** A mobile number with its middle four digits hidden, e.g. 138****5678. */
    public static String getPhone(String phone) {
        if (phone == null || phone.length() != 11) return phone == null ? "" : phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static void getSelfUserInfo(MutableLiveData<UserInfo> data) {
        getSelfUserInfo(data::setValue);
    }

    public static void getSelfUserInfo(Result<UserInfo> result) {
        OpenIMClient.getInstance().userInfoManager.getSelfUserInfo(new OnBase<UserInfo>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
            }

            @Override
            public void onSuccess(UserInfo data) {
                result.observe(data);
            }
        });
    }

    /** The users found; an error gives an empty list. */
    public static void getUserInfo(List<String> uids, Result<List<UserInfo>> result) {
        OpenIMClient.getInstance().userInfoManager.getUsersInfo(new OnBase<List<UserInfo>>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
                result.observe(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<UserInfo> data) {
                result.observe(data == null ? new ArrayList<>() : data);
            }
        }, uids);
    }

    /** Changes the signed-in user's info; null (or gender 0) leaves a field as it is. */
    public static void setUserInfo(String nickname, String faceUrl, int gender, String phone, String ex) {
        OpenIMClient.getInstance().userInfoManager.setSelfInfo(new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code + error);
            }

            @Override
            public void onSuccess(String data) {
            }
        }, nickname, faceUrl, gender, 0, phone, 0, null, ex);
    }

    /**
     * Sorts by index letter A to Z with '#' last, then by name; an entry without a name (added
     * with only its user info) gets its name and letter first.
     */
    public static void sort(List<UserInfoWrapper> list) {
        for (UserInfoWrapper w : list) {
            if (w.name != null) continue;
            UserInfoWrapper filled = UserInfoWrapper.Wrapper(w.userInfo);
            w.name = filled.name;
            w.pinyin = filled.pinyin;
        }
        Collections.sort(list, (a, b) -> {
            if (a.pinyin != b.pinyin) {
                if (a.pinyin == '#') return 1;
                if (b.pinyin == '#') return -1;
                return Character.compare(a.pinyin, b.pinyin);
            }
            return a.name.compareTo(b.name);
        });
    }
}
