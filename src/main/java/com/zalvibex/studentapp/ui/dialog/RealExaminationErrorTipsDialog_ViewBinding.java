/*
 * Connects the error-tips dialog to its layout: it looks up the five bound views by id into the
 * dialog's fields and routes confirm-button clicks to the dialog's onClick. unbind reverses this
 * by clearing the fields and the click listener, and it may run only once per instance.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class RealExaminationErrorTipsDialog_ViewBinding implements Unbinder {
    private RealExaminationErrorTipsDialog target;

    private View btnConfirmeView;

    /**
     * Searches for views under the dialog window's decor view, which holds the content once
     * setContentView has run.
     */
    public RealExaminationErrorTipsDialog_ViewBinding(RealExaminationErrorTipsDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public RealExaminationErrorTipsDialog_ViewBinding(final RealExaminationErrorTipsDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the id is absent or the view is of
        // another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvQuestionDescribe = Utils.findRequiredViewAsType(source, R.id.tv_question_describe, "field 'tvQuestionDescribe'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.tvAnswerDescribe = Utils.findRequiredViewAsType(source, R.id.tv_answer_describe, "field 'tvAnswerDescribe'", TextView.class);
        target.tvTimeTips = Utils.findRequiredViewAsType(source, R.id.tv_time_tips, "field 'tvTimeTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirme, "method 'onClick'");
        btnConfirmeView = view;
        // The debouncing listener drops repeated taps that arrive in quick succession, so a fast
        // double tap calls onClick, and therefore dismiss, once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw; removing the click listener stops the
        // button from keeping the dialog reachable.
        RealExaminationErrorTipsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvQuestionDescribe = null;
        target.img = null;
        target.tvAnswerDescribe = null;
        target.tvTimeTips = null;

        btnConfirmeView.setOnClickListener(null);
        btnConfirmeView = null;
    }
}
