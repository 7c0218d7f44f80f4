/*
 * A dialog on the custom layout with DialogStyle2, full width, centered and not cancelable. The
 * constructor wires the buttons once. showDialog fills in the texts and visibilities and stores
 * the listener those clicks read at tap time, so each showDialog call replaces the previous
 * listener. The left button and the close button both report onBtnLeft.
 */
package com.zalvibex.studentapp.ui.login.gesture;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.databinding.DialogCustomBinding;

/**
 * The prompt to set a gesture password, on the app's custom dialog layout: a title, a text, up to
 * two buttons (an empty text hides one) and an optional close button, which counts as the left
 * one. It can't be dismissed otherwise.
 */
public class GestureDialog extends Dialog {
    private final DialogCustomBinding binding;
    /**
     * Read inside the click lambdas rather than captured, so a listener set by a later showDialog
     * takes effect. While it is null, taps do nothing.
     */
    private GestureDialogListener listener;

    public interface GestureDialogListener {
        void onBtnLeft();

        void onBtnRight();
    }

    public GestureDialog(Context context) {
        super(context, R.style.DialogStyle2);
        binding = DialogCustomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        Window window = getWindow();
        // The window attributes are changed after setContentView so that the dialog spans the full
        // width and sizes its height to its content.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        View.OnClickListener left = v -> {
            if (listener != null) listener.onBtnLeft();
        };
        binding.btnLeft.setOnClickListener(left);
        binding.btnClose.setOnClickListener(left);
        binding.btnRight.setOnClickListener(v -> {
            if (listener != null) listener.onBtnRight();
        });
    }

    public void showDialog(String title, String content, String leftBtn, String rightBtn, boolean isClose,
                           GestureDialogListener listener) {
        this.listener = listener;
        binding.ffTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        binding.btnLeft.setText(leftBtn);
        binding.btnLeft.setVisibility(TextUtils.isEmpty(leftBtn) ? View.GONE : View.VISIBLE);
        binding.btnRight.setText(rightBtn);
        binding.btnRight.setVisibility(TextUtils.isEmpty(rightBtn) ? View.GONE : View.VISIBLE);
        // The divider shows only when both buttons show. For example, leftBtn "" with rightBtn
        // "OK" gives a single right button and no divider.
        binding.vLine.setVisibility(TextUtils.isEmpty(leftBtn) || TextUtils.isEmpty(rightBtn) ? View.GONE : View.VISIBLE);
        // isClose only toggles the close container, whose taps were already wired to onBtnLeft in
        // the constructor.
        binding.llClose.setVisibility(isClose ? View.VISIBLE : View.GONE);
        show();
    }
}
