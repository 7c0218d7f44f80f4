/*
 * Shows a full-screen, centred dialog with an exit button and an open-VIP button, and hands each
 * tap to a caller-supplied OnGameVipListener instead of acting on it. The caller must register the
 * listener with setListener before the user can tap, because onClick calls it without checking for
 * null.
 */
package com.zalvibex.studentapp.ui.vip;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.dialog.BaseDialog;

public class VipGameDialog extends BaseDialog {

    private OnGameVipListener listener;

    // 构造函数，指定布局、样式和居中显示
    public VipGameDialog(Context ctx) {
        super(ctx, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                R.layout.dialog_vip_game_buy, R.style.DialogStyle2, Gravity.CENTER);
        initView();
    }

    private void initView() {
        ButterKnife.bind(this);
    }

    /**
     * The view id chooses which callback runs, and neither branch dismisses the dialog, so closing
     * it is up to the listener.
     */
    @OnClick({R.id.imgBtnExit,R.id.btnOpenVip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnOpenVip:
                listener.openVip();
                break;
            case R.id.imgBtnExit:
                listener.exitGame();
                break;
        }
    }

    public interface OnGameVipListener{
        void openVip();
        void exitGame();
    }

    public void setListener(OnGameVipListener listener) {
        this.listener = listener;
    }
}
