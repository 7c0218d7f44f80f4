/*
 * Shows an about screen with the app version, opens the user agreement and privacy policy pages in
 * BrowserActivity, and starts an update check when the version text is tapped. onCreate must
 * inflate the layout and bind views before initView, because initView writes to the bound
 * tvVersion. The generated binding class routes clicks to onClick, which uses showWaitingDialog
 * and checkUpdate from BaseVersionUpdateActivity.
 */
package com.zalvibex.studentapp.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseVersionUpdateActivity;
import com.zalvibex.studentapp.ui.web.BrowserActivity;
import com.zalvibex.tools.utils.GetSystemInfoUtils;

public class AboutWeActivity extends BaseVersionUpdateActivity {
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_we);
        // Binding must come after setContentView, because the binder searches the inflated layout;
        // binding earlier would leave tvVersion unresolved.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initAppTitleBar();
        // The version text is a fixed app label followed by the version string that
        // GetSystemInfoUtils reads for this context.
        tvVersion.setText("示例应用"+ GetSystemInfoUtils.getVersion(this));
    }

    @OnClick({R.id.tvUserAgreement, R.id.tvPrivacyPolicy, R.id.tv_version})
    public void onClick(View v) {
        // The clicked view id picks the action; each browser case sends a title and a url extra
        // under the keys BrowserActivity reads.
        switch (v.getId()) {
            case R.id.tvUserAgreement: //用户服务协议
                startActivity(new Intent(mContext, BrowserActivity.class)
                        .putExtra("title", "用户服务协议")
                        .putExtra("url", "http://file.app.example/h5/10000/user_agreement.html"));
                break;
            case R.id.tvMemberPolicy: //会员服务协议
                startActivity(new Intent(mContext, BrowserActivity.class)
                        .putExtra("title", "会员服务协议")
                        .putExtra("url", "http://file.app.example/h5/10000/member_service_agreement.html"));
                break;
            case R.id.tvPrivacyPolicy: //隐私政策
                startActivity(new Intent(mContext, BrowserActivity.class)
                        .putExtra("title", "隐私政策")
                        .putExtra("url", "http://file.app.example/h5/10000/privacy_policy.html"));
                break;
            case R.id.tv_version:
                // The waiting dialog appears first, then the base class runs an update check with
                // the true flag.
                showWaitingDialog(mContext, "请稍候");
                checkUpdate(true);
                break;
        }
    }

    @Override
    public void onCloseUpDate() {

    }
}
