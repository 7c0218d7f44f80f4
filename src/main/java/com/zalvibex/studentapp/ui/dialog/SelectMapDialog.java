/*
 * Shows a full-width sheet at the bottom of the screen with three map-app choices and a cancel
 * option, and passes a choice to the caller's OnSelectTypeListener only when that app's package is
 * installed. The constructor inflates the layout and binds clicks through ButterKnife, so every
 * tap reaches onBindClick. There MapUtil.isInstallApk checks the package and either shows a toast
 * and returns, or calls the listener. The dialog is not cancelable, and cancel is the only option
 * that dismisses it here; picking a map leaves it open.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.MapUtil;

/**
 * 选择地图类型
 */
public class SelectMapDialog extends Dialog {

    /**
     * 上下文
     */
    private Context mContext;
    /**
     * Used without a null check in onBindClick, so the listener given to the constructor must be
     * non-null before a map option is tapped.
     */
    private OnSelectTypeListener mListener;

    public SelectMapDialog(Context context, OnSelectTypeListener listener) {
        super(context, R.style.DialogStyle2);
        mContext = context;
        mListener = listener;
        initView();
    }

    private void initView() {
        // Inflated with a null parent, so the root element's layout params are dropped; the window
        // attributes set below decide the size instead.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_map, null);
        // Binds against the inflated view rather than the window, since setContentView has not run
        // yet; this wires all four @OnClick ids to onBindClick.
        ButterKnife.bind(this, mView);
        setContentView(mView);
        setCancelable(false);
        Window dialogWindow = this.getWindow();
        // Changed after setContentView so the sheet spans the full width, fits its content's
        // height and sits at the bottom.
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(params);
    }


    @OnClick({R.id.tvBaidu, R.id.tvTencent, R.id.tvGaoDe, R.id.txtCancel})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tvBaidu:
                // A missing package ends the click with a toast and no listener call, and the
                // dialog stays open so another map can be chosen.
                if (!MapUtil.isInstallApk(mContext, "com.baidu.BaiduMap")) {
                    ToastUtils.show(mContext, "检测到你还未安装百度地图，请更换其他地图尝试");
                    return;
                }
                mListener.onBaiDuMap();
                break;
            case R.id.tvGaoDe:
                if (!MapUtil.isInstallApk(mContext, "com.autonavi.minimap")) {
                    ToastUtils.show(mContext, "检测到你还未安装高德地图，请更换其他地图尝试");
                    return;
                }
                mListener.onGaoDeMap();
                break;
            case R.id.tvTencent:
                if (!MapUtil.isInstallApk(mContext, "com.tencent.map")) {
                    ToastUtils.show(mContext, "检测到你还未安装腾讯地图，请更换其他地图尝试");
                    return;
                }
                mListener.onTencentMap();
                break;
            case R.id.txtCancel:
                dismiss();
                break;
        }
    }

    public interface OnSelectTypeListener {
        /**
         * 百度地图
         */
        void onBaiDuMap();

        /**
         * 腾讯地图
         */
        void onTencentMap();

        /**
         * 高德地图
         */
        void onGaoDeMap();
    }
}
