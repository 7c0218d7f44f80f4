/*
 * Shows a centered download-progress dialog. The caller feeds it a 0–100 value and a progress
 * text, and it reports a tap on the cancel button to the OnCancelListener given at construction.
 * ButterKnife.bind in the constructor fills the view fields and wires the button through
 * DownloadDialog_ViewBinding.
 */
package com.zalvibex.studentapp.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.dialog.BaseDialog;

public class DownloadDialog extends BaseDialog {

    @BindView(R.id.mypb_update)
    ProgressBar mypbUpdate;
    @BindView(R.id.tv_update_progress)
    TextView tvUpdateProgress;


    private OnCancelListener listener;

    public DownloadDialog(Context context, OnCancelListener listener) {
        super(context, -1, -1, R.layout.dialog_update_progress, R.style.Loading_View, Gravity.CENTER);
        // Binding must come before setMax, because the view fields stay null until bound.
        ButterKnife.bind(this);
        this.listener = listener;
        // With a maximum of 100, setProgress expects a percentage from 0 to 100.
        mypbUpdate.setMax(100);
    }

    @OnClick(R.id.btnCancel)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                // The listener is called without a null check, so the constructor needs a non-null
                // listener.
                listener.OnCancel();
                break;
        }
    }


    public interface OnCancelListener {
        /**
         * 点击取消下载
         */
        void OnCancel();
    }


    /**
     * 显示弹出框
     * title、content 未使用
     */
    public void show(String title, String content) {
        super.show();
    }

    public void setTvProgress(String progress) {

        tvUpdateProgress.setText(progress);
    }

    public void setProgress(int count) {
        mypbUpdate.setProgress(count);
    }
}
