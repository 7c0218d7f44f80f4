/*
 * Base fragment for data-binding screens. onCreateView inflates the subclass's layout, binds it
 * into mBinding and passes it to onBindView; onViewCreated then stores the host activity in
 * mContext and runs initViews, initOnclickListeners and initData in that order. It registers with
 * the default EventBus in onCreate and unregisters in onDestroy. The waiting-dialog helpers share
 * one WaitingDialog field as in the activity base. VIP helpers read a JSON string cached in
 * AppConfig under user.vip.open.info and parse it with Gson, and requestVipOpenInfo refreshes that
 * entry through AppCache.
 */
package com.zalvibex.studentapp.base.binding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.entity.vip.VipOpenInfoBean;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.dialog.WaitingDialog;
import com.zalvibex.tools.config.AppConfig;

import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseViewBindFragment<B extends ViewDataBinding> extends Fragment implements View.OnClickListener {
    /**
     * Null until onViewCreated, so goToActivity and the dialog helpers that use it must run after
     * that.
     */
    public Activity mContext;
    /**
     * 主要针对data-Binding的实现
     */
    public B mBinding;
    private Intent intent;

    /**
     * 等待对话框
     */
    public WaitingDialog waitingDialog;
    public AtomicBoolean isLoadData = new AtomicBoolean(true);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(initContentView(), container, false);
        // mBinding is set before onBindView runs, so onBindView can use it, but mContext is not
        // yet assigned.
        mBinding = DataBindingUtil.bind(rootView);
        onBindView(rootView, container, savedInstanceState);
        return rootView;
    }

    /**
     * 调用{@link #onBindView(View, ViewGroup, Bundle)}后会调用{@link #initViews(View)},再{@link #initOnclickListeners()} 此前调用不能进行资源初始化
     */
    protected abstract int initContentView();

    protected abstract void onBindView(View view, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus rejects a second registration; the empty onMessageEvent gives
        // every subclass the @Subscribe method registration requires.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
            initViews(view);
            initOnclickListeners();
            initData();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//解除注册EventBus
        }
    }
    protected abstract void initViews(View view);
    protected abstract void initOnclickListeners();
    public void goToActivity(Class<? extends Activity> cls,Bundle bundle) {
        intent = new Intent(mContext, cls);
        // An activity of this class already in the task is brought to the front instead of a new
        // one being stacked; unlike the activity base, no result is requested.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }

    protected abstract void initData();

    /**
     * 事件监听的方法
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
    }

    /**
     * 显示等待对话框
     * @param context
     * @param isCancel
     */
    public void showWaitingDialog(Context context, boolean isCancel) {
        // Ignores the context argument, using mContext with no message.
        showWaitingDialog(mContext,null,isCancel);
    }

    /**
     * 显示等待对话框
     * @param context
     */
    public void showWaitingDialog(Context context) {
        showWaitingDialog(mContext,null);
    }
    /**
     * 显示等待对话框
     *
     * @param context
     * @param message
     */
    public void showWaitingDialog(Context context, String message) {

        // Created once with the first caller's context and reused until dismissWaitingDialog
        // clears it.
        if (waitingDialog == null) {
            waitingDialog = new WaitingDialog(context);
        }
        if (!waitingDialog.isShowing()) {
            // This overload always lets the back key cancel the dialog.
            waitingDialog.setCancelable(true);
            waitingDialog.show();
        }
        // Set on every call, so a repeat call while showing only changes the text.
        waitingDialog.setMessage(message);
    }

    /**
     * 显示等待对话框
     *
     * @param context
     * @param message
     * @param isCancel
     */
    public void showWaitingDialog(Context context, String message, boolean isCancel) {
        if (waitingDialog == null) {
            waitingDialog = new WaitingDialog(context,isCancel);
        }
        // A dialog already showing keeps its earlier cancel setting.
        if (!waitingDialog.isShowing()) {
            waitingDialog.setCancelable(isCancel);
            waitingDialog.show();
        }
        waitingDialog.setMessage(message);
    }


    /**
     * 隐藏等待对话框
     */
    public void dismissWaitingDialog() {
        if (waitingDialog != null && waitingDialog.isShowing()) {
            waitingDialog.dismiss();
            // Nulled only when it was showing; a hidden dialog is kept for reuse.
            waitingDialog = null;
        }
    }
    public boolean isWaitingDialogShowing() {
        if (waitingDialog != null && waitingDialog.isShowing()) {
            return true;
        } else {
            return false;
        }
    }
    public boolean isOpenVip() {

        String vipOpenData = AppConfig.getInstance().getData("user.vip.open.info", "");
        // Nothing cached yet counts as not open.
        if (TextUtils.isEmpty(vipOpenData)) {
            return false;
        } else {
            VipOpenInfoBean vipOpenInfoBean = new Gson().fromJson(vipOpenData, VipOpenInfoBean.class);
            return vipOpenInfoBean.isOpenVip();
        }

    }

    /**
     * 获取vip开通状态
     */
    public void requestVipOpenInfo() {
        AppCache.getInstance().getVipOpenInfo(new AsynOperationListener<VipOpenInfoBean>() {
            @Override
            public void onStart() {
                // Not cancelable, so the user waits for the request to finish.
                showWaitingDialog(mContext, "获取数据", false);
            }

            @Override
            public void onFinish(boolean taskIsDone, String message, VipOpenInfoBean vipOpenInfoBean) {
                // Dismissed on success and failure alike.
                dismissWaitingDialog();
                if (taskIsDone) {
                    // Only a successful result replaces the cached entry; on failure the previous
                    // value, if any, stays.
                    AppConfig.getInstance().saveData("user.vip.open.info", vipOpenInfoBean);
                }

            }
        });
    }

    /**
     * Returns null when nothing is cached, whereas isOpenVip returns false in that case.
     */
    public VipOpenInfoBean getVipOpenInfo() {
        VipOpenInfoBean vipOpenInfoBean = null;
        String vipOpenData = AppConfig.getInstance().getData("user.vip.open.info", "");
        if (!TextUtils.isEmpty(vipOpenData)) {
            vipOpenInfoBean = new Gson().fromJson(vipOpenData, VipOpenInfoBean.class);
        }
        return vipOpenInfoBean;
    }
}
