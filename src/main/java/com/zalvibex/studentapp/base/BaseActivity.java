/*
 * Shared base for the app's activities: on creation it styles the status bar and keeps the App
 * instance and the activity itself as context, and on resume and pause it reports page start and
 * end to MobclickAgent analytics under the subclass's class name. The waiting-dialog helpers share
 * one lazily created WaitingDialog held in a field; the show overloads create it or update its
 * message, and dismissWaitingDialog closes and clears it so a later show builds a fresh one. VIP
 * state is kept in AppConfig under "user.vip.open.info": requestVipOpenInfo fetches it through
 * AppCache and saves it on success, and isOpenVip and getVipOpenInfo read it back and parse it as
 * JSON.
 */
package com.zalvibex.studentapp.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.zalvibex.studentapp.App;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.entity.vip.VipOpenInfoBean;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.dialog.WaitingDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.widget.AppTitleBar;
import com.umeng.analytics.MobclickAgent;

import crossoverone.statuslib.StatusUtil;

public class BaseActivity extends AppCompatActivity {
    /**
     * Created on the thread that constructs the activity, which is the main thread, so posted work
     * runs on the UI thread.
     */
    public Handler mHandler = new Handler();
    public App mApp;
    /**
     * Set in onCreate and null before it, so the dialog helpers that use mContext must run after
     * onCreate.
     */
    protected Activity mContext;
    public WaitingDialog waitingDialog;
    public static final String SUBJECT="subject";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // White status bar with dark icons is applied here, so a subclass that wants another look
        // calls setStatusBar again after super.onCreate.
        setStatusBar(Color.WHITE,true);
        // The cast requires the application object to be an App; otherwise it throws
        // ClassCastException.
        mApp = (App) this.getApplication();
        mContext=this;
    }
    public App getApp() {
        return mApp;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start here and page end in onPause use the same class name, so each visit is
        // recorded as a matched pair.
        MobclickAgent.onPageStart(getClass().getName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
        MobclickAgent.onPause(this);
    }

    /**
     * 设置状态栏 颜色、黑色图标
     */
    public void setStatusBar(int color, boolean isBlackIcon) {
        //设置状态栏的颜色、黑色图标
        StatusUtil.setUseStatusBarColor(this, 0, color);
        StatusUtil.setSystemStatus(this, true, isBlackIcon);//黑色图标
    }
    public void initAppTitleBar(){
        // Looks the view up in the current content view, so call this after setContentView; if the
        // id is absent or the view is another type, nothing is wired.
        View v = findViewById(R.id.appTitleBar);
        if(v instanceof AppTitleBar) {
            ((AppTitleBar) v).setAppTitleBarClickListener(new AppTitleBar.AppTitleBarClickListener() {
                @Override
                public void onClickBackBtn(View v) {
                    // Back closes this activity; the other three callbacks do nothing here.
                    finish();
                }

                @Override
                public void onClickRightBtn1(View v) {

                }

                @Override
                public void onClickRightBtn2(View v) {

                }

                @Override
                public void onClickTitle(View v) {

                }
            });
        }
    }
    public void showWaitingDialog(Context context,boolean couldCanceled){
        // Delegates with the activity's own mContext, not the passed context, and a null title.
        showWaitingDialog(mContext,null,couldCanceled);
    }
    public void showWaitingDialog(Context context) {
        showWaitingDialog(mContext, null);
    }
    public void showWaitingDialog(Context context, final String title) {
        // The dialog is built once and reused; a repeat call while it is showing only replaces the
        // message.
        if (waitingDialog == null) {
            waitingDialog = new WaitingDialog(context);
        }

        if (!(waitingDialog.isShowing())) {
            // This overload always makes a newly shown dialog cancelable.
            waitingDialog.setCancelable(true);
            waitingDialog.show();
        }

        waitingDialog.setMessage(title);
    }
    public void showWaitingDialog(Context context, final String title, boolean couldCanceled){
        if (waitingDialog == null) {
            // couldCanceled reaches the constructor only when a new dialog is built; later it is
            // applied through setCancelable only if the dialog is not already showing, so a
            // showing dialog keeps its earlier setting.
            waitingDialog = new WaitingDialog(context,couldCanceled);
        }

        if (!(waitingDialog.isShowing())) {
            waitingDialog.setCancelable(couldCanceled);
            waitingDialog.show();
        }
        waitingDialog.setMessage(title);
    }
    public void dismissWaitingDialog() {
        // Any exception from dismiss is printed rather than propagated, and in that case the field
        // is not cleared.
        try {
            if (waitingDialog != null && waitingDialog.isShowing()) {
                waitingDialog.dismiss();
                // Clearing the field makes the next show create a new dialog with the context
                // passed at that time.
                waitingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public boolean isWaitingDialogShowing() {
        return waitingDialog != null && waitingDialog.isShowing();
    }
    public void showMessageDialog(String msg){
        new AlertDialog.Builder(this).
                setMessage(msg).
                setPositiveButton("确定",null).
                create().
                show();
    }
    public void showToast(String msg){
        ToastUtils.show(this,msg);
    }
    /**
     * 检查权限集合
     * @param permissions          需要请求的权限集合
     * @return                       是否已经获取所有的权限
     */
    protected boolean checkPermissions(String[] permissions) {
        // A null or empty array counts as all permissions granted.
        if(permissions == null || permissions.length == 0) {
            return true;
        }
        boolean retValue = true;
        for(String str: permissions) {
            // &= does not short-circuit, so every permission is checked; with two permissions
            // where the second is denied, true & false gives false.
            retValue &= ContextCompat.checkSelfPermission(this, str) == PackageManager.PERMISSION_GRANTED;
        }
        return retValue;
    }

    public boolean isOpenVip(){
        String vipOpenInfo=AppConfig.getInstance().getData("user.vip.open.info","");
        // No stored VIP info, as before the first successful requestVipOpenInfo, means false.
        if(TextUtils.isEmpty(vipOpenInfo)){
            return false;
        }
        VipOpenInfoBean vipOpenInfoBean=new Gson().fromJson(vipOpenInfo,VipOpenInfoBean.class);
        return vipOpenInfoBean.isOpenVip();
    }

    public void requestVipOpenInfo(){
        AppCache.getInstance().getVipOpenInfo(new AsynOperationListener<VipOpenInfoBean>() {
            @Override
            public void onStart() {
                // The dialog is not cancelable, so the user waits until onFinish dismisses it.
                showWaitingDialog(mContext,"获取数据",false);
            }

            @Override
            public void onFinish(boolean success, String msg, VipOpenInfoBean result) {
                dismissWaitingDialog();
                // On failure nothing is saved, so any earlier stored info stays in effect for
                // isOpenVip and getVipOpenInfo.
                if(success){
                    AppConfig.getInstance().saveData("user.vip.open.info",result);
                }
            }
        });
    }

    public VipOpenInfoBean getVipOpenInfo(){
        // Stays null when nothing is stored, so callers must check the result before use.
        VipOpenInfoBean vipOpenInfoBean=null;
        String vipOpenInfo=AppConfig.getInstance().getData("user.vip.open.info","");
        if(!TextUtils.isEmpty(vipOpenInfo)){
            vipOpenInfoBean=new Gson().fromJson(vipOpenInfo,VipOpenInfoBean.class);
        }
        return vipOpenInfoBean;
    }
}
