/*
 * Connects SelectExamRoomActivity's view fields to views in its layout and routes taps on the back
 * and area views to its onClick, and unbind reverses all of it. The one-argument constructor
 * searches the window's decor view. Each lookup is required and fails if the id is missing or the
 * view has the wrong type.
 */
package com.zalvibex.studentapp.ui.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class SelectExamRoomActivity_ViewBinding implements Unbinder {
    private SelectExamRoomActivity target;

    private View reBackView;
    private View llAreaView;

    public SelectExamRoomActivity_ViewBinding(SelectExamRoomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectExamRoomActivity_ViewBinding(final SelectExamRoomActivity target, View source) {
        this.target = target;

        View view;
        target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tvAreaName, "field 'tvAreaName'", TextView.class);
        target.mExamRoomRecycler = Utils.findRequiredViewAsType(source, R.id.mExamRoomRecycler, "field 'mExamRoomRecycler'", RecyclerView.class);
        target.imgNotData = Utils.findRequiredViewAsType(source, R.id.imgNotData, "field 'imgNotData'", ImageView.class);
        target.tvNotDatTips = Utils.findRequiredViewAsType(source, R.id.tvNotDataTips, "field 'tvNotDatTips'", TextView.class);
        target.llNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'llNotData'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.reBack, "method 'onClick'");
        reBackView = view;
        // The debouncing wrapper filters a burst of taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llArea, "method 'onClick'");
        llAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectExamRoomActivity target = this.target;
        // A second unbind fails instead of silently doing nothing, because target is nulled on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.tvAreaName = null;
        target.mExamRoomRecycler = null;
        target.imgNotData = null;
        target.tvNotDatTips = null;
        target.llNotData = null;

        // Click listeners are removed so the retained views no longer call back into the activity.
        reBackView.setOnClickListener(null);
        reBackView = null;
        llAreaView.setOnClickListener(null);
        llAreaView = null;
    }
}
