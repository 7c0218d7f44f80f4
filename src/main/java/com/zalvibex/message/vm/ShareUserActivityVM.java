/*
 * Loads the whole friend list into friendList and sends a message through MessageApi, reporting
 * success as SendMsg_ok and failure as a toast.
 */
package com.zalvibex.message.vm;

import androidx.lifecycle.MutableLiveData;

import com.zalvibex.message.entity.UserInfoWrapper;
import com.zalvibex.message.tools.FriendApi;
import com.zalvibex.message.tools.MessageApi;
import com.zalvibex.message.tools.Result;

import io.openim.android.sdk.models.Message;

import java.util.List;

/**
 * 分享至私聊ViewModel
 */
public class ShareUserActivityVM extends BaseViewModel {
    public MutableLiveData<List<UserInfoWrapper>> friendList = new MutableLiveData<>();

    public void getFriendList(){
        FriendApi.getFriendWrapList(data->{
            friendList.setValue(data);
        });
    }

    public void sendMessage(Message message){
        MessageApi.sendMessage(message, data->{
            // The callback yields a pair: first holds the status, second holds the error that is
            // shown when the status is not Result.OK.
            if(data.first== Result.OK){
                addNotify(SendMsg_ok);
            }else {
                showToast(data.second.toString());
            }
        });
    }

    public static final int SendMsg_ok = 1;//发送成功

}
