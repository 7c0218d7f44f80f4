/*
 * Screen where the user draws a gesture password. Each completed gesture opens
 * ConfirmGesturePasswordActivity with the drawing as the "password" extra, and the pad is then
 * cleared. Leaving through the title bar back button or the system back key is allowed only once
 * the AppConfig flag "user.gesture.pwd" is true; otherwise a toast asks for a gesture. A static
 * field exposes the live instance to other code through getInstance.
 */
package com.zalvibex.studentapp.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.ui.login.gesture.GesturePassWordView;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.widget.AppTitleBar;

public class SettingGesturePasswordActivity extends BaseActivity {


    @BindView(R.id.gestureView)
    GesturePassWordView gestureView;
    @BindView(R.id.appTitleBar)
    AppTitleBar appTitleBar;
    /**
     * Holds the most recently created instance. getInstance returns null until the first onCreate
     * and again once that instance is destroyed.
     */
    private static SettingGesturePasswordActivity mActivity;

    public static SettingGesturePasswordActivity getInstance() {
        return mActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting_gesture_password);
        ButterKnife.bind(this);
        mActivity = this;
        initView();
    }

    private void initView() {
        // When the flag is already true, this screen also finishes after starting the confirm
        // screen; otherwise it stays open underneath.
        gestureView.setOnCompleteListener(password -> {

            startActivity(new Intent(mContext, ConfirmGesturePasswordActivity.class).putExtra("password", password));

            if (AppConfig.getInstance().getData("user.gesture.pwd",false)) {
                finish();
            }
            // Runs on every completion, so the pad is empty for the next attempt.
            gestureView.clearPassword();
        });

        appTitleBar.setAppTitleBarClickListener(new AppTitleBar.AppTitleBarClickListener() {
            @Override
            public void onClickBackBtn(View v) {
                if (AppConfig.getInstance().getData("user.gesture.pwd",false)) {
                    finish();
                } else {
                    ToastUtils.show(mContext, "请设置手势密码");
                }
            }

            @Override
            public void onClickTitle(View v) {

            }

            @Override
            public void onClickRightBtn1(View v) {
                // The first right-hand title bar button clears the drawn pattern.
                gestureView.clearPassword();
            }

            @Override
            public void onClickRightBtn2(View v) {

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Same gate as the title bar back button: back works only after a gesture password has
        // been stored.
        if (AppConfig.getInstance().getData("user.gesture.pwd",false)) {
            super.onBackPressed();
        } else {
            ToastUtils.show(mContext, "请设置手势密码");
        }
    }

    @Override
    protected void onDestroy() {
        // The static field is cleared only if it still points here, so a newer instance created
        // before this one is destroyed stays registered.
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }
}
