/*
 * Shows a small centered menu with two actions, add-friend and bind, each reporting to an optional
 * CallBack and then dismissing. The constructor stores isGroup, then init inflates the binding and
 * sizes the window. initView uses that binding, so it must run after init; it relabels the first
 * action as joining a group when isGroup is true and wires both clicks.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.databinding.DialogScanBinding;

public class ScanDialog extends BaseDialog {
    private boolean isGroup;

    private DialogScanBinding bind;

    public ScanDialog(Context context, boolean isGroup) {
        super(context);
        this.isGroup = isGroup;
        init();
        initView();
    }

    void init() {
        bind = DialogScanBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Wrap-content sizing keeps the dialog as small as its content, centered over the
        // background drawable resource.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setBackgroundDrawableResource(R.drawable.bg_rectangle_ffffff_ra_10);
        dialogWindow.setAttributes(lp);
    }

    void initView(){
        if(this.isGroup){
            bind.addFriendLabel.setText("加入群组");
        }
        // callBack is a public field that may be null. The dialog closes after each tap either
        // way, so a missing callback only loses the notification.
        bind.addFriend.setOnClickListener(view -> {
            if (callBack != null) {
                callBack.addFriend();
            }
            dismiss();
        });
        bind.onbind.setOnClickListener(view -> {
            if (callBack != null) {
                callBack.onBind();
            }
            dismiss();
        });
    }


    public CallBack callBack;

    public interface CallBack {
        void addFriend();

        void onBind();
    }
}
