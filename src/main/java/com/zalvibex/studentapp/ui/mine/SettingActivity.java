/*
 * Settings screen that shows and changes notification and vibration switches, opens help, about,
 * privacy and account-cancellation pages, dials a support number and handles logout. onCreate
 * binds the views, then initData reads both switch states and sets their icons, then initView
 * fills the title bar and version text. Every click lands in onClick, which branches on the view
 * id. Each toggle flips its boolean field, swaps the icon and writes the new value back through
 * IM. Logout first fetches the user config, and it either blocks on an open sign-in or calls
 * App.exitLogin, IM.stop and finish.
 */
package com.zalvibex.studentapp.ui.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalvibex.message.IM;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.entity.UserConfigBean;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.App;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseVersionUpdateActivity;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.dialog.MyCustomDialog;
import com.zalvibex.studentapp.ui.login.LoginUtils;
import com.zalvibex.studentapp.ui.teach.sichuan.TeachFaceActivity;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.web.BrowserActivity;
import com.zalvibex.studentapp.ui.work.WorkOrderRecordActivity;
import com.zalvibex.studentapp.utils.OtherUtils;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.studentapp.utils.SpannableStringUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.utils.GetSystemInfoUtils;

import java.lang.reflect.Type;

public class SettingActivity extends BaseVersionUpdateActivity {

