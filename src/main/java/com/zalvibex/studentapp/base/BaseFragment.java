/*
 * Fragment counterpart of the activity base: it keeps the host activity as mContext from onCreate
 * and offers the same reusable waiting dialog, message dialog, toast and VIP info helpers. The
 * waiting dialog is one lazily created WaitingDialog in a field; the show overloads create it or
 * update its message, and dismissWaitingDialog closes and clears it. VIP state is kept in
 * AppConfig under "user.vip.open.info" and parsed as JSON when read; requestVipOpenInfo refreshes
 * it through AppCache and saves the result only on success.
 */
package com.zalvibex.studentapp.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.entity.vip.VipOpenInfoBean;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.dialog.WaitingDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.tools.config.AppConfig;

import java.util.List;

public class BaseFragment extends Fragment {

    public Context mContext;
    public Activity mActivity;
    /**
     * Created on the constructing thread, normally the main thread, so posted work runs on the UI
     * thread.
     */
    public Handler mHandler = new Handler();
    public WaitingDialog waitingDialog;
    public static final String SUBJECT="subject";
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity at creation time; this class never updates mContext afterwards.
        mContext=getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void showWaitingDialog(Context context,boolean couldCanceled){
        // Unlike the activity base, these overloads pass on the context they are given.
        showWaitingDialog(context,null,couldCanceled);
    }
    public void showWaitingDialog(Context context) {
        showWaitingDialog(context, null);
    }
    public void showWaitingDialog(Context context, final String title) {
        // Built once and reused; a repeat call while it is showing only replaces the message.
        if (waitingDialog == null) {
            waitingDialog = new WaitingDialog(context);
        }

        if (!(waitingDialog.isShowing())) {
            waitingDialog.setCancelable(true);
            waitingDialog.show();
        }

        waitingDialog.setMessage(title);
    }
    public void showWaitingDialog(Context context, final String title, boolean couldCanceled){
        if (waitingDialog == null) {
            // couldCanceled is applied at construction and, on later calls, only when the dialog
            // is not already showing.
            waitingDialog = new WaitingDialog(context,couldCanceled);
        }

        if (!(waitingDialog.isShowing())) {
            waitingDialog.setCancelable(couldCanceled);
            waitingDialog.show();
        }

        waitingDialog.setMessage(title);
    }
    public void dismissWaitingDialog() {
        // Only a showing dialog is dismissed and released; one that exists but is hidden stays in
        // the field and is reused.
        if (waitingDialog != null && waitingDialog.isShowing()) {
            waitingDialog.dismiss();
            waitingDialog = null;
        }
    }
    public boolean isWaitingDialogShowing() {
        return waitingDialog != null && waitingDialog.isShowing();
    }
    public void showMessageDialog(String msg){
        // The host comes from getActivity(), so this and showToast must be called while the
        // fragment is attached.
        new AlertDialog.Builder(getActivity()).
                setMessage(msg).
                setPositiveButton("确定",null).
                create().
                show();
    }
    public void showToast(String msg){
        ToastUtils.show(getActivity(),msg);
    }

    public boolean isOpenVip(){
        String vipOpenInfo=AppConfig.getInstance().getData("user.vip.open.info","");
        // An empty stored value means the VIP feature is treated as not open.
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
                // Uses mContext from onCreate; the dialog is not cancelable and stays until
                // onFinish.
                showWaitingDialog(mContext,"获取数据",false);
            }

            @Override
            public void onFinish(boolean success, String msg, VipOpenInfoBean result) {
                dismissWaitingDialog();
                // A failed fetch saves nothing, so any earlier stored info remains.
                if(success){
                    AppConfig.getInstance().saveData("user.vip.open.info",result);
                }
            }
        });
    }

    public VipOpenInfoBean getVipOpenInfo(){
        // Stays null when nothing is stored, so callers must check before use.
        VipOpenInfoBean vipOpenInfoBean=null;
        String vipOpenInfo=AppConfig.getInstance().getData("user.vip.open.info","");
        if(!TextUtils.isEmpty(vipOpenInfo)){
            vipOpenInfoBean=new Gson().fromJson(vipOpenInfo,VipOpenInfoBean.class);
        }
        return vipOpenInfoBean;
    }

}
