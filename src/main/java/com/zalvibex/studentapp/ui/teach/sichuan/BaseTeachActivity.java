/*
 * Loads the signed-in user's config and then their teaching authorisation info, and hands both to
 * a subclass, which builds its screen only in onLoadTeachUserDataSuccess. onCreate sets the
 * subclass layout, binds views, then starts the first request through AppCache. If that request
 * succeeds with non-null teach auth info, it starts the second, and that one's success reaches the
 * subclass. Each request shows a waiting dialog on start and dismisses it on finish. Failures go
 * to onLoadTeachUserDataFiled, which toasts the message and finishes the activity.
 */
package com.zalvibex.studentapp.ui.teach.sichuan;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.zalvibex.network.http.entity.UserConfigBean;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.entity.user.TeachSiChuanInfo;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.dialog.MyCustomDialog;
import com.zalvibex.studentapp.ui.home.SelectTrainTypeActivity;
import com.zalvibex.studentapp.ui.toast.ToastUtils;

public abstract class BaseTeachActivity extends BaseActivity {
    /**
     * Created on the first "-404" failure and reused if that dialog is needed again.
     */
    private MyCustomDialog customDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks the views up in it.
        // Loading starts last so the success callback can use bound views.
        setContentView(getLayout());
        ButterKnife.bind(this);
        getUserConfigBean();
    }

    protected abstract int getLayout();

    /**
     * Runs only after both requests succeed, with the config and its matching teach info. The auth
     * info inside the config is non-null here because the first step checks it.
     */
    public abstract void onLoadTeachUserDataSuccess(UserConfigBean mUserConfigBean, TeachSiChuanInfo mUserTeachInfo);

    public void getUserConfigBean() {
        AppCache.getInstance().getUserConfig(new AsynOperationListener<UserConfigBean>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onFinish(boolean isSuccess, String extra, UserConfigBean object) {
                dismissWaitingDialog();
                // Short-circuit keeps object from being dereferenced when the request failed. A
                // successful config whose teach auth info is null is treated as a failure and
                // carries the listener's extra message.
                if (isSuccess && object.getTeachAuthInfo() != null) {
                    getUserTeachInfo(object);
                } else {
                    onLoadTeachUserDataFiled(extra);
                }
            }
        });
    }

    private void getUserTeachInfo(UserConfigBean userConfigBean) {
        AppCache.getInstance().getUserTeachAuthInfo(userConfigBean, new AsynOperationListener<TeachSiChuanInfo>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onFinish(boolean isSuccess, String extra, TeachSiChuanInfo object) {
                dismissWaitingDialog();
                if (isSuccess) {
                    onLoadTeachUserDataSuccess(userConfigBean, object);
                } else {
                    // Only a message starting with "-404" offers the two-button dialog. Every
                    // failure still ends in onLoadTeachUserDataFiled, for "-404" once a button is pressed.
                    if ((extra.startsWith("-404"))) {
                        if (customDialog == null) {
                            customDialog = new MyCustomDialog(mContext);
                        }
                        customDialog.showDialog("提示", extra, "取消", "选择", new MyCustomDialog.CustomDialogListener() {
                            @Override
                            public void onBtnLeft() {
                                customDialog.dismiss();
                                onLoadTeachUserDataFiled(extra);
                            }

                            @Override
                            public void onBtnRight() {
                                customDialog.dismiss();
                                startActivity(new Intent(mContext, SelectTrainTypeActivity.class));
                                onLoadTeachUserDataFiled(extra);
                            }
                        });
                    } else {
                        // Reached in every other failure case, so the message is toasted
                        // and the activity finishes.
                        onLoadTeachUserDataFiled(extra);
                    }
                }
            }
        });
    }

    /**
     * Ends the screen, so a subclass that overrides this decides whether the user stays here after
     * a failure.
     */
    public void onLoadTeachUserDataFiled(String message) {
        ToastUtils.show(mContext, message);
        finish();
    }
}
