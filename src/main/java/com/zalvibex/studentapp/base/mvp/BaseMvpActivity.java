/*
 * Base activity for presenter-driven, data-bound screens that registers itself with the App
 * singleton for its lifetime and exposes the user's VIP state. That state is kept as a string
 * under the key "user.vip.open.info" in AppConfig. isVip refreshes it through AppCache and stores
 * the result, while isOpenVip and getVipOpenInfo parse the stored string with Gson on each call.
 */
package com.zalvibex.studentapp.base.mvp;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.telbelix.student.ui.base.BaseMvpViewBindMvpActivityToolbar;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.App;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.entity.vip.VipOpenInfoBean;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.tools.config.AppConfig;

/**
 * 封装mvp模式
 * 使用ViewBinding
 * 单个Toolbar
 */
public abstract class BaseMvpActivity<P extends BasePresenter, B extends ViewDataBinding> extends BaseMvpViewBindMvpActivityToolbar<P, B> {
    /**
     * Set in onCreate, so it is null until onCreate has run.
     */
    public App mApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApp = App.getInstance();
        mApp.registerActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown, reversing the order used in onCreate.
        mApp.unregisterActivity(this);
        super.onDestroy();
    }

    /**
     * 用户是否是vip
     */
    public boolean isOpenVip() {
        String vipOpenInfo = AppConfig.getInstance().getData("user.vip.open.info", "");
        // Nothing stored yet (getData falls back to "") counts as not VIP, and Gson is never
        // called.
        if (TextUtils.isEmpty(vipOpenInfo)) {
            return false;
        }
        VipOpenInfoBean vipOpenInfoBean = new Gson().fromJson(vipOpenInfo, VipOpenInfoBean.class);
        return vipOpenInfoBean.isOpenVip();
    }

    /**
     * 刷新获取用户的vip 信息
     */
    public void isVip() {
        // Despite its name, this returns nothing: the fetch is asynchronous, and its result only
        // reaches callers through the stored value that isOpenVip and getVipOpenInfo read later.
        AppCache.getInstance().getVipOpenInfo(new AsynOperationListener<VipOpenInfoBean>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据", false);
            }

            @Override
            public void onFinish(boolean isSuccess, String message, VipOpenInfoBean bean) {
                // Dismissed on both success and failure, so the dialog shown in onStart never
                // stays open.
                dismissWaitingDialog();
                // On failure the message is ignored and any previously stored value is kept.
                if (isSuccess) {
                    AppConfig.getInstance().saveData("user.vip.open.info", bean);
                }
            }
        });
    }

    /**
     * 获取用户的vip 信息
     */
    public VipOpenInfoBean getVipOpenInfo() {
        String vipOpenInfo = AppConfig.getInstance().getData("user.vip.open.info", "");
        // Returns null when nothing has been stored, so callers must check for null.
        if (!TextUtils.isEmpty(vipOpenInfo)) {
            VipOpenInfoBean vipOpenInfoBean = new Gson().fromJson(vipOpenInfo, VipOpenInfoBean.class);
            return vipOpenInfoBean;
        }
        return null;
    }
}
