/*
 * Shows a centered, full-width confirmation dialog with a title, an optional message and OK and
 * Cancel buttons, and reports the choice to a ConfirmDialogListener. Both constructors store the
 * text and then call initView, which sets the text, hides the message when it is null and wires
 * the buttons. A caller can tag the dialog with setType and setId. Both values are read at click
 * time and passed back with onOK or onCancel, so one listener can tell several dialogs apart.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvibex.studentapp.R;

public class ConfirmDialog extends Dialog {

    private Context context;
    private TextView tvTitle;
    private TextView tvOk;
    private TextView tvCancel;
    public ConfirmDialogListener callbackListener;
    private String title;
    private String message;
    private TextView tvMessage;
    //用于弹窗点击确定后回调传入
    private int mType = 0;
    //用于区分同一个页面
    private String id;

    public ConfirmDialog(Context context, String title) {
        super(context, R.style.DialogStyle2);
        this.title = title;
        // Not cancelable, so back presses and outside taps do nothing; only OK or Cancel close it.
        setCancelable(false);
        this.context = context;
        // Called last because initView reads title and message once.
        initView();
    }

    public ConfirmDialog(Context context, String title, String message) {
        super(context, R.style.DialogStyle2);
        this.title = title;
        this.message = message;
        setCancelable(false);
        this.context = context;
        initView();
    }

    public void setType(int type) {
        this.mType = type;
    }

    public void setId(String id){
        this.id = id;
    }

    private void initView() {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null));
        tvTitle = findViewById(R.id.tvTitle);
        tvMessage = findViewById(R.id.tvMessage);
        tvOk = findViewById(R.id.tvOk);
        tvCancel = findViewById(R.id.tvCancel);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set after construction; with
                // none set, the button only dismisses.
                if (callbackListener != null) {
                    // type is 0 and id is null unless setType and setId were called.
                    callbackListener.onOK(mType,id);
                }
                dismiss();
            }
        });
        tvTitle.setText(title);
        // A null message hides the view, while an empty string keeps it visible but blank.
        if (message != null) {
            tvMessage.setText(message);
        } else {
            tvMessage.setVisibility(View.GONE);
        }

        tvCancel.setOnClickListener(v -> {
            if (callbackListener != null) {
                callbackListener.onCancel(mType,id);
            }
            dismiss();
        });

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    public void setCallbackListener(ConfirmDialogListener listener) {
        callbackListener = listener;
    }

    /**
     * tvOk is looked up in the constructor, so this works any time after construction.
     */
    public void setOkText(String text) {
        tvOk.setText(text);
    }

    public interface ConfirmDialogListener {
        void onOK(int type,String id);

        void onCancel(int type,String id);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
