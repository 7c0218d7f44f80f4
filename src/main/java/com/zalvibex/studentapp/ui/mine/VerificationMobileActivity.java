/*
 * Verifies the stored mobile number by SMS code before a follow-up action chosen by the "type"
 * extra. onCreate binds the views, then masks the number from AppConfig, shows it, and sets the
 * title. Tapping tvGetSmsCode requests a code; on success a 120-second countdown starts, and
 * timerStart makes further taps do nothing until it ends. btn_next sends the entered code for
 * checking, then either opens gesture or pay-password setup or resets the IM password, and
 * finishes. Both requests read the number from AppConfig again rather than using the masked copy
 * on screen.
 */
package com.zalvibex.studentapp.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalvibex.message.IM;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.ui.dialog.UnableCodeDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.log.MyLog;
import com.zalvibex.tools.utils.GetSystemInfoUtils;
import com.zalvibex.widget.AppTitleBar;

import java.lang.reflect.Type;

/**
 * 验证手机号
 */
public class VerificationMobileActivity extends BaseActivity {
    private static final String TAG = "ModifyPasswordActivity";
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.edtSmsCode)
    EditText edtSmsCode;
    @BindView(R.id.tvGetSmsCode)
    TextView tvGetSmsCode;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.appTitleBar)
    AppTitleBar appTitleBar;

    /**
     * After initData this holds the masked display form, not the real number.
     */
    private String mobileStr = "";
    private String smsCodeStr = "";

    public static final String MODIFY_GESTURE = "modify.gesture";
    /**
     * Has the same value, "modify.pwd", as VerificationGesturePasswordActivity.MODIFY_PWD.
     */
    public static final String PAY_PASSWORD = "modify.pwd";
    public static final String RESET_OpenIM = "RESET_OpenIM";
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_mobile);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        initView();
        initData();
        // Every listed type sets the same title. An unlisted type leaves the layout's title as it
        // is, and a null type throws NullPointerException here.
        switch (type) {
            case MODIFY_GESTURE:
                appTitleBar.getTitleTv().setText("验证手机号");
                break;
            case RESET_OpenIM:
                appTitleBar.getTitleTv().setText("验证手机号");
                break;
            case PAY_PASSWORD:
                appTitleBar.getTitleTv().setText("验证手机号");
                break;
        }
    }



    private void initView() {
        initAppTitleBar();
        //隐藏键盘回车拦截
        edtSmsCode.setOnKeyListener(GetSystemInfoUtils.hideKeyEnter());
    }

    private void initData() {
        mobileStr = AppConfig.getInstance().getData("mobile_number", "");

        if (!TextUtils.isEmpty(mobileStr)) {
            // Numbers starting with "+" keep six leading characters, so "+8613812345678" becomes
            // "+86138****5678"; other numbers keep three, so "13812345678" becomes "138****5678".
            // A number shorter than the kept prefix, or shorter than four characters, throws
            // StringIndexOutOfBoundsException.
            if (mobileStr.startsWith("+")) {
                mobileStr = mobileStr.substring(0, 6) + "****" + mobileStr.substring(mobileStr.length() - 4);
            } else {
                mobileStr = mobileStr.substring(0, 3) + "****" + mobileStr.substring(mobileStr.length() - 4);
            }
            tvMobile.setText(mobileStr);
        }
        // With no stored number this sets empty text; otherwise it sets the masked value again.
        tvMobile.setText(mobileStr);

    }


    @OnClick({R.id.tvGetSmsCode, R.id.btn_next, R.id.tvUnableCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvGetSmsCode:
                //定时器在进行中,不允许重复点击
                if (timerStart) {
                    return;
                }
                getSmsCode();
                break;
            case R.id.btn_next:
                next();
                break;
            case R.id.tvUnableCode:
                // The dialog is created on first use and reused afterwards.
                if (mUnableCodeDialog == null) {
                    mUnableCodeDialog = new UnableCodeDialog(mContext);
                }
                mUnableCodeDialog.show();
                break;
        }
    }

    private void next() {
        // Trimming makes input of only spaces count as empty.
        smsCodeStr = edtSmsCode.getText().toString().trim();
        if (TextUtils.isEmpty(smsCodeStr)) {
            ToastUtils.show(this, "请输入验证码");
            return;
        }
        // The waiting dialog is shown here because this callback's onStart does nothing.
        showWaitingDialog(mContext, "请稍候...");
        // Sends the real stored number, since mobileStr only holds the masked form.
        Api.getInstance().verificationSmsCode(AppConfig.getInstance().getData("mobile_number", ""), smsCodeStr, new RequestCallback<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String message, String response) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, message);
                switch (type) {
                    case MODIFY_GESTURE:
                        startActivity(new Intent(mContext, SettingGesturePasswordActivity.class));
                        break;
                    case RESET_OpenIM:
                        // For RESET_OpenIM the verified code goes to IM.resetPasswd instead of to
                        // a new screen; finish still follows.
                        IM.resetPasswd(mContext,smsCodeStr);

                        break;
                    case PAY_PASSWORD:
                        startActivity(new Intent(mContext, SettingPayPasswordActivity.class).
                                putExtra("smsCode", smsCodeStr));
                        break;
                }
                // Runs after any branch, including an unmatched type, so a successful check always
                // closes this screen.
                finish();
            }

            @Override
            public void onFailed(String message) {
                // On failure the screen stays open with the entered code kept, so the user can
                // retry.
                dismissWaitingDialog();
                ToastUtils.show(mContext, message);
                MyLog.d(TAG + message);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }


    private UnableCodeDialog mUnableCodeDialog;
    /**
     * Stays true from a successful SMS request until the countdown finishes; onClick reads it to
     * ignore get-code taps.
     */
    private boolean timerStart = false;//倒计时开始

    /**
     * 获取验证码
     */
    private void getSmsCode() {

        // Stops the request when no number is bound, reading the same "mobile_number" key that
        // initData uses.
        if (TextUtils.isEmpty(AppConfig.getInstance().getData("mobile_number", ""))) {
            ToastUtils.show(this, "未绑定手机");
            return;
        }
        Api.getInstance().getSmsCode(AppConfig.getInstance().getData("mobile_number", ""), new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取验证码");
            }

            @Override
            public void onSuccess(String message, String response) {
                dismissWaitingDialog();
                // The countdown and the greyed-out style start only after the server accepts the
                // request, so a failed request leaves the button ready.
                mSmsTimer.start();
                timerStart = true;
                tvGetSmsCode.setTextColor(getResources().getColor(R.color.color_999999));
                tvGetSmsCode.setBackgroundResource(R.drawable.bg_rectangle_ffcccccc_ra_6);
                ToastUtils.show(mContext, message);
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, message);
                MyLog.d(TAG + message);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }

    /**
     * 计时器
     */
    private final CountDownTimer mSmsTimer = new CountDownTimer(120 * 1000, 1000) {
        // Counts down 120000 ms in 1000 ms ticks and shows the whole seconds left, so 119500 ms
        // remaining displays "119s".
        @Override
        public void onTick(long millisUntilFinished) {
            long second = millisUntilFinished / 1000;
            tvGetSmsCode.setText(second + "s");
        }

        @Override
        public void onFinish() {
            // Clearing the flag lets taps through again, and the lines below restore the ready
            // colors and label.
            timerStart = false;
            tvGetSmsCode.setTextColor(getResources().getColor(R.color.color_00b277, null));
            tvGetSmsCode.setBackgroundResource(R.drawable.bg_rect_1a00b277_ra_6);
            tvGetSmsCode.setText(getResources().getString(R.string.send_sms_code));
        }
    };

    @Override
    protected void onDestroy() {
        // Cancels the countdown so its callbacks stop updating tvGetSmsCode once the activity is
        // destroyed.
        mSmsTimer.cancel();
        super.onDestroy();
    }

}
