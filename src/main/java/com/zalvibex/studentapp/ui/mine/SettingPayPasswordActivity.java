/*
 * Pay-password entry step. Pressing next reads the typed text and accepts only a non-empty
 * six-character value. When valid, it passes the value as "pwd" to ConfirmPayPasswordActivity,
 * together with the smsCode extra from the intent that opened this screen, and finishes.
 */
package com.zalvibex.studentapp.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.widget.PwdEditText;

public class SettingPayPasswordActivity extends BaseActivity {
    @BindView(R.id.pwdView)
    PwdEditText pwdView;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Overwritten from the input on each click; kept only to be sent to the confirm screen.
     */
    private String pwdStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_pay_password);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initAppTitleBar();
    }

    @OnClick(R.id.btn_next)
    public void onClick() {
        pwdStr = pwdView.getText().toString();
        if (TextUtils.isEmpty(pwdStr)) {
            ToastUtils.show(mContext, "请输入密码");
        }else if(pwdStr.length() != 6){
            ToastUtils.show(mContext, "请输入6位数密码");
        }
        else {
            // smsCode is forwarded unchanged; getStringExtra gives null if the opening intent
            // lacked it.
            startActivity(new Intent(mContext, ConfirmPayPasswordActivity.class).putExtra("pwd", pwdStr).putExtra("smsCode",getIntent().getStringExtra("smsCode")));
            // Finishing means back on the confirm screen doesn't return to this entry screen.
            finish();
        }

    }
}
