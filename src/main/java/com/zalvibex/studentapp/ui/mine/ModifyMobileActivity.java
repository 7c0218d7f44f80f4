/*
 * Serves two screens chosen by the "type" extra: changing the user's mobile number, or binding a
 * number and then logging in. Sending a code starts a 120-second countdown on the send button, and
 * timerStart blocks repeat sends until it ends. In "modify" mode, save runs saveMobile, which
 * stores the new number locally and posts update events. In "bind" mode, save runs
 * verificationSmsCode, then loginToWechat with the account details from the "map" extra, then
 * loginSuccess, which stores the token and opens the main screen.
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
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.entity.user.LoginBean;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.log.MyLog;
import com.zalvibex.tools.utils.GetSystemInfoUtils;
import com.zalvibex.widget.AppTitleBar;

import java.lang.reflect.Type;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ModifyMobileActivity extends BaseActivity {
    private static final String TAG = "ModifyMobileActivity";
    @BindView(R.id.edtMobile)
    EditText edtMoblie;
    @BindView(R.id.edtSmsCode)
    EditText edtSmsCode;
    @BindView(R.id.tvGetSmsCode)
    TextView tvGetSmsCode;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.appTitleBar)
    AppTitleBar appTitleBar;

    private String mobileStr = "";
    private String smsCodeStr = "";
    /**
     * Switching on a null String throws NullPointerException, so the activity must be started with
     * a "type" extra.
     */
    private String type;
    /**
     * True from a successful code send until the countdown finishes.
     */
    private boolean timerStart = false;
    /**
     * Set only in "bind" mode; it must hold the openid, unionid, name and iconurl keys read at
     * login.
     */
    private Map<String, String> map;

    /**
     * Set only in "bind" mode and passed unchanged to the login request.
     */
    private String mInviteCode;

    /**
     * Runs for 120000 ms and ticks every 1000 ms; integer division shows whole seconds, so 119500
     * ms remaining displays "119s".
     */
    private final CountDownTimer mSmsTimer = new CountDownTimer(1000 * 120, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            long s = millisUntilFinished / 1000;
            tvGetSmsCode.setText(s + "s");
        }

        @Override
        public void onFinish() {
            // Restores the active colour, background and label, and clears timerStart so taps send
            // again.
            timerStart = false;
            tvGetSmsCode.setTextColor(getResources().getColor(R.color.color_00b277));
            tvGetSmsCode.setBackgroundResource(R.drawable.bg_rect_1a00b277_ra_6);
            tvGetSmsCode.setText(getResources().getString(R.string.send_sms_code));
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_mobile);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        initAppTitleBar();
    }

    private void initData() {
        type = getIntent().getStringExtra("type");
        switch (type) {
            case "modify":
                appTitleBar.getTitleTv().setText("修改手机号");
                break;
            case "bind":
                // The extra comes back as a Serializable, so the cast to a String map is
                // unchecked.
                map = (Map<String, String>) getIntent().getSerializableExtra("map");
                mInviteCode = getIntent().getStringExtra("InviteCode");
                appTitleBar.getTitleTv().setText("绑定手机号");
                btnSave.setText("绑定并登录");
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.tvGetSmsCode, R.id.btnSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvGetSmsCode:
                // Taps during the countdown are ignored; no request is made.
                if (timerStart) return;
                getSmsCode();
                break;
            case R.id.btnSave:
                // Any type other than "modify" or "bind" makes the save button do nothing.
                switch (type) {
                    case "modify":
                        saveMobile();
                        break;
                    case "bind":
                        verificationSmsCode();
                        break;
                }
                break;
            default:
                break;
        }
    }


    private void saveMobile() {
        mobileStr = edtMoblie.getText().toString().trim();
        smsCodeStr = edtSmsCode.getText().toString().trim();
        // Checks run in order: number present, number format, code present; the first failure
        // shows a toast and stops.
        if (TextUtils.isEmpty(mobileStr)) {
            ToastUtils.show(ModifyMobileActivity.this, "请输入手机号");
            return;
        }
        if (!GetSystemInfoUtils.isMobileNO(mobileStr)) {
            ToastUtils.show(ModifyMobileActivity.this, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(smsCodeStr)) {
            ToastUtils.show(ModifyMobileActivity.this, "请输入验证码");
            return;
        }
        Api.getInstance().saveMobile(mobileStr, smsCodeStr, new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "保存中...");
            }

            @Override
            public void onSuccess(String message, String data) {
                dismissWaitingDialog();
                // The flag is cleared before the events are posted, so listeners see it already
                // false.
                AppCache.getInstance().isMqService.set(false);
                EventBus.getDefault().post(new EventBusMessage.ModifyAccountMessage("MOBILE", mobileStr));
                EventBus.getDefault().post(new EventBusMessage.RestGetUserBasicInfoEvent(true));
                // The stored number is what MineVideoFragment sends with its list requests, so
                // later lists use the new number.
                AppConfig.getInstance().saveData("mobile_number", mobileStr);
                finish();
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
     * Only the number is validated here; the code field is not read.
     */
    private void getSmsCode() {
        mobileStr = edtMoblie.getText().toString().trim();
        if (TextUtils.isEmpty(mobileStr)) {
            ToastUtils.show(ModifyMobileActivity.this, "请输入手机号");
            return;
        }
        if (!GetSystemInfoUtils.isMobileNO(mobileStr)) {
            ToastUtils.show(ModifyMobileActivity.this, "请输入正确的手机号");
            return;
        }

        Api.getInstance().getSmsCode(mobileStr, new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取验证码");
            }

            @Override
            public void onSuccess(String message, String data) {
                dismissWaitingDialog();
                // The countdown starts only on success, so a failed send leaves the button usable.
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
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }


    private void verificationSmsCode() {
        // Unlike saveMobile, the inputs are sent only trimmed, with no empty or format check.
        mobileStr = edtMoblie.getText().toString().trim();
        smsCodeStr = edtSmsCode.getText().toString().trim();
        Api.getInstance().verificationSmsCode(mobileStr, smsCodeStr, new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "验证手机");
            }

            @Override
            public void onSuccess(String message, String data) {
                dismissWaitingDialog();
                // Shows the response data rather than the message.
                ToastUtils.show(mContext, data);
                // 获取到验证码验证结果之后，进行微信登录
                loginToWechat(map.get("openid"), map.get("unionid"), map.get("name"), map.get("iconurl"), "", mobileStr);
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


    private void loginToWechat(String openid, String unionid, String name, String avatarUrl, String openToken, String phone) {
        // The caller passes an empty openToken, and the eighth argument is also an empty string.
        Api.getInstance().loginToWhat(
                openid,
                unionid,
                name,
                avatarUrl,
                openToken,
                mInviteCode,
                "",
                phone,
                new RequestCallback<LoginBean>() {
                    @Override
                    public void onStart() {
                        showWaitingDialog(mContext, "登录中...");
                    }

                    @Override
                    public void onSuccess(String message, LoginBean loginBean) {
                        // The waiting dialog stays up here; loginSuccess dismisses it.
                        loginSuccess(loginBean);
                    }

                    @Override
                    public void onFailed(String message) {
                        dismissWaitingDialog();
                        ToastUtils.show(mContext, message);
                    }

                    @Override
                    public Type getType() {
                        return new TypeToken<BaseApiEntity<LoginBean>>() {
                        }.getType();
                    }
                });
    }


    private void loginSuccess(LoginBean loginBean) {
        // The token is saved and the flag set before the event is posted, so handlers of the event
        // see the new login state.
        AppConfig.getInstance().saveData("token", loginBean.getToken());
        AppCache.getInstance().isMqService.set(true);
        EventBus.getDefault().post(new EventBusMessage.RestGetUserBasicInfoEvent(true));
        ToastUtils.show(mContext, "登录成功");
        dismissWaitingDialog();
        // MainActivity is started without finishing this screen.
        mContext.startActivity(new Intent(mContext, MainActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching views after the activity is
        // destroyed.
        mSmsTimer.cancel();
    }
}
