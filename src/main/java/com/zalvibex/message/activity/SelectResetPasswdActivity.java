/*
 * Lets the user choose which password to reset, normal or private. Each choice stores its code (1
 * or 2) in SetPasswdActivity.ResetPasswd, calls IM.callBack.resetPasswd and closes this screen. A
 * choice is hidden when PublicData reports that password is not set.
 */
package com.zalvibex.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalvibex.message.IM;
import com.zalvibex.message.databinding.ActivitySelectResetPasswdBinding;
import com.zalvibex.message.store.PublicData;

public class SelectResetPasswdActivity extends BaseActivity {

    private ActivitySelectResetPasswdBinding bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivitySelectResetPasswdBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        init();
    }

    void init() {
        bind.layoutTitle.title.setText("重置密码");
        bind.layoutTitle.leftButton.setOnClickListener(v -> finish());

        bind.normalPasswd.setOnClickListener(v -> {
            // Set before the callback so the value is already in place when the callback runs.
            SetPasswdActivity.ResetPasswd = 1;
            IM.callBack.resetPasswd(this);
            finish();
        });

        bind.privatePasswd.setOnClickListener(v -> {
            SetPasswdActivity.ResetPasswd = 2;
            IM.callBack.resetPasswd(this);
            finish();
        });

        // If neither password exists, both options are hidden and only the title bar remains.
        if (!PublicData.Ins().hasNormalPasswd()) {
            bind.normalPasswd.setVisibility(View.GONE);
        }
        if (!PublicData.Ins().hasPrivatePasswd()) {
            bind.privatePasswd.setVisibility(View.GONE);
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, SelectResetPasswdActivity.class);
        context.startActivity(starter);
    }

}
