/*
 * Holds the groups the user has joined, fetched from the SDK and replaced in full on each load.
 * setListen fetches again whenever a GroupNotify with Flag 1 or 2 arrives. onCleared disposes that
 * subscription, so setListen must run first.
 */
package com.zalvibex.message.vm;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.zalvibex.message.eventbus.EventBus;
import com.zalvibex.message.eventbus.GroupNotify;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.GroupInfo;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class GroupActivityVM extends BaseViewModel {
    public MutableLiveData<List<GroupInfo>> groupInfo = new MutableLiveData<>();
    private Disposable groupDisposable;

    public void setListen() {
        groupDisposable = EventBus.Listen(GroupNotify.class).subscribe(notify -> {
            int Flag = notify.Flag;
            if (Flag == 1 || Flag == 2) {
                getGroupList();
            }
        });
    }

    public void getGroupList() {
        OpenIMClient.getInstance().groupManager.getJoinedGroupList(new OnBase<List<GroupInfo>>() {
            @Override
            public void onSuccess(List<GroupInfo> data) {
                groupInfo.setValue(data);
            }

            @Override
            public void onError(int code, String error) {
                // A failure is only logged, and the previous list stays shown.
                Log.e("GroupActivityVM", "getJoinedGroupList failed: " + code + " " + error);
            }
        });
    }

    @Override
    protected void onCleared() {
        groupDisposable.dispose();
        super.onCleared();
    }
}
