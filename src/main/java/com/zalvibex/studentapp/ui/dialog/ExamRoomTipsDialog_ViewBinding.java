/*
 * Links ExamRoomTipsDialog's tvTips field to its view and sends taps on imgSelectExamRoom to
 * onClick; unbind clears the field and the click listener, and works only once.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class ExamRoomTipsDialog_ViewBinding implements Unbinder {
    private ExamRoomTipsDialog target;

    private View view7f0a036a;

    public ExamRoomTipsDialog_ViewBinding(ExamRoomTipsDialog target) {
        // Searches the window's decor view, which holds the content the dialog set in its
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    public ExamRoomTipsDialog_ViewBinding(final ExamRoomTipsDialog target, View source) {
        this.target = target;

        View view;
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
        // Only a method is bound to this id, so the view is kept solely in view7f0a036a for
        // unbinding.
        view = Utils.findRequiredView(source, R.id.imgSelectExamRoom, "method 'onClick'");
        view7f0a036a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExamRoomTipsDialog target = this.target;
        // target is nulled just below, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTips = null;

        view7f0a036a.setOnClickListener(null);
        view7f0a036a = null;
    }
}
