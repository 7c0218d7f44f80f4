/*
 * Finds btnBack in the activity's decor view and forwards its clicks through a debouncing listener
 * to the activity's onClick. unbind detaches the listener and drops both references.
 */
package com.zalvibex.studentapp.ui.wallet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class TaskApplyFailedActivity_ViewBinding implements Unbinder {
    private TaskApplyFailedActivity target;

    private View view7f0a00da;


    public TaskApplyFailedActivity_ViewBinding(TaskApplyFailedActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    public TaskApplyFailedActivity_ViewBinding(final TaskApplyFailedActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClick'");
        view7f0a00da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws because target has already been cleared.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view7f0a00da.setOnClickListener(null);
        view7f0a00da = null;
    }
}
