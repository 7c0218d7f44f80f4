/*
 * Binds PrivacyPolicyPopupWindow to its inflated content view. It assigns the two text views and
 * attaches debouncing click listeners to btn_clear and btn_submit. Both listeners call
 * onViewClicked, which tells the buttons apart by id, and unbind clears the fields and listeners
 * and throws if called twice.
 */
package com.zalvibex.studentapp.ui.guide;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class PrivacyPolicyPopupWindow_ViewBinding implements Unbinder {
    private PrivacyPolicyPopupWindow target;

    /**
     * Kept only so unbind can detach their listeners.
     */
    private View btnClearView;
    private View btnSubmitView;

    public PrivacyPolicyPopupWindow_ViewBinding(final PrivacyPolicyPopupWindow target, View source) {
        this.target = target;

        View view;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.user_answer_tv = Utils.findRequiredViewAsType(source, R.id.user_answer_tv, "field 'user_answer_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
        btnClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Same handler as btn_clear, since the target switches on the clicked view's id.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PrivacyPolicyPopupWindow target = this.target;
        // Clearing target first makes a repeated unbind fail at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.user_answer_tv = null;

        btnClearView.setOnClickListener(null);
        btnClearView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
