/*
 * Signs a returning user in with a drawn gesture. After ButterKnife binds the views, onCreate
 * shows the saved mobile number and passes each completed gesture to
 * LoginUtils.loginToGestureLogin, with this activity as the status listener. onLoginSuccess closes
 * the screen. onLoginFailed either clears the pattern for another try or turns gesture login off
 * and offers one-click login. The tvOtherLogin link switches to one-click login at any time.
 */
package com.zalvibex.studentapp.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.ui.dialog.MyCustomDialog;
import com.zalvibex.studentapp.ui.login.gesture.GesturePassWordView;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.utils.GetSystemInfoUtils;
import com.zalvibex.widget.AppTitleBar;

public class GestureLoginActivity extends BaseActivity implements LoginUtils.OnLoginStatusListener {

    @BindView(R.id.gestureView)
    GesturePassWordView gestureView;
    @BindView(R.id.appTitleBar)
    AppTitleBar appTitleBar;
    @BindView(R.id.tvOtherLogin)
    TextView tvOtherLogin;

    @BindView(R.id.tvMobile)
    TextView tvMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_login);
        ButterKnife.bind(this);
        initAppTitleBar();

        String mobile = AppConfig.getInstance().getData("mobile_number", "");
        // A missing or empty stored number leaves the label blank instead of passing it to
        // getMobile.
        tvMobile.setText(!TextUtils.isEmpty(mobile) ? GetSystemInfoUtils.getMobile(mobile) : "");

        gestureView.setOnCompleteListener((String password) -> LoginUtils.loginToGestureLogin(password, mContext, GestureLoginActivity.this));
    }


    @OnClick(R.id.tvOtherLogin)
    public void onClick(View v) {
        if (v.getId() == R.id.tvOtherLogin) {
            LoginUtils.startOneClickLogin(mContext);
            finish();
        }
    }

    @Override
    public void onLoginSuccess() {
        finish();
    }

    @Override
    public void onLoginFailed(String msg) {
        // Only failure messages that mention the login method take this branch. Saving false here
        // makes LoginActivity refuse to reopen this screen until the flag is set again.
        if (msg.contains("登录方式")) {
            AppConfig.getInstance().saveData("user.gesture.pwd", false);
            MyCustomDialog customDialog = new MyCustomDialog(mContext);
            customDialog.showDialog("提示", msg, "切换到其他登录方式", "", false, false, new MyCustomDialog.CustomDialogListener() {
                @Override
                public void onBtnLeft() {
                    LoginUtils.startOneClickLogin(mContext);
                    customDialog.dismiss();
                    finish();
                }

                @Override
                public void onBtnRight() {
                    customDialog.dismiss();
                }
            });
        } else {
            // Any other failure just wipes the drawn pattern so the user can draw it again.
            gestureView.clearPassword();
        }
    }
}
