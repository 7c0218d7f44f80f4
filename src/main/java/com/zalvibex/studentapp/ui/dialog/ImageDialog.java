/*
 * Centered full-width dialog that shows one drawable resource passed to show(int).
 */
package com.zalvibex.studentapp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.binding.BaseBindingDialog;
import com.zalvibex.studentapp.databinding.DialogImageBinding;

/**
 *
 * 显示图片
 */
public class ImageDialog extends BaseBindingDialog<DialogImageBinding> {


    public ImageDialog(Context context) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.dialog_image, R.style.CustomDialogTheme, Gravity.CENTER);
    }


    /**
     * The dialog is shown first, then the image is set on mBinding from the base class.
     */
    public void show(int resId) {
       super.show();
       mBinding.mImage.setImageResource(resId);

    }




}
