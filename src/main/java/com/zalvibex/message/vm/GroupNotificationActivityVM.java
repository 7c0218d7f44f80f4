/*
 * Fetches one user's profile into the userinfo LiveData and updates a group's notification text,
 * reporting the outcome through addNotify with update_ok or update_er.
 */
package com.zalvibex.message.vm;

import androidx.lifecycle.MutableLiveData;

import com.zalvibex.message.tools.IMLog;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.UserInfo;

import java.util.Collections;
import java.util.List;

public class GroupNotificationActivityVM extends BaseViewModel {
    public static final int update_ok = 1;
    public static final int update_er = 2;

    public MutableLiveData<UserInfo> userinfo = new MutableLiveData<>();

    public void getUserInfo(String uid) {
        OpenIMClient.getInstance().userInfoManager.getUsersInfo(new OnBase<List<UserInfo>>() {
            @Override
            public void onError(int errCode, String errMsg) {
                IMLog.e(errCode + errMsg);
            }

            @Override
            public void onSuccess(List<UserInfo> data) {
                // An empty result posts null instead of keeping the old value, so observers can
                // clear a user shown earlier.
                if (data.size() > 0)
                    userinfo.setValue(data.get(0));
                else
                    userinfo.setValue(null);
            }
        }, Collections.singletonList(uid));
    }

    /**
     * input is the only non-null field passed to setGroupInfo. On success it is passed back with
     * update_ok, so the caller can show the new text without fetching the group again; errors are
     * logged and reported as update_er.
     */
    public void setGroupNotification(String gid, String input) {
        OpenIMClient.getInstance().groupManager.setGroupInfo(new OnBase<String>() {
            @Override
            public void onError(int errCode, String errMsg) {
                IMLog.e(errCode + errMsg);
                addNotify(update_er);
            }

            @Override
            public void onSuccess(String s) {
                addNotify(update_ok, input);
            }
        }, gid, null, null, input, null, null);
    }
}
