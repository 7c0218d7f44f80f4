/*
 * Runs the main sign-in screen with three routes: phone number plus SMS code, WeChat through the
 * share SDK, and hand-offs to one-click or gesture login. The phone and WeChat routes both check
 * the agreement box first and pass this activity to LoginUtils as the status listener, so
 * onLoginSuccess closes the screen. The SMS code button is guarded by timerStart, which getSmsCode
 * sets once a code is sent and mSmsTimer clears two minutes later. WeChat logins first ask the
 * server whether the account is bound to a mobile number, then branch on the answer.
 */
package com.zalvibex.studentapp.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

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
import com.zalvibex.studentapp.ui.dialog.UnableCodeDialog;
import com.zalvibex.studentapp.ui.mine.ModifyMobileActivity;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.web.BrowserActivity;
import com.zalvibex.studentapp.utils.SpannableStringUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.utils.GetSystemInfoUtils;
import com.zalvibex.tools.utils.SimulateNetUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Map;

public class LoginActivity extends BaseActivity implements LoginUtils.OnLoginStatusListener {
    private static final String TAG = "LoginActivity";
    @BindView(R.id.edtMobile)
    EditText editMoblie;
    @BindView(R.id.edtSmsCode)
    EditText editSmsCode;
    @BindView(R.id.tvGetSmsCode)
    TextView tvGetSmsCode;
    @BindView(R.id.btnLogin)
    TextView btnLogin;
    @BindView(R.id.tvUnableCode)
    TextView tvUnableCode;
    @BindView(R.id.ch_box_login_agreement)
    AppCompatCheckBox chBoxLoginAgreement;
    @BindView(R.id.tv_user_agreement)
    TextView tv_user_agreement;
    // 用户手机号
    private String mobile = "";
    // 获取验证码倒计时
    private boolean timerStart = false;
    /**
     * Read in initView from channel.txt and sent with the SMS, WeChat and bind-mobile requests. It
     * is never null after initView.
     */
    private String mInviteCode = "";

    /**
     * Created on the first tap of tvUnableCode and reused after that.
     */
    private UnableCodeDialog mUnableCodeDialog;
    private String Areas = "110000";


    /**
     * Counts down 120000 ms in 1000 ms steps. onTick truncates, so 119400 ms remaining shows as
     * 119s. onFinish restores the button's look and clears timerStart so a new code can be
     * requested.
     */
    private final CountDownTimer mSmsTimer = new CountDownTimer(2 * 60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            long time = millisUntilFinished / 1000;
            tvGetSmsCode.setText(time + "s");
        }

