/*
 * Shows a notice's HTML content in a scrollable text view, inside a dialog that only the confirm
 * button can close.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.NoticeData;

/**
 * The home notice: its text (HTML) and a confirm button that closes it.
 */
public class NoticeDialog extends BaseDialog {
    @BindView(R.id.tvContent)
    TextView tvContent;

    public NoticeDialog(Context context) {
        super(context, 300, WRAP_CONTENT, R.layout.dialog_notice, R.style.DialogStyle2, Gravity.CENTER);
        ButterKnife.bind(this);
        // Not cancelable, so back presses and outside taps don't dismiss it; only btnConfirm does.
        setCancelable(false);
        // Lets a long notice scroll inside the TextView itself.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public void showDialog(NoticeData data) {
        String content = data.getContent();
        // Null or empty content shows blank instead of being parsed; FROM_HTML_MODE_COMPACT needs
        // API 24 or newer.
        tvContent.setText(TextUtils.isEmpty(content) ? "" : Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
        show();
    }

    @OnClick(R.id.btnConfirm)
    public void onClick(View view) {
        dismiss();
    }
}
