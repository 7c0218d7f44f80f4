/*
 * Shows another user's profile and sends them a friend request with a short message. onCreate
 * reads the uid from the intent and asks the IM SDK for that user's info. initData then fills the
 * views and wires the submit button. commit sends the request through FriendApi, closes the page
 * on success and shows a toast on failure.
 */
package com.zalvibex.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.zalvibex.message.R;
import com.zalvibex.message.databinding.ActivityAddFriendBinding;
import com.zalvibex.message.entity.UserExBean;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.FriendApi;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.PrivateApi;
import com.zalvibex.message.tools.Result;
import com.zalvibex.message.tools.Tools;
import com.zalvibex.message.tools.ViewUtils;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.PublicUserInfo;
import io.openim.android.sdk.models.UserInfo;

import java.util.Collections;
import java.util.List;

/**
 * 添加好友
 */
public class AddFriendActivity extends BaseActivity {
    /**
     * Target user id read in onCreate. Both the profile lookup and the friend request use it.
     */
    private String uid;
    private ActivityAddFriendBinding bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra key is the class name string, matching the key that start writes.
        uid = getIntent().getStringExtra(this.getClass().toString());
        bind = ActivityAddFriendBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        bind.layoutTitle.leftButton.setOnClickListener(v -> finish());
        bind.layoutTitle.title.setText("申请添加好友");
        // Loads the profile for this single uid. On an error a toast is shown and the page closes.
        OpenIMClient.getInstance().userInfoManager.getUsersInfo(new OnBase<List<UserInfo>>() {
            @Override
            public void onError(int code, String error) {
                Tools.toast("操作失败,请重试");
                finish();
            }

            @Override
            public void onSuccess(List<UserInfo> data) {
                // Only one uid was requested, so the first entry is used.
                UserInfo user = data.get(0);
                initData(user);
            }
        }, Collections.singletonList(uid));
    }

    void initData(UserInfo user) {
        PublicUserInfo userInfo = user.getPublicInfo();
        // Without public info the method returns early, so no profile is shown and the submit
        // button never gets a listener.
        if (userInfo == null) {
            return;
        }
        ImageLoader.load(bind.ivHeader, userInfo.getFaceURL(), R.drawable.user_header);
        bind.tvName.setText(userInfo.getNickname());
        //性别 0:女 1:男
        if (userInfo.getGender() == 0) {
            bind.ivSex.setImageResource(R.mipmap.icon_female);
        } else {
            bind.ivSex.setImageResource(R.mipmap.icon_male);
        }
        // The phone number row is hidden in every case.
        bind.tvPhoneNumber.setVisibility(View.GONE);
        UserExBean exBean = UserExBean.Ins(user);
        if (!TextUtils.isEmpty(exBean.address)) {
            bind.tvAddress.setText("地区：" + exBean.address);
        } else {
            bind.tvAddress.setVisibility(View.GONE);
        }
        // Blocks newline and carriage return characters and limits the request text to 20
        // characters.
        bind.etRequestInfo.setFilters(new InputFilter[]{ViewUtils.editTextFilterBlockChar("\n\r"),
                new InputFilter.LengthFilter(20)});
        bind.tvCommit.setOnClickListener(v -> {
            String text = bind.etRequestInfo.getText().toString();
            // An empty message is rejected with a toast before any network call is made.
            if (text.isEmpty()) {
                Tools.toast(this, "请填写申请信息");
                return;
            }
            commit(text);
        });

    }

    void commit(String reqMsg) {
        FriendApi.addFriend(uid, reqMsg, result -> {
            if (result.equals(Result.OK)) {
                Tools.toast("好友请求已发送");
                // In private mode the new friend is also added to the private-message list; no
                // callback is passed, so its outcome is not checked.
                if (PublicData.Ins().getPrivateModel()) {
                    //添加到私信列表
                    PrivateApi.setPrivateFriend(Collections.singletonList(uid), true, null);
                }
                finish();
            } else {
                Tools.toast("操作失败,请重试");
            }
        });
    }

    /**
     * Puts the uid under the class-name key that onCreate reads back.
     */
    public static void start(Context context, String uid) {
        Intent intent = new Intent(context, AddFriendActivity.class);
        intent.putExtra(AddFriendActivity.class.toString(), uid);
        context.startActivity(intent);
    }
}