    @BindView(R.id.tv_exit_login)
    TextView tvExitLogin;
    @BindView(R.id.imageNoticeSwitch)
    ImageView imageNoticeSwitch;
    @BindView(R.id.imageVibrateSwitch)
    ImageView imageVibrateSwitch;
    @BindView(R.id.ll_set_passwd)
    LinearLayout llSetPasswd;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    /**
     * Mirrors the notice switch icon; onClick flips it and passes the new value to IM.setNotify,
     * so field, icon and IM stay in step.
     */
    private boolean isNoticeOpen;
    /**
     * Mirrors the vibrate switch icon; its final value at start-up comes from IM.getVibrate in
     * initData.
     */
    private boolean isVibrateOpen;
    /**
     * Created once in initView; only the about-us branch uses it, re-targeting it with setClass on
     * each click.
     */
    Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_setting_layout);
        // Binding must come before initData, which writes to imageNoticeSwitch, imageVibrateSwitch
        // and llSetPasswd.
        ButterKnife.bind(this);
        initData();
        initView();
        // A logged-out user sees the exit button relabelled as a login prompt.
        if (LoginUtils.isNoLogin()) {
            tvExitLogin.setText("去登录");
        }
    }

    private void initData() {
        isNoticeOpen = IM.getNotify();

        isVibrateOpen =AppConfig.getInstance().getData("user.setting.vibrate",false);
        if (isNoticeOpen) {
            imageNoticeSwitch.setBackgroundResource(R.mipmap.icon_checkbox_swich_open);
        } else {
            imageNoticeSwitch.setBackgroundResource(R.mipmap.icon_checkbox_swich_close);
        }

        // The assignment inside the condition sets isVibrateOpen from IM.getVibrate() and tests
        // that value. The icon and later toggles therefore follow the IM setting, not the
        // AppConfig value read above.
        if (isVibrateOpen = IM.getVibrate()) {
            imageVibrateSwitch.setBackgroundResource(R.mipmap.icon_checkbox_swich_open);
        } else {
            imageVibrateSwitch.setBackgroundResource(R.mipmap.icon_checkbox_swich_close);
        }

        // The password row is always hidden here, so its click case can't be reached while it
        // stays GONE.
        llSetPasswd.setVisibility(View.GONE);
    }

    private void initView() {
        initAppTitleBar();

        tvVersion.setText(GetSystemInfoUtils.getVersion(this));
        intent = new Intent();
    }

    @OnClick({R.id.tv_permission_setting, R.id.imageNoticeSwitch, R.id.imageVibrateSwitch
            , R.id.tv_check_update
            , R.id.tv_exit_login
            , R.id.tv_about_we
            , R.id.ll_set_passwd, R.id.tv_mine_help, R.id.tvRegisterAccount, R.id.llTel, R.id.ll_add_friend
            ,R.id.tvPrivacyPolicy
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add_friend:
                IM.friendPermission(this);
                break;
            case R.id.llTel:
                telPhone();
                break;
            // Toggle example: with isNoticeOpen true, a click sets it to false, shows the closed
            // icon and calls IM.setNotify(false).
            case R.id.imageNoticeSwitch:
                if (isNoticeOpen) {
                    isNoticeOpen = false;
                    imageNoticeSwitch.setBackgroundResource(R.mipmap.icon_checkbox_swich_close);
                } else {
                    isNoticeOpen = true;
                    imageNoticeSwitch.setBackgroundResource(R.mipmap.icon_checkbox_swich_open);
                }
                IM.setNotify(isNoticeOpen);
                break;
            case R.id.imageVibrateSwitch:
                if (isVibrateOpen) {
                    isVibrateOpen = false;
                    imageVibrateSwitch.setBackgroundResource(R.mipmap.icon_checkbox_swich_close);
                } else {
                    isVibrateOpen = true;
                    imageVibrateSwitch.setBackgroundResource(R.mipmap.icon_checkbox_swich_open);
                }
                IM.setVibrate(isVibrateOpen);
                break;
            case R.id.tv_check_update:
                // The waiting dialog is shown before the update check from the base class starts.
                showWaitingDialog(mContext, "请稍候");
                checkUpdate(true);
                break;
            case R.id.tv_about_we:
                intent.setClass(mContext, BrowserActivity.class);
                intent.putExtra("title", "关于我们");
                // The current app version string is appended as the Version query parameter of the
                // about page.
                intent.putExtra("url", "http://file.app.example/h5/About.html?Version=" + GetSystemInfoUtils.getVersion(this));
                startActivity(intent);
                break;
            case R.id.ll_set_passwd:
                IM.setNormalPasswd(this);
                break;
            case R.id.tvPrivacyPolicy:
                startActivity(new Intent(mContext, BrowserActivity.class).putExtra("title","隐私政策").putExtra("url","http://file.app.example/h5/10000/privacy_policy.html"));
                break;
            case R.id.tvRegisterAccount:
                // Cancellation needs a logged-in user; otherwise the method returns after the
                // toast, without a dialog.
                if (LoginUtils.isNoLogin()) {
                    showToast("未登录");
                    return;
                }
                // Builds the warning text so that the two consequence phrases are underlined and
                // drawn in color_fb6060, while the joining text stays plain.
                SpannableStringBuilder SpannableStringBuilder = SpannableStringUtils.getBuilder("账号注销后，你的手机号将", mContext)
                        .append("无法再次登录").setUnderline(true).setForegroundColor(getResources().getColor(R.color.color_fb6060))
                        .append("驾培助手APP；若你是VIP用户，").append("你的VIP也将会失效").setUnderline(true).setForegroundColor(getResources().getColor(R.color.color_fb6060)).create();
                MyCustomDialog customDialog = new MyCustomDialog(mContext);
                // The left button ("继续注销") dismisses and opens UnRegisterAccountTipsActivity. The
                // right button only dismisses.
                customDialog.showDialog("注销账号", SpannableStringBuilder, "继续注销", "暂不注销", new MyCustomDialog.CustomDialogListener() {
                    @Override
                    public void onBtnLeft() {
                        customDialog.dismiss();
                        startActivity(new Intent(mContext,UnRegisterAccountTipsActivity.class));
                    }

                    @Override
                    public void onBtnRight() {
                        customDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_mine_help:
                startActivity(new Intent(mContext,WorkOrderRecordActivity.class));
                break;
            case R.id.tv_exit_login:
                if (LoginUtils.isNoLogin(mContext)) {

                } else {
                    // Logout outcome by config result: a failed fetch, a null teach auth info or a
                    // null sign-in info each lead straight to logout. Only a present sign-in info
                    // opens the sign-out prompt instead.
                    AppCache.getInstance().getUserConfig(new AsynOperationListener<UserConfigBean>() {
                        @Override
                        public void onStart() {
                            // Paired with dismissWaitingDialog as the first step of onFinish, so
                            // the dialog closes on success and on failure.
                            showWaitingDialog(mContext, "获取数据");
                        }

                        @Override
                        public void onFinish(boolean isSuccess, String msg, UserConfigBean result) {
                            dismissWaitingDialog();
                            if (isSuccess){
                                // result is read only when isSuccess is true.
                                if (result.getTeachAuthInfo() != null) {

                                    // an open theory check-in must be signed out before logging out
                                    if (result.getTeachAuthInfo().getSignInInfo() != null) {
                                        new AlertDialog.Builder(mContext)
                                                .setTitle("提示")
                                                .setMessage("检测到你还理论打卡未签退，请先签退")
                                                .setPositiveButton("签退", (dialog, which) -> {
                                                    // Camera permission is requested before
                                                    // TeachFaceActivity opens with type "18". If it is
                                                    // denied, the denied permission text is toasted and
                                                    // the alert stays up.
                                                    PerMissionUtils.openCameraPermission(mContext, "驾培助手正在申请“相机”权限，用于理论计时相关功能。", new PerMissionUtils.OnPermissionListener() {
                                                        @Override
                                                        public void open() {
                                                            startActivity(new Intent(mContext, TeachFaceActivity.class).putExtra("type","18"));
                                                            dialog.cancel();
                                                        }

                                                        @Override
                                                        public void unOpen(String deniedPermission) {
                                                            ToastUtils.show(mContext, deniedPermission);
                                                        }
                                                    });
                                                })
                                                .setNegativeButton("取消", (dialog, which) -> {
                                                    dialog.cancel();
                                                })
                                                .show();
                                    } else {
                                        // Logout order: App.exitLogin, then IM.stop, then finish.
                                        // The same three calls close every branch that doesn't
                                        // prompt.
                                        App.getInstance().exitLogin();
                                        IM.stop();
                                        finish();
                                    }
                                } else {
                                    App.getInstance().exitLogin();
                                    IM.stop();
                                    finish();
                                }
                            }else{
                                App.getInstance().exitLogin();
                                IM.stop();
                                finish();
                            }

                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    private void telPhone() {
        // Hands the fixed number to OtherUtils.callDialPhone, which uses mContext.
        OtherUtils.callDialPhone("02800000000", mContext);
    }

    @Override
    public void onCloseUpDate() {

    }

    private void getHelpUrl() {
        // Fetches the help page URL and opens it in BrowserActivity, titled "意见反馈". A failure only
        // toasts the tips text.
        Api.getInstance().getHelp(new RequestCallback<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String code, String data) {
                mContext.startActivity(new Intent(mContext, BrowserActivity.class).putExtra("title", "意见反馈").putExtra("url", data));
            }

            @Override
            public void onFailed(String tips) {
                ToastUtils.show(mContext, tips);
            }

            @Override
            public Type getType() {
                // Tells the request layer to parse the response as BaseApiEntity<String>, whose
                // string data becomes the URL passed to onSuccess.
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }
}
