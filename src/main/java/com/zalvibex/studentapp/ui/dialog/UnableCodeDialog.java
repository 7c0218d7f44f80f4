/*
 * Shows a dialog that fills the screen width and sits in the centre, holding a confirm button and
 * a telephone text. Both constructors call initView after the superclass has built the window;
 * initView inflates the layout, binds the clicks through ButterKnife and sizes the window. Tapping
 * the telephone text passes a fixed number and the saved context to OtherUtils.callDialPhone, then
 * closes the dialog. The confirm button only closes it.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.utils.OtherUtils;

/**
 * Description：无法扫码提示
 */
public class UnableCodeDialog extends Dialog {

    /**
     * Kept so that onClick can hand a Context to OtherUtils.callDialPhone.
     */
    private Context mContext;

    private View view;

    public UnableCodeDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public UnableCodeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView(Context context) {
        mContext = context;
        view = LinearLayout.inflate(context, R.layout.dialog_unable_code, null);
        setContentView(view);
        // Binding uses the inflated view as the lookup source, so btnConfirm and tvTel must exist
        // in dialog_unable_code.
        ButterKnife.bind(this, view);

        Window dialogWindow = this.getWindow();
        // A transparent window background leaves only the inflated layout visible, not the default
        // dialog frame.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = LinearLayout.LayoutParams.MATCH_PARENT;
        p.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        // The edited attributes take effect only once they are set back on the window.
        dialogWindow.setAttributes(p);
    }

    @OnClick({R.id.btnConfirm, R.id.tvTel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                dismiss();
                break;
            case R.id.tvTel:
                OtherUtils.callDialPhone("01000000000", mContext);
                dismiss();
                break;
            default:
                break;
        }
    }
}
