/*
 * Settings screen for private chat: password reset, the auto-destroy message toggle, VIP upgrade
 * and the VIP expiry date. Fixed entries are wired once in init. The destroy-password row and the
 * expiry date are refreshed in onResume, so changes made on screens opened from here, such as
 * setting a password or buying VIP, show on return.
 */
package com.zalvibex.message.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.zalvibex.message.Constant;
import com.zalvibex.message.IM;
import com.zalvibex.message.R;
import com.zalvibex.message.databinding.ActivityPrivateBinding;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.Time;

public class PrivateActivity extends BaseActivity {
    private ActivityPrivateBinding bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityPrivateBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        init();
    }

    void init() {
        bind.layoutTitle.title.setText("密聊设置");
        bind.layoutTitle.title.setTextColor(Color.WHITE);
        bind.layoutTitle.leftButton.setImageResource(R.mipmap.icon_arrow_left_white);
        bind.layoutTitle.leftButton.setOnClickListener(v -> finish());

        bind.privatePasswdLabel.setOnClickListener(v -> {
            // Sets the shared SetPasswdActivity.ResetPasswd to 2 before the callback; other
            // entries use 1 and 3.
            SetPasswdActivity.ResetPasswd = 2;
            IM.callBack.resetPasswd(this);
        });

        bind.autoDestroyMsg.setSelected(PublicData.Ins().isDestroyMsg());
        bind.autoDestroyMsg.setOnClickListener(v -> {
            // The view's selected state is the toggle: it is flipped and the new value saved at
            // once.
            v.setSelected(!v.isSelected());
            PublicData.Ins().setDestroyMsg(v.isSelected());
        });

        bind.upgrade.setOnClickListener(v -> {
            MessageUpgradeActivity.start(this);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (PublicData.Ins().hasDestroyPasswd()) {
            bind.destroyPasswd.setText("修改");
            bind.destroyPasswd.setTextColor(Color.parseColor("#555555"));
            // The listener is replaced on each resume to match whether a destroy password exists:
            // with one it goes through reset with code 3, without one it opens SetPasswdActivity
            // in destroy mode.
            bind.destroyPasswdLabel.setOnClickListener(v -> {
                SetPasswdActivity.ResetPasswd = 3;
                IM.callBack.resetPasswd(this);
            });
        } else {
            bind.destroyPasswd.setText("未设置");
            bind.destroyPasswd.setTextColor(Color.parseColor("#999999"));
            bind.destroyPasswdLabel.setOnClickListener(v -> SetPasswdActivity.start(this, Constant.PrivateModel.Destroy));
        }

        // Read again on every resume, so an expiry changed on the upgrade screen shows when the
        // user comes back.
        String s = Time.getDate(PublicData.Ins().getVipExpired(), "yyyy-MM-dd");
        bind.expiryTime.setText(s + "到期");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PrivateActivity.class);
        context.startActivity(intent);
    }
}
