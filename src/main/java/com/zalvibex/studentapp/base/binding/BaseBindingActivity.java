/*
 * Base activity for data-binding screens. onCreate forces light mode and a white status bar with
 * dark text, inflates the subclass's layout into mBinding, stores the App, then runs initUi and
 * initData, finishing the activity if any of these throws. It registers with the default EventBus
 * once setup is done, unregisters in onDestroy, and reports page start, end and duration to
 * MobclickAgent around onResume and onPause. One WaitingDialog field is shared by all
 * showWaitingDialog overloads and cleared by dismissWaitingDialog. getResources resets a
 * non-default font scale so text ignores the system font size.
 */
package com.zalvibex.studentapp.base.binding;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvibex.studentapp.App;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.dialog.WaitingDialog;
import com.zalvibex.widget.AppTitleBar;
import com.umeng.analytics.MobclickAgent;

import crossoverone.statuslib.StatusUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基础activity
 *
 * @param <B>
 */
public abstract class BaseBindingActivity<B extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to this by each setContentView override, which DataBindingUtil.setContentView also goes
     * through; null until a content view is set.
     */
    public Activity mContext;
    // handler
    public Handler mHandler = new Handler();
    /**
     * 等待对话框
     */
    public WaitingDialog waitingDialog;
    /**
     * 是否允许点击事件
     */
    public boolean mEnableClick = true;
    public Handler mClickListenerHandler = new Handler(Looper.getMainLooper());
    /**
     * 主要针对data-Binding的实现
     */
    public B mBinding;
    /**
     * Rebuilt on every goToActivity call; only the latest Intent is kept.
     */
    private Intent intent;


    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.mContext = this;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Calls getResources only for its side effect of resetting the font scale to the default.
        if (newConfig.fontScale != 1)//非默认值
            getResources();
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        // With a system font size of, say, 1.15, this branch replaces the whole configuration with
        // defaults, bringing fontScale back to 1; at 1 the resources pass through unchanged.
        if (config.fontScale != 1)//非默认值
        {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }

        return res;
    }
    public void setContentView(View view) {
        super.setContentView(view);
        this.mContext = this;
    }
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.mContext = this;
    }

    /**
     * Returns null until onCreate has assigned mApp.
     */
    public App getApp() {
        return mApp;
    }

    public App mApp;

    /**
     * 初始化view
     */
    protected abstract void initUi();

    /**
     * 初始化获取数据
     */
    protected abstract void initData();

    /**
     * Layout id inflated with data binding in onCreate; returning 0 skips inflation and leaves
     * mBinding null. onCreate calls it twice, so it must return the same id each time.
     */
    protected abstract int initContentView();


    public void setStatusBar(int backgroundColor, boolean isLightStatusBar) {
        // Night mode is forced off first; any Exception or Error here is only printed, so the
        // status bar colors are still applied.
        try {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        StatusUtil.setUseStatusBarColor(this, Color.TRANSPARENT, backgroundColor);
        StatusUtil.setSystemStatus(this, true, isLightStatusBar);//true表示是否需要修改，一般设true，第三个参数为状态栏字体是否为黑色。这样就能保证在所有的手机上状态栏都可以是白色背景，黑色字体。
    }

    /**
     * 带参跳转
     *
     * @param cls
     * @param bundle
     */
    public void goToActivity(Class<? extends Activity> cls, Bundle bundle) {
        intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Every destination is started with request code 100, so onActivityResult cannot tell
        // callers apart by code; a null bundle adds no extras.
        mContext.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(Color.WHITE,true);
        try {
            if (initContentView() != 0) {
                mBinding = DataBindingUtil.setContentView(this, initContentView());
            }
            // Assigned after inflation and before initUi, so getApp works inside initUi and
            // initData; if inflation throws it stays null.
            mApp = (App) getApplication();
            initUi();
            initData();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
        // EventBus throws when a subscriber registers twice or has no @Subscribe method; this
        // guard covers the first, and the empty onMessageEvent covers the second for every
        // subclass.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);

        }

    }

    /**
     * 事件监听的方法
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
    }

    @Override
    public void onBackPressed() {
        // finish is still called when super consumed the press another way, such as popping a
        // fragment back stack entry.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The runtime class name is the page name, so each subclass is counted as its own page;
        // onPause ends the same name.
        MobclickAgent.onPageStart(getClass().getName()); //统计页面
        MobclickAgent.onResume(this); //统计时长
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName()); //统计页面
        MobclickAgent.onPause(this); //统计时长
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing is dismissed so it does not outlive the activity window; the
        // field itself is kept.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//解除注册EventBus
        }
        if (waitingDialog != null && waitingDialog.isShowing()) {
            waitingDialog.dismiss();
        }
    }

    /**
     * 显示等待对话框
     *
     * @param context
     * @param isCancel
     */
    public void showWaitingDialog(Context context, boolean isCancel) {
        // Ignores the context argument and uses mContext, with no message.
        showWaitingDialog(mContext, null, isCancel);
    }

    /**
     * 显示等待对话框
     *
     * @param context
     */
    public void showWaitingDialog(Context context) {
        // Also ignores the context argument; mContext is used and the dialog is always cancelable.
        showWaitingDialog(mContext, null);
    }

    /**
     * 显示等待对话框
     *
     * @param context
     * @param message
     */
    public void showWaitingDialog(Context context, String message) {
        // Created lazily with the first caller's context and reused afterwards, so later contexts
        // are ignored until dismissWaitingDialog clears the field.
        if (waitingDialog == null) {
            waitingDialog = new WaitingDialog(context);
        }
        if (!waitingDialog.isShowing()) {
            // This overload always lets the back key cancel the dialog.
            waitingDialog.setCancelable(true);
            waitingDialog.show();
        }
        // Runs even if the dialog was already showing, so a repeat call just updates the text.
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
            waitingDialog = new WaitingDialog(context, isCancel);
        }
        // An already visible dialog keeps its earlier cancel setting; isCancel applies only when
        // it is shown anew.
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
            // Clearing the field makes the next show build a new dialog; a dialog that exists but
            // is hidden is kept.
            waitingDialog = null;
        }
    }

    /**
     * 初始化ui及事件
     */
    public void initAppTitleBar() {

        // Must run after the content view is set; if the view is missing or not an AppTitleBar, no
        // listener is attached.
        View appTitleBar = findViewById(R.id.appTitleBar);

        if (appTitleBar instanceof AppTitleBar) {
            ((AppTitleBar) appTitleBar).setAppTitleBarClickListener(new AppTitleBar.AppTitleBarClickListener() {
                @Override
                public void onClickBackBtn(View view) {
                    // Only the back button acts; the other three callbacks do nothing.
                    finish();
                }

                @Override
                public void onClickRightBtn1(View view) {
                }

                @Override
                public void onClickRightBtn2(View view) {
                }

                @Override
                public void onClickTitle(View view) {
                }

            });
        }
    }

    public boolean isWaitingDialogShowing() {
        if (waitingDialog != null && waitingDialog.isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 显示提示框
     *
     * @param content
     */
    public void showMessageDialog(String content) {
        // The button has no listener, so pressing it only closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(content)
                .setPositiveButton("确定", null)
                .create().show();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
