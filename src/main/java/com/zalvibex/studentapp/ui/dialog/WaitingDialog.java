/*
 * A loading dialog that plays a frame animation on its image while it is shown, with optional
 * message and timer text. BaseDialog receives the size, layout, style and gravity through the
 * constructor. The image is looked up once, right after that call, and each text view is looked up
 * whenever it is set. show stops and then starts the animation, and detaching from the window
 * stops it.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvibex.studentapp.R;

public class WaitingDialog extends BaseDialog {
    /**
     * Full width and content height, passed to BaseDialog by both constructors.
     */
    private static int default_width = ViewGroup.LayoutParams.MATCH_PARENT;
    private static int default_height = ViewGroup.LayoutParams.WRAP_CONTENT;

    private ImageView ivLoading;
    private TextView tvMessage;
    private TextView tvTimer;

    public WaitingDialog(Context context) {
        super(context, default_width, default_height, R.layout.dialog_loading_view, R.style.Loading_View,
                Gravity.CENTER);
        // 是否点击周边可取消
        setCancelable(true);
        // The lookup depends on the layout handed to the superclass constructor.
        ivLoading = findViewById(R.id.ivLoading);
    }

    public WaitingDialog(Context context, boolean isCancel) {
        super(context, default_width, default_height, R.layout.dialog_loading_view, R.style.Loading_View,
                Gravity.CENTER);
        // 是否点击周边可取消
        setCancelable(isCancel);
        ivLoading = findViewById(R.id.ivLoading);
    }

    @Override
    public void show() {
        // AnimationDrawable.start does nothing while the animation runs, so stopping first makes
        // each show restart from the first frame.
        if (ivLoading != null) {
            ((AnimationDrawable) ivLoading.getBackground()).stop();
        }
        ((AnimationDrawable) ivLoading.getBackground()).start();
        super.show();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the frame animation once the dialog leaves the window, so it does not keep
        // advancing frames for a view that is gone.
        if (ivLoading != null) {
            ((AnimationDrawable) ivLoading.getBackground()).stop();
        }
    }

    public void setMessage(String message) {
        // A null or empty message leaves the current text as it is; the view is looked up again on
        // every call.
        if (!TextUtils.isEmpty(message)) {
            tvMessage = findViewById(R.id.tvMessage);
            tvMessage.setText(message);
        }
    }

    /**
     * Same rule as setMessage: null or empty input leaves the timer text unchanged.
     */
    public void setTimer(String time) {
        if (!TextUtils.isEmpty(time)) {
            tvTimer = findViewById(R.id.tvTimer);
            tvTimer.setText(time);
        }
    }

}
