/*
 * Ties the activity's tvTime view to its onClick through a debouncing click listener. unbind
 * detaches that listener and drops the references.
 */
package com.zalvibex.studentapp.ui.wallet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class TaskRecordsActivity_ViewBinding implements Unbinder {

    private TaskRecordsActivity target;
    private View tvTimeView;

    public TaskRecordsActivity_ViewBinding(TaskRecordsActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public TaskRecordsActivity_ViewBinding(TaskRecordsActivity target, View view) {
        this.target = target;

        // findRequiredView fails if the layout has no tvTime; the message names the bound method.
        view = Utils.findRequiredView(view, R.id.tvTime, "method 'onClick'");
        tvTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView)  {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind()  {
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        tvTimeView.setOnClickListener(null);
        tvTimeView = null;
    }
}
