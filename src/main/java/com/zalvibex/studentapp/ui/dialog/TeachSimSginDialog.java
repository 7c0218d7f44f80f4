/*
 * Confirmation dialog with OK and Cancel buttons that report back through ConfirmDialogListener.
 * The caller stores a type code and an id with setType and setId. Both are read when a button is
 * pressed, not when the dialog is shown, and are passed unchanged to onOK or onCancel. The window
 * uses the DialogStyle2 theme and fills the screen in both directions.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalvibex.studentapp.R;

public class TeachSimSginDialog extends Dialog {
    private TextView tvTitle, tvMessage, tvOk, tvCancel;
    private String title;
    private String message;
    public ConfirmDialogListener callbackListener;
    /**
     * If the setters are never called, mType stays 0 and id stays null, and those values reach the
     * listener.
     */
    private int mType = 0;
    private String id;
    private Context context;

    public TeachSimSginDialog(Context context) {
        super(context, R.style.DialogStyle2);
        this.context = context;
        initView();
    }

    public void setType(int type) {
        mType = type;
    }

    public void setId(String _id) {
        this.id = _id;
    }

    private void initView() {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_teach_sim_sgin_confirm, null));

        tvTitle = findViewById(R.id.tvTitle);
        tvMessage = findViewById(R.id.tvMessage);
        tvOk = findViewById(R.id.tvOk);
        tvCancel = findViewById(R.id.tvCancel);

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, either button only closes the dialog.
                if (callbackListener != null) {
                    callbackListener.onOK(mType, id);
                }
                dismiss();
            }
        });
        tvCancel.setOnClickListener(v -> {
            if (callbackListener != null) {
                callbackListener.onCancel(mType, id);
            }
            dismiss();
        });


        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   // 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;    // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    public void setCallbackListener(ConfirmDialogListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    /**
     * The views exist from the constructor on, so this can be called before or after show().
     */
    public void setOkText(String content) {
        tvOk.setText(content);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Replaces the message text, spans included, before showing; a plain show() keeps whatever
     * message the layout or an earlier call set.
     */
    public void show(SpannableStringBuilder message) {
        tvMessage.setText(message);
        show();
    }

    public interface ConfirmDialogListener {
        void onOK(int type, String _id);

        void onCancel(int type, String _id);
    }

}
