/*
 * Dialog base that inflates a layout and sizes its window. A width or height of -1 or -2 becomes
 * MATCH_PARENT or WRAP_CONTENT, any other width is taken as dp and converted to pixels, and any
 * other height is replaced by two thirds of the screen height, ignoring the value passed. The
 * six-argument constructor binds the layout into mBinding; the seven-argument one sets the layout
 * without binding and also applies a vertical margin.
 */
package com.zalvibex.studentapp.base.binding;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvibex.tools.config.AppConfig;

public class BaseBindingDialog<B extends ViewDataBinding> extends Dialog {
    protected Context mContext;
    public B mBinding;
    public static final int MATCH_PARENT = -1;
    public static final int WRAP_CONTENT = -2;

    /**
     * Sets neither mContext nor mBinding; both stay null.
     */
    protected BaseBindingDialog(Context context) {
        super(context);
    }

    protected BaseBindingDialog(Context context, int width, int height, int layout, int style, int gravity) {
        super(context, style);
        mContext = context;
        // Inflated through the dialog's own context, which carries the style's theme, with no
        // parent.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layout, null, false);//指定dialog布局
        setContentView(mBinding.getRoot());
        final Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (width == MATCH_PARENT) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (width == WRAP_CONTENT) {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // Rounds dp to the nearest pixel: 101 dp at density 1.5 gives 151.5 + 0.5 = 152.
            lp.width = (int) (width * AppConfig.getInstance().screenDensity + 0.5);
        }
        if (height == MATCH_PARENT){
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }else if (height == WRAP_CONTENT) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }else {
            // With a screen height of 1920, any explicit height yields 1920 × 0.66 = 1267.2,
            // truncated to 1267.
            lp.height = (int) (AppConfig.getInstance().screenHeight * 0.66);
        }
        lp.gravity = gravity;
        // Writes the changed attributes back so the window applies them.
        window.setAttributes(lp);
    }
    protected BaseBindingDialog(Context context, int width, int height, int layout, int style, int gravity, float verticalMargin) {
        super(context, style);
        mContext = context;
        // No binding here, so mBinding stays null for dialogs built this way.
        setContentView(layout);
        final Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (width == MATCH_PARENT) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (width == WRAP_CONTENT) {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            lp.width = (int) (width * AppConfig.getInstance().screenDensity + 0.5);
        }
        if (height == MATCH_PARENT){
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }else if (height == WRAP_CONTENT) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }else {
            lp.height = (int) (AppConfig.getInstance().screenHeight * 0.66);
        }
        lp.gravity = gravity;
        // A fraction of the container height, not pixels.
        lp.verticalMargin = verticalMargin;
        window.setAttributes(lp);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
