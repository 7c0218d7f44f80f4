/*
 * Binds ExamRoomBuyActivity's views: it fills the rvPrice and tvExamRoomName fields from a source
 * view and routes clicks on imgBack to the activity's onClick. unbind clears these references and
 * the listener so they are not held after the activity is gone.
 */
package com.zalvibex.studentapp.ui.game;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class ExamRoomBuyActivity_ViewBinding implements Unbinder {
    private ExamRoomBuyActivity target;

    private View imgBackView;

    public ExamRoomBuyActivity_ViewBinding(ExamRoomBuyActivity target) {
        // Uses the window's decor view as the source, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ExamRoomBuyActivity_ViewBinding(final ExamRoomBuyActivity target, View source) {
        this.target = target;

        target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rvPrice, "field 'rvPrice'", RecyclerView.class);
        target.tvExamRoomName = Utils.findRequiredViewAsType(source, R.id.tvExamRoomName, "field 'tvExamRoomName'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
        imgBackView = view;
        // DebouncingOnClickListener ignores clicks that arrive too quickly after a previous one,
        // so a double tap on back triggers onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExamRoomBuyActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPrice = null;
        target.tvExamRoomName = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
