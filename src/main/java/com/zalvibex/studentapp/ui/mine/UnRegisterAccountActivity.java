/*
 * Runs the account-cancellation step that needs an SMS code. It shows the bound mobile number
 * masked, sends a code to that number, and submits the entered code together with the cancellation
 * reason passed in the launching intent. The mobile_number stored in AppConfig is checked before
 * each action. A successful code request starts a 120-second countdown, tracked by timerStart,
 * during which further code requests are ignored; a successful cancellation opens
 * UnRegisterAccountSuccessActivity.
 */
package com.zalvibex.studentapp.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.log.MyLog;

import java.lang.reflect.Type;

public class UnRegisterAccountActivity extends BaseActivity {

    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.edtSmsCode)
    EditText edtSmsCode;
    @BindView(R.id.tvGetSmsCode)
    TextView tvGetSmsCode;

    private String mCause;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unregister_account);
        ButterKnife.bind(this);
        initAppTitleBar();

        if (!TextUtils.isEmpty(AppConfig.getInstance().getData("mobile_number", ""))) {
            String mMobileNum = AppConfig.getInstance().getData("mobile_number", "");
            if (!TextUtils.isEmpty(mMobileNum)) {
                // Keeps the first 6 characters of numbers starting with '+' and the first 3
                // otherwise, then four stars and the last 4 characters: 13812345678 becomes
                // 138****5678.
                String tempNum = mMobileNum.startsWith("+") ? mMobileNum.substring(0, 6) + "****"
                        + mMobileNum.substring(mMobileNum.length() - 4) : mMobileNum.substring(0, 3) + "****"
                        + mMobileNum.substring(mMobileNum.length() - 4);
                tvMobile.setText(tempNum);
            }
        }

        // The reason chosen on the previous screen; it is logged on confirm and sent with the
        // cancel request.
        mCause = getIntent().getStringExtra("cause");
    }

    /**
     * The trimmed code from the input, set in onClick just before unRegisterAccount() reads it.
     */
    private String mSmsCode;

    @OnClick({R.id.tvGetSmsCode, R.id.tvConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvGetSmsCode:
                // While the countdown runs, taps on the get-code text do nothing.
                if (timerStart) {
                    return;
                }
                getSmsCode();
                break;
            case R.id.tvConfirm:
                if (TextUtils.isEmpty(AppConfig.getInstance().getData("mobile_number", ""))) {
                    ToastUtils.toast(mContext, "您未绑定手机号，不能注销！或者重启APP再次尝试");
                    return;
                }

                MyLog.d("UnRegisterAccountActivity", mCause);
                mSmsCode = edtSmsCode.getText().toString().trim();
                if (TextUtils.isEmpty(mSmsCode)) {
                    ToastUtils.toast(mContext, "请输入验证码");
                    return;
                }
                unRegisterAccount();

                break;
            default:
                break;
        }
    }

    private void getSmsCode() {
        if (TextUtils.isEmpty(AppConfig.getInstance().getData("mobile_number", ""))) {
            ToastUtils.show(this, "检测到你还未绑定手机");
            return;
        }
        // The code goes to the number stored in AppConfig, not to anything typed on this screen.
        Api.getInstance().getSmsCodeUnRegisterAccount(AppConfig.getInstance().getData("mobile_number", ""), new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取验证码");
            }

            @Override
            public void onSuccess(String message, String data) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, message);
                // The countdown and the greyed button start only after the server accepts the
                // request, so a failed request can be retried at once.
                mSmsTimer.start();
                timerStart = true;
                tvGetSmsCode.setBackgroundResource(R.drawable.bg_rectangle_ffcccccc_ra_6);
                tvGetSmsCode.setTextColor(getResources().getColor(R.color.color_999999));
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, message);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }

    /**
     * True from a successful code request until the countdown finishes.
     */
    private boolean timerStart = false;
    /**
     * Runs 120 s with a tick each second, and the label shows whole seconds left: 119500 ms
     * remaining shows 119s. onFinish restores the label, the colours and timerStart.
     */
    private final CountDownTimer mSmsTimer = new CountDownTimer(120000, 1000) {
        public void onTick(long millisUntilFinished) {
            long seconds = millisUntilFinished / 1000;
            tvGetSmsCode.setText(seconds + "s");
        }

        public void onFinish() {
            timerStart = false;
            tvGetSmsCode.setText("获取验证码");
            tvGetSmsCode.setBackgroundResource(R.drawable.bg_rect_1a00b277_ra_6);
            tvGetSmsCode.setTextColor(getResources().getColor(R.color.color_00b277));
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks and onFinish from touching the views after the activity is
        // destroyed.
        mSmsTimer.cancel();
        super.onDestroy();
    }

    private void unRegisterAccount() {
        if (TextUtils.isEmpty(AppConfig.getInstance().getData("mobile_number", ""))) {
            ToastUtils.show(this, "检测到你还未绑定手机");
            return;
        }

        // Sends the code read in onClick and the reason taken from the intent.
        Api.getInstance().unRegisterAccount(mSmsCode, mCause, new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "正在注销");
            }

            @Override
            public void onSuccess(String message, String data) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, message);
                startActivity(new Intent(mContext, UnRegisterAccountSuccessActivity.class));
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, message);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }

}
