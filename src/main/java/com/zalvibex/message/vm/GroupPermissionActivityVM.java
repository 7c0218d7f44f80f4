/*
 * Holds one group's info in the groupInfo LiveData, writes its face URL and ex fields back to the
 * server, and uploads files. init stores the group ID and starts the first fetch. setGroupInfo
 * then sends whatever the cached GroupInfo object holds at that moment. upload only reports the
 * resulting URL with upload_ok, so placing it into the cached info before saving is left to the
 * caller.
 */
package com.zalvibex.message.vm;

import androidx.lifecycle.MutableLiveData;

import com.zalvibex.message.tools.IMLog;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnFileUploadProgressListener;
import io.openim.android.sdk.models.GroupInfo;

import java.util.Collections;
import java.util.List;

public class GroupPermissionActivityVM extends BaseViewModel {
    public static final int change_ok = 1;
    public static final int change_er = 2;
    public static final int upload_ok = 3;
    public static final int upload_er = 4;

    public String gid;
    public MutableLiveData<GroupInfo> groupInfo = new MutableLiveData<>();

    public void init(String gid) {
        this.gid = gid;
        getGroupInfo();
    }

    public void getGroupInfo() {
        OpenIMClient.getInstance().groupManager.getGroupsInfo(new OnBase<List<GroupInfo>>() {
            @Override
            public void onError(int errCode, String errMsg) {
                IMLog.e(errCode + errMsg);
            }

            @Override
            public void onSuccess(List<GroupInfo> data) {
                // An empty result leaves groupInfo unchanged instead of posting null.
                if (data.size() == 0) return;

                groupInfo.setValue(data.get(0));
            }
        }, Collections.singletonList(gid));
    }

    public void setGroupInfo() {
        GroupInfo groupInfo1 = groupInfo.getValue();
        // Nothing is sent until a fetch has delivered a GroupInfo, so a call made before the first
        // fetch completes does nothing.
        if (groupInfo1 == null) return;

        OpenIMClient.getInstance().groupManager.setGroupInfo(new OnBase<String>() {
            @Override
            public void onError(int errCode, String errMsg) {
                IMLog.e(errCode + errMsg);
                addNotify(change_er);
            }

            @Override
            public void onSuccess(String s) {
                addNotify(change_ok);
            }
        }, gid, null, groupInfo1.getFaceURL(), null, null,
                groupInfo1.getEx());
    }

    public void upload(String path) {
        OpenIMClient.getInstance().uploadFile(new OnFileUploadProgressListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                IMLog.e(errCode + errMsg);
                addNotify(upload_er);
            }

            @Override
            public void onSuccess(String url) {
                addNotify(upload_ok, url);
            }

            @Override
            public void onProgress(long value) {
            }
        }, path);

    }
}
