/*
 * Shows a centered, full-width, cancelable dialog that remembers the document url and title passed
 * to show. Tapping the study image opens PdfSharePreviewActivity with them and leaves the dialog
 * open; the close image dismisses it.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.binding.BaseBindingDialog;
import com.zalvibex.studentapp.databinding.DialogStudentBmStudyBinding;
import com.zalvibex.studentapp.ui.widget.pdf.PdfSharePreviewActivity;

public class StudentBmStudyDialog extends BaseBindingDialog<DialogStudentBmStudyBinding> implements View.OnClickListener {
    public StudentBmStudyDialog(@NonNull Context context) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.dialog_student_bm_study, R.style.DialogStyle2, Gravity.CENTER);
        setCancelable(true);
        initView();
    }

    private void initView() {
        mBinding.imgClose.setOnClickListener(this);
        mBinding.imgStudy.setOnClickListener(this);
    }

    private String url;
    private String title;

    /**
     * The values are stored before super.show, so a click always sees the pair from the latest
     * call.
     */
    public void show(String url, String title) {
        this.url = url;
        this.title = title;
        super.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgClose:
                dismiss();
                break;
            case R.id.imgStudy:
                // Passes the url and title from the most recent show, with mContext taken from
                // BaseBindingDialog.
                PdfSharePreviewActivity.start(mContext, url,1, title);
                break;
        }
    }
}
