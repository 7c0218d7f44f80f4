/*
 * Updates and reads the signed-in user's profile through the SDK user manager. setSelfInfo reports
 * its result as SetUserInfo_ok or SetUserInfo_er through addNotify, and getSelfUserInfo posts the
 * fetched record to userinfo.
 */
package com.zalvibex.message.vm;

import androidx.lifecycle.MutableLiveData;

import com.zalvibex.message.tools.IMLog;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.UserInfo;

public class UserVM extends BaseViewModel {
    public MutableLiveData<UserInfo> userinfo = new MutableLiveData<>();

    /**
     * The success callback returns no profile, so userinfo is not refreshed here; a later
     * getSelfUserInfo call does that.
     */
    public void setSelfInfo(String nickname,String faceUrl,int gender,String email,long birth,String ex_){
        OpenIMClient.getInstance().userInfoManager.setSelfInfo(new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
                IMLog.e(code+error);
                addNotify(SetUserInfo_er);
            }

            @Override
            public void onSuccess(String data) {
                addNotify(SetUserInfo_ok);
            }
        },nickname,faceUrl,gender,0,email,birth,ex_,null);
    }

    public void getSelfUserInfo(){
        OpenIMClient.getInstance().userInfoManager.getSelfUserInfo(new OnBase<UserInfo>() {
            @Override
            public void onError(int code, String error) {
                // On failure userinfo keeps its previous value and no notification is sent.
                IMLog.e(code+error);
            }

            @Override
            public void onSuccess(UserInfo data) {
                userinfo.setValue(data);
            }
        });
    }


    public static final int SetUserInfo_er = 2;
    public static final int SetUserInfo_ok = 1;
}
