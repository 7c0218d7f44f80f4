/*
 * Shows a centred dialog, full width and wrapping its content in height, that offers VIP for
 * theory lessons. Unlike VipGameDialog, it handles its own buttons. Open-VIP starts the browser
 * page through BrowserActivity and then dismisses the dialog, while the exit button only dismisses
 * it.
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
import com.zalvibex.studentapp.ui.web.BrowserActivity;

/**
 * 功能：VIP-理论课购买
 */

public class VipTheoryBuyDialog extends BaseDialog {
    /**
     * Kept from the constructor because BrowserActivity.startIntentOpenVip needs a Context when
     * the click happens.
     */
    private Context mContext;

    // 构造函数，指定布局、样式和居中显示
    public VipTheoryBuyDialog(Context ctx) {
        super(ctx, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                R.layout.dialog_vip_theory_buy, R.style.DialogStyle2, Gravity.CENTER);
        mContext = ctx;
        initView();
    }

    private void initView() {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btnOpenVip, R.id.imgBtnExit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnOpenVip:
                BrowserActivity.startIntentOpenVip(mContext);
                dismiss();
                break;
            case R.id.imgBtnExit:
                dismiss();
                break;
        }
    }
}
