/*
 * Shows five "find me" toggles for the current user and saves changes to the server. Each switch's
 * selected state holds its value, loaded from UserExBean flags once PublicData delivers the user
 * info. A tap flips the switch at once and then writes only that flag back. onResume shows or
 * hides an upgrade entry each time the screen returns.
 */
package com.zalvibex.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalvibex.message.IM;
import com.zalvibex.message.databinding.ActivityFriendPermissionBinding;
import com.zalvibex.message.entity.UserExBean;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.UserApi;

import io.openim.android.sdk.models.UserInfo;

public class FriendPermission extends BaseActivity {
    private ActivityFriendPermissionBinding bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityFriendPermissionBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        init();
    }

    void init() {
        bind.layoutTitle.title.setText("朋友权限");
        bind.layoutTitle.leftButton.setOnClickListener(v -> finish());
        // The switches keep their layout default until this callback fills them in.
        PublicData.Ins().getUserInfo(this, this::initData);

        bind.findMeSwitch.setOnClickListener(v -> {
            // The switch changes locally before the server update, so it shows the new value even
            // if the save fails.
            v.setSelected(!v.isSelected());
            setFindOpt(UserExBean.find_me, v.isSelected());
        });
        bind.findPhoneSwitch.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            setFindOpt(UserExBean.find_Phone, v.isSelected());
        });
        bind.findQrcodeSwitch.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            setFindOpt(UserExBean.find_qrcode, v.isSelected());
        });
        bind.findGroupSwitch.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            setFindOpt(UserExBean.find_group, v.isSelected());
        });
        bind.findCardSwitch.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            setFindOpt(UserExBean.find_card, v.isSelected());
        });
    }

    void initData(UserInfo info) {
        UserExBean exBean = UserExBean.Ins(info);
        bind.findMeSwitch.setSelected(exBean.getFindOpt(UserExBean.find_me));
        bind.findPhoneSwitch.setSelected(exBean.getFindOpt(UserExBean.find_Phone));
        bind.findQrcodeSwitch.setSelected(exBean.getFindOpt(UserExBean.find_qrcode));
        bind.findGroupSwitch.setSelected(exBean.getFindOpt(UserExBean.find_group));
        bind.findCardSwitch.setSelected(exBean.getFindOpt(UserExBean.find_card));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The upgrade entry is hidden when getVipExpired is nonzero, for sub accounts, or when
        // getEmbedPlatform returns 3. Checking in onResume refreshes it after returning from the
        // upgrade screen.
        if (PublicData.Ins().getVipExpired() != 0 || IM.callBack.subAccount() || PublicData.Ins().getEmbedPlatform() == 3) {
            bind.upgrade.setVisibility(View.GONE);
        } else {
            bind.upgrade.setVisibility(View.VISIBLE);
            bind.upgrade.setOnClickListener(v -> MessageUpgradeActivity.start(this));
        }
    }

    void setFindOpt(int pos, boolean value) {
        // Reads the user info again on every toggle, so flags changed by earlier toggles are kept
        // and only pos changes.
        PublicData.Ins().getUserInfo(info -> {
            UserExBean exBean = UserExBean.Ins(info);
            exBean.setFindOpt(pos, value);
            // Only the ex JSON argument carries a value in this call.
            UserApi.setUserInfo(null, null, 0, null, exBean.toJson());
        });
    }

    public static void start(Context c, String uid) {
        Intent i = new Intent(c, FriendPermission.class);
        i.putExtra("uid", uid);
        c.startActivity(i);
    }
}
