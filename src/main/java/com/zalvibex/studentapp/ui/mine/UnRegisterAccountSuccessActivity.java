/*
 * Shows the screen reached after an account is cancelled. The go-home button and the title bar's
 * back button both call goHome(), which ends the login, clears the stored user data and then opens
 * MainActivity.
 */
package com.zalvibex.studentapp.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.App;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.widget.AppTitleBar;

/**
 * 注销成功页面
 */
public class UnRegisterAccountSuccessActivity extends BaseActivity {
    @BindView(R.id.appTitleBar)
    AppTitleBar appTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unregister_account_success);
        ButterKnife.bind(this);

        // Only the back button is handled; the other three title bar callbacks do nothing.
        appTitleBar.setAppTitleBarClickListener(new AppTitleBar.AppTitleBarClickListener() {
            @Override
            public void onClickRightBtn1(View view) {

            }

            @Override
            public void onClickRightBtn2(View view) {

            }

            @Override
            public void onClickTitle(View view) {

            }

            @Override
            public void onClickBackBtn(View view) {
                goHome();
            }
        });

    }

    private void goHome() {
        // The session and stored user data are cleared before MainActivity is started.
        App.getInstance().exitLogin();
        AppConfig.getInstance().clearUserSspData();
        startActivity(new Intent(this, MainActivity.class));
    }

    @OnClick({R.id.btnGoHome})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnGoHome:
                goHome();
                break;
            default:
                break;
        }
    }

}
