/*
 * Base for the question-sheet tip dialogs. It inflates one shared layout and blocks cancelling by
 * back press or outside touch. Subclasses set the title, the message and up to three buttons from
 * their constructors.
 */
package com.zalvibex.studentapp.ui.home.topic.v2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalvibex.studentapp.R;

/**
 * 答题页各提示弹窗的共同外观：标题、说明和至多三个按钮；按钮先执行动作再关闭弹窗
 * （动作执行时弹窗仍在显示，答题页的 isShowing 判断因此不会再弹出同一个弹窗）。
 * 这些弹窗都不能点外部或返回键取消，用户必须选一个按钮。
 */
public abstract class QuestionSheetTipsDialog extends Dialog {

    public QuestionSheetTipsDialog(Context context) {
        super(context, R.style.DialogStyle2);
        setContentView(R.layout.dialog_question_sheet_tips);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    protected void setTips(String title, String content) {
        ((TextView) findViewById(R.id.tipsTitle)).setText(title);
        ((TextView) findViewById(R.id.tipsContent)).setText(content);
    }

    /**
     * @param index 1-3；text 为 null 时隐藏该按钮
     */
    protected void setButton(int index, String text, Runnable action) {
        // Any index other than 1 or 2 selects the third button.
        Button button = findViewById(index == 1 ? R.id.tipsBtn1 : index == 2 ? R.id.tipsBtn2 : R.id.tipsBtn3);
        button.setVisibility(text == null ? View.GONE : View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(v -> {
            // With a null action the button only closes the dialog.
            if (action != null) action.run();
            dismiss();
        });
    }
}
