/*
 * Builds a new group from selected friends in two stages. getFriendList loads the signed-in user's
 * info and the friend list. createGroupHeader then combines up to five avatars into one image,
 * saves it in the cache directory, uploads it and posts CreateImage_ok with the upload result.
 * createGroup sends the members and a face URL to the IM SDK, then pushes settings to the app
 * server. It stores groupInfo and posts CreateGroup_ok only when both steps succeed; every failure
 * shows the same retry toast.
 */
package com.zalvibex.message.vm;

import androidx.collection.ArrayMap;
import androidx.lifecycle.MutableLiveData;

import com.zalvibex.message.Constant;
import com.zalvibex.message.IM;
import com.zalvibex.message.entity.UserInfoWrapper;
import com.zalvibex.message.network.CallBack;
import com.zalvibex.message.network.HttpClient;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.FileUtils;
import com.zalvibex.message.tools.FriendApi;
import com.zalvibex.message.tools.IMLog;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.ResourceApi;
import com.zalvibex.message.tools.Result;

import io.openim.android.sdk.listener.BaseImpl;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.GroupMemberRole;
import io.openim.android.sdk.models.UserInfo;
import io.openim.android.sdk.utils.JsonUtil;
import io.openim.android.sdk.utils.ParamsUtil;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import open_im_sdk.Open_im_sdk;

public class CreateGroupActivityVM extends BaseViewModel {
    public MutableLiveData<List<UserInfoWrapper>> friendList = new MutableLiveData<>(new ArrayList<>());


    /**
     * Both fetches are asynchronous and independent. userInfo stays null until the first callback
     * fires, and createGroupHeader stops while it is null.
     */
    public void getFriendList() {

        PublicData.Ins().getUserInfo(userInfo -> {
            this.userInfo = userInfo;
        });
        FriendApi.getFriendWrapList(value -> friendList.setValue(value));
    }

    public UserInfo userInfo;

    /**
     * The break runs after the add, so indexes 0 to 3 are taken: seven selected friends give four
     * URLs. The user's own face is then put first, for at most five images.
     */
    public void createGroupHeader(List<UserInfoWrapper> data) {

        List<String> urls = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            urls.add(data.get(i).userInfo.getFaceURL());
            if (i > 2) {
                break;
            }
        }
        // Without the user's own info there is no first avatar, so the whole flow stops here.
        if (userInfo == null) {
            showToast("群组创建失败,请重试");
            return;
        }
        urls.add(0, userInfo.getFaceURL());
        ImageLoader.loadBitmap(
                urls,
                bitmaps -> {
                    // The current time in milliseconds is the file name, so each attempt writes a
                    // separate file in the cache directory.
                    String path = IM.CacheDir + File.separator + System.currentTimeMillis();
                    FileUtils.saveBitmap(path, ImageLoader.generateGroupHeader(bitmaps), value -> {
                        if (Objects.equals(value, Result.OK)) {
                            ResourceApi.upload(path, pair -> {
                                if (Objects.equals(pair.first, Result.OK)) {
                                    // pair.second carries the upload result and goes to observers
                                    // with CreateImage_ok.
                                    addNotify(CreateImage_ok, pair.second);
                                } else {
                                    showToast("群组创建失败,请重试");
                                }
                            });
                        } else {
                            showToast("群组创建失败,请重试");
                        }
                    });
                });

    }

    public static final int CreateGroup_ok = 1;
    public static final int CreateImage_ok = 2;


    /**
     * Every selected friend gets the normal role. This method does not add the creator to the
     * list.
     */
    public void createGroup(List<UserInfoWrapper> data, String faceUrl) {
        List<GroupMemberRole> users = new ArrayList<>();
        for (UserInfoWrapper userInfoWrapper : data) {
            GroupMemberRole userInfo = new GroupMemberRole();
            userInfo.setUserID(userInfoWrapper.userInfo.getUserID());
            userInfo.setRoleLevel(Constant.GroupLevel.Normal); //普通成员
            users.add(userInfo);
        }

        // The SDK takes settings and members as JSON strings, so both are serialized in the call
        // below. The group name is fixed here rather than taken from the caller.
        Map<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("groupName", "新建群组");
        paramsMap.put("notification", "");
        paramsMap.put("introduction", "");
        paramsMap.put("faceURL", faceUrl);
        paramsMap.put("groupType", 0);
        paramsMap.put("ex", "");
        paramsMap.put("needVerification", 2);

        Open_im_sdk.createGroup(BaseImpl.objectBase(new OnBase<GroupInfo>() {
            @Override
            public void onError(int errCode, String errMsg) {
                IMLog.e(errCode + errMsg);
                showToast("群组创建失败,请重试");
            }

            @Override
            public void onSuccess(GroupInfo data) {

                // After the SDK creates the group, the new group ID goes to the app server with
                // the user's token, and a millisecond timestamp is the operation ID. The request
                // runs on the IO scheduler and its reply is handled on the main thread, where
                // LiveData and toasts are used.
                Map<String, Object> rMap = new HashMap<>();
                rMap.put("groupID", data.getGroupID());
                rMap.put("operationID", "" + System.currentTimeMillis());
                rMap.put("groupName", data.getGroupID());
                rMap.put("needVerification", 2);
                HttpClient.getInstance().server.setGroupInfo(PublicData.Ins().getToken(), rMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CallBack<>(bean -> {
                            // groupInfo is filled only when the server also answers errCode 0, so
                            // it is set before observers see CreateGroup_ok.
                            if (bean.errCode == 0) {
                                groupInfo = data;
                                addNotify(CreateGroup_ok);
                            } else {
                                showToast("群组创建失败,请重试");
                            }
                        }));
            }
        }, GroupInfo.class), ParamsUtil.buildOperationID(), JsonUtil.toString(paramsMap), JsonUtil.toString(users));
    }


    public GroupInfo groupInfo;
}