        @Override
        public void onFinish() {
            timerStart = false;
            tvGetSmsCode.setText("获取验证码");
            tvGetSmsCode.setBackgroundResource(R.drawable.bg_rect_1a00b277_ra_6);
            tvGetSmsCode.setTextColor(getResources().getColor(R.color.color_00b277, null));
        }
    };

    /**
     * One watcher serves both input fields, so typing in either field rechecks both lengths.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Example: an 11-digit number with a 6-digit code switches the button to the solid
            // style, while a 5-digit code keeps the pale style. This only changes the button's
            // look; the login click runs its own checks.
            if (editMoblie.getText().toString().length() >= 11 && editSmsCode.getText().toString().length() == 6) {
                btnLogin.setBackgroundResource(R.drawable.bg_rect_00b277_ra6);
                btnLogin.setTextColor(getResources().getColor(R.color.white));
            } else {
                btnLogin.setBackgroundResource(R.drawable.bg_rect_1a00b277_ra_6);
                btnLogin.setTextColor(getResources().getColor(R.color.color_00b277));
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_layout);
        ButterKnife.bind(this);
        initView();
        setStatusBar(Color.parseColor("#EFFAF6"), true);
    }

    private void initView() {
        editSmsCode.setOnKeyListener(GetSystemInfoUtils.hideKeyEnter());
        editMoblie.setOnKeyListener(GetSystemInfoUtils.hideKeyEnter());

        editMoblie.addTextChangedListener(textWatcher);
        editSmsCode.addTextChangedListener(textWatcher);

        mobile = AppConfig.getInstance().getData("mobile_number", "");
        // Empty or short stored values go in as they are. Longer ones keep only their last 11
        // characters, so a 13-character value loses its first two.
        if (TextUtils.isEmpty(mobile) || mobile.length() < 11) {
            editMoblie.setText(mobile);
        } else {
            editMoblie.setText(mobile.substring(mobile.length() - 11, mobile.length()));
        }

        mInviteCode = SimulateNetUtils.getOriginalFundData(mContext, "channel.txt");
        // TextUtils.isEmpty also covers null, so a missing result becomes an empty string.
        mInviteCode = TextUtils.isEmpty(mInviteCode) ? "" : mInviteCode;


        // 设置点击事件
        SpannableStringBuilder builder = SpannableStringUtils.getBuilder("同意并已阅读", mContext)
                .append("《服务协议》")
                .setUnderline(true)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // Each agreement link opens BrowserActivity with a page title and address
                        // passed as extras.
                        startActivity(new Intent(mContext, BrowserActivity.class)
                                .putExtra("title", "用户服务协议")
                                .putExtra("url", "http://files.example/h5/10000/user_agreement.html"));
                    }
                })
                .setForegroundColor(getResources().getColor(R.color.color_ff366153))
                .append("和")
                .append("《隐私条款》")
                .setUnderline(true)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(mContext, BrowserActivity.class)
                                .putExtra("title", "隐私政策")
                                .putExtra("url", "http://files.example/h5/10000/privacy_policy.html"));
                    }
                })
                .setForegroundColor(getResources().getColor(R.color.color_ff366153))
                .create();
        tv_user_agreement.setText(builder);
        tv_user_agreement.setMovementMethod(LinkMovementMethod.getInstance());//允许点击文字超链接
        // A fully transparent highlight colour (alpha 00) hides the background flash when a link
        // is tapped.
        tv_user_agreement.setHighlightColor(Color.parseColor("#00ffffff"));


        btnLogin.setText(R.string.string_login);


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also passed to UMShareAPI, so the share SDK can finish flows it
        // started, such as the WeChat login below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.tvOneClickLogin, R.id.tvGetSmsCode, R.id.btnLogin, R.id.tvUnableCode, R.id.tvGestureLogin, R.id.re_login_agreement, R.id.login_weixin})
    public void onClick(View v) {

        // All seven bound ids arrive here and are told apart by view id.
        switch (v.getId()) {
            case R.id.re_login_agreement:
                // The row toggles the checkbox, so a tap anywhere on it flips the agreement state.
                chBoxLoginAgreement.setChecked(!chBoxLoginAgreement.isChecked());
                break;
            case R.id.tvOneClickLogin:
                //一键登录
                if (AppCache.getInstance().onClickLoginSdkAvailable) {
                    LoginUtils.startOneClickLogin(mContext);
                } else {
                    ToastUtils.show(mContext, "预取号失败，请选择其它登录方式");
                }
                break;
            case R.id.tvGetSmsCode:
                // While a countdown is running, taps on the code button do nothing.
                if (timerStart) {
                    return;
                }
                getSmsCode();
                break;
            case R.id.btnLogin:
                // Agreement is checked before any input, so with the box unchecked this toast
                // shows even when both fields are empty.
                if (!chBoxLoginAgreement.isChecked()) {
                    ToastUtils.show(this, "请先阅读并同意服务协议和隐私条款");
                    return;
                }

                mobile = editMoblie.getText().toString().trim();
                String smsCode = editSmsCode.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.show(this, "请输入手机号");
                    return;
                }
                if (!GetSystemInfoUtils.isMobileNO(mobile)) {
                    ToastUtils.show(this, "请输入正确的手机号");
                    return;
                }
                // Only emptiness is checked for the code, not its length, unlike the six-digit
                // rule used for the button styling.
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.show(this, "请输入验证码");
                    return;
                }

                LoginUtils.loginToSms(mobile, smsCode, mInviteCode, mContext, this);
                break;
            case R.id.tvUnableCode:
                if (mUnableCodeDialog == null) {
                    mUnableCodeDialog = new UnableCodeDialog(mContext);
                }
                mUnableCodeDialog.show();
                break;
            case R.id.login_weixin:

                if (!chBoxLoginAgreement.isChecked()) {
                    ToastUtils.show(this, "请先阅读并同意服务协议和隐私条款");
                    return;
                }

                // The callback receives the user info map. Its openid and unionid entries go to
                // the bind check, and the whole map is carried along for the next step.
                UMSharePlatform.loginThirdParty(this, SHARE_MEDIA.WEIXIN, new UMSharePlatform.LoginSuccessCallback() {
                    @Override
                    public void getLoginVxData(Map<String, String> info) {

                        checkBindMobile(info.get("openid"), info.get("unionid"), info);
                    }

                    @Override
                    public void onErr(String msg) {
                        ToastUtils.show(mContext, msg);
                    }
                });

                break;
            case R.id.tvGestureLogin:
                // Gesture login opens only when the gesture flag is true and a user id is saved.
                // GestureLoginActivity sets that flag to false when the server rejects the login
                // method.
                if ((boolean) AppConfig.getInstance().getData("user.gesture.pwd", false) && !TextUtils.isEmpty(AppConfig.getInstance().getData("user.id", ""))){
                    mContext.startActivity(new Intent(mContext, GestureLoginActivity.class));
                    finish();
                }else {
                    ToastUtils.show(mContext,"您还未设置手势登录");
                }
                break;

        }
    }

    //检测是否绑定了手机号
    private void checkBindMobile(String openId, String unionId, final Map<String, String> info) {
        // The server answers whether this WeChat account already has a mobile number. A waiting
        // dialog covers the request, and both outcomes dismiss it.
        Api.getInstance().checkBindMobile(openId, unionId, new RequestCallback<Boolean>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "请稍候..");
            }

            @Override
            public void onSuccess(String message, Boolean entity) {
                dismissWaitingDialog();
                // False sends the user to ModifyMobileActivity in bind mode with the WeChat map
                // and invite code; the cast requires the map to be Serializable. True goes
                // straight to WeChat login.
                if (!entity) {
                    startActivity(new Intent(mContext, ModifyMobileActivity.class)
                            .putExtra("map", (Serializable) info)
                            .putExtra("type", "bind")
                            .putExtra("InviteCode", mInviteCode));
                } else {
                    loginToWeChat(info);
                }
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, message);
            }

            @Override
            public Type getType() {
                // The anonymous TypeToken subclass keeps the generic BaseApiEntity<Boolean> type,
                // which erasure would otherwise lose, for parsing the response.
                return new TypeToken<BaseApiEntity<Boolean>>() {
                }.getType();
            }
        });
    }

    /**
     * 微信登录
     */
    private void loginToWeChat(Map<String, String> info) {
        LoginUtils.loginToWechat(info, mInviteCode, "", mContext, this);
    }

    /**
     * 获取验证码
     */
    private void getSmsCode() {
        mobile = editMoblie.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show(this, "请输入手机号");
            return;
        }

        // These two numbers never trigger a request; the toast gives the code to type instead.
        // They are checked before the format check below.
        if (mobile.equals("18888888888") || mobile.equals("17777777777")) {
            ToastUtils.show(this, "测试账户请输入666666");
            return;
        }
        if (!GetSystemInfoUtils.isMobileNO(mobile)) {
            ToastUtils.show(this, "请输入正确的手机号");
            return;
        }

        // timerStart is set only in onSuccess, so after a failed request the button can be tapped
        // again at once.
        Api.getInstance().getLoginSmsCode(mobile, new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取验证码");
            }

            @Override
            public void onSuccess(String message, String entity) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, message);
                // Starting the timer switches the button to countdown text in a grey style.
                // onFinish later restores the green style.
                mSmsTimer.start();

                tvGetSmsCode.setBackgroundResource(R.drawable.bg_rectangle_ffcccccc_ra_6);
                tvGetSmsCode.setTextColor(getResources().getColor(R.color.color_999999));
                timerStart = true;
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks and onFinish from writing to tvGetSmsCode after the
        // activity is gone.
        mSmsTimer.cancel();
    }


    @Override
    public void onLoginSuccess() {
        // SMS and WeChat logins both pass this activity as the listener, so either success closes
        // the screen.
        finish();
    }

    @Override
    public void onLoginFailed(String msg) {

    }
}
