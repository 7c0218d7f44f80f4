/*
 * Handles the second step of setting a payment password. The six-digit entry is checked against
 * the pwd extra and sent to the server together with the smsCode extra. On success it clears a
 * flag in AppCache, posts three EventBus messages so other screens can reload account, user and
 * wallet data, and closes. On failure it shows the error and also closes.
 */
package com.zalvibex.studentapp.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.widget.PwdEditText;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：确认设置支付密码
 */
public class ConfirmPayPasswordActivity extends BaseActivity {
    @BindView(R.id.pwdView)
    PwdEditText pwdView;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * pwdStr holds the entry from the previous screen, and confirmPwdStr holds the value
     * re-entered here.
     */
    private String pwdStr, confirmPwdStr = "",smsCodeStr="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirme_pay_password);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        initAppTitleBar();
    }

    private void initData() {
        pwdStr = getIntent().getStringExtra("pwd");
        smsCodeStr=getIntent().getStringExtra("smsCode");

    }

    @OnClick({R.id.btn_next})
    public void onClick() {
        // The checks run in order: empty, not exactly six characters, then mismatch. Each failing
        // check shows a toast and returns, so savePayPassword runs only with two equal
        // six-character strings; for example, "12345" fails the length check, and "123456" against
        // "123457" fails the mismatch check.
        confirmPwdStr = pwdView.getText().toString();
        if (TextUtils.isEmpty(confirmPwdStr)) {
            ToastUtils.show(mContext, "请输入密码");
            return;
        }
        if (confirmPwdStr.length() != 6) {
            ToastUtils.show(mContext, "请输入6位数密码!");
            return;
        }
        if (!pwdStr.equals(confirmPwdStr)) {
            ToastUtils.show(mContext, "两次密码不一致!");
            return;
        }
        savePayPassword();
    }

    private void savePayPassword(){
        Api.getInstance().savePayPassword(pwdStr,confirmPwdStr,smsCodeStr,new RequestCallback<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String message, String data) {
                // Clears the isMqService flag before the three events are posted.
                AppCache.getInstance().isMqService.set(false);
                EventBus.getDefault().post(new EventBusMessage.ModifyAccountMessage("PASSWORD",""));
                EventBus.getDefault().post(new EventBusMessage.RestGetUserBasicInfoEvent(true));
                EventBus.getDefault().post(new EventBusMessage.RestWalletInfoData(false));
                ToastUtils.show(mContext, message);
                finish();
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.show(mContext, error);
                // On failure the screen also finishes instead of letting the user retry here.
                finish();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>(){}.getType();
            }
        });
    }
}
