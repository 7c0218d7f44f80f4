/*
 * VIP prompt dialog built on BaseBindingDialog, full width, wrapped height and centered. Cancel
 * only closes it, while OK opens the VIP page through BrowserActivity and then closes it. initView
 * runs after the super constructor and relies on mBinding being ready by then.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.binding.BaseBindingDialog;
import com.zalvibex.studentapp.databinding.DialogTeachVipBinding;
import com.zalvibex.studentapp.ui.web.BrowserActivity;

/**
 * @des VIP
 */
public class TeachVipDialog extends BaseBindingDialog<DialogTeachVipBinding> implements View.OnClickListener {

    public TeachVipDialog(Context context) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.dialog_teach_vip, R.style.DialogStyle2, Gravity.CENTER);
        initView();
    }

    private void initView() {
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the two ids registered in initView reach this switch; any other view id does
        // nothing.
        switch (view.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvOk:
                BrowserActivity.startIntentOpenVip(mContext);
                dismiss();
                break;
        }
    }


}
