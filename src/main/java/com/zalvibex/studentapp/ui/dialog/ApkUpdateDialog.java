/*
 * Builds the app update dialog from a view-binding layout and forwards its three button taps to a
 * single CallBack set by the caller. The constructor is private, so createDialog is the way to get
 * one. Construction sizes the window to full width and content height, wires the listeners and
 * hides the progress area. The caller then fills the title, text and button through setters.
 * During a download it shows the progress area and feeds it progress and byte counts.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.databinding.DialogAppUpdateBinding;
import com.zalvibex.studentapp.entity.user.AppUpdate;

import java.util.Locale;

/**
 * The app update offer (layout dialog_app_update): title, what is new, download progress, the
 * upgrade button, "not now" and a close mark. What the buttons do is the caller's (CallBack).
 */
public class ApkUpdateDialog extends Dialog {
    private final DialogAppUpdateBinding binding;
    private CallBack callBack;

    public interface CallBack {
        void onIgnored(View view);

        void onOK(View view);

        void onClosed(View view);
    }

    private ApkUpdateDialog(Activity activity) {
        super(activity, R.style.DialogStyle2);
        binding = DialogAppUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        // Changes to the window attributes only take effect once setAttributes is called with
        // them.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // Each listener reads callBack at tap time, so taps before setCallBack do nothing and a
        // later setCallBack still takes effect.
        binding.okBtn.setOnClickListener(v -> {
            if (callBack != null) callBack.onOK(v);
        });
        binding.ignoreTv.setOnClickListener(v -> {
            if (callBack != null) callBack.onIgnored(v);
        });
        binding.closeIv.setOnClickListener(v -> {
            if (callBack != null) callBack.onClosed(v);
        });
        showProgressBar(false);
    }

    public static ApkUpdateDialog createDialog(Activity activity, AppUpdate update) {
        return new ApkUpdateDialog(activity);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setUpdateTitle(String title) {
        binding.titleTv.setText(title);
    }

    public void setText(String text) {
        binding.updateInfoTv.setText(text);
    }

    public void setOKBtnText(boolean enabled, String text, int color) {
        binding.okBtn.setEnabled(enabled);
        binding.okBtn.setText(text);
        // setBackgroundColor replaces the button's background drawable with a plain colour, so
        // color must be a colour value, not a resource id.
        binding.okBtn.setBackgroundColor(color);
    }

    public void setProgress(int progress) {
        binding.progressbar.setProgress(progress);
    }

    /**
     * Sizes in bytes, shown in MB.
     */
    public void setTvProgress(int downloadSize, int allSize) {
        // Bytes divided by 1048576 (2^20) in float, e.g. 5242880 gives "5.00M". Locale.CHINA keeps
        // the decimal point fixed whatever the device locale.
        binding.tvCurrentSize.setText(String.format(Locale.CHINA, "%.2fM", downloadSize / 1048576f));
        binding.tvTotalSize.setText(String.format(Locale.CHINA, "/%.2fM", allSize / 1048576f));
    }

    public void showProgressBar(boolean show) {
        binding.llProgressbar.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.progressbar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showIgnoreTextView(boolean show) {
        binding.ignoreTv.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showCloseLLT(boolean show) {
        binding.closeLlt.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.closeIv.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
