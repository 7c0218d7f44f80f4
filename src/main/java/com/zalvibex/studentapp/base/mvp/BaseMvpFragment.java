/*
 * Base fragment for presenter-driven, data-bound screens that reads and refreshes the user's VIP
 * state, kept as a string under "user.vip.open.info" in AppConfig. requestVipOpenInfo fetches it
 * through AppCache behind a waiting dialog and stores it on success. isOpenVip and getVipOpenInfo
 * parse the stored string with Gson on every call, so they see a refreshed value only after the
 * asynchronous fetch has finished.
 */
package com.zalvibex.studentapp.base.mvp;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.telbelix.student.ui.base.BaseMvpViewBindMvpFragment;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.entity.vip.VipOpenInfoBean;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.tools.config.AppConfig;

/**
 * 封装mvp模式
 * 使用ViewBinding
 */
public abstract class BaseMvpFragment<P extends BasePresenter, B extends ViewDataBinding> extends BaseMvpViewBindMvpFragment<P, B> {

    /**
     * 用户是否是vip
     */
    public boolean isOpenVip() {
        String vipOpenInfo = AppConfig.getInstance().getData("user.vip.open.info", "");
        // An empty or missing stored value means not VIP.
        if (TextUtils.isEmpty(vipOpenInfo)) {
            return false;
        }
        VipOpenInfoBean vipOpenInfoBean = new Gson().fromJson(vipOpenInfo, VipOpenInfoBean.class);
        return vipOpenInfoBean.isOpenVip();
    }

    /**
     * 刷新获取用户的vip 信息
     */
    public void requestVipOpenInfo() {
        AppCache.getInstance().getVipOpenInfo(new AsynOperationListener<VipOpenInfoBean>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据", false);
            }

            @Override
            public void onFinish(boolean isSuccess, String message, VipOpenInfoBean bean) {
                // Runs for both outcomes, closing the dialog opened in onStart.
                dismissWaitingDialog();
                // A failed fetch leaves the earlier stored value in place.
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
        // Yields null when nothing is stored yet.
        if (!TextUtils.isEmpty(vipOpenInfo)) {
            VipOpenInfoBean vipOpenInfoBean = new Gson().fromJson(vipOpenInfo, VipOpenInfoBean.class);
            return vipOpenInfoBean;
        }
        return null;
    }
}
