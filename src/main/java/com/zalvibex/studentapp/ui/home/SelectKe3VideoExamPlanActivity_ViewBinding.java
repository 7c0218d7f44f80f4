/*
 * Connects the exam plan activity's fields to views found under a root view. It forwards clicks on
 * the empty-state image, the empty-state text and the search icon to the activity's onClick. All
 * lookups happen in the constructor, so the layout must already be set. unbind later clears the
 * same fields and listeners and may run only once.
 */
package com.zalvibex.studentapp.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;

public class SelectKe3VideoExamPlanActivity_ViewBinding implements Unbinder {
    private SelectKe3VideoExamPlanActivity target;

    private View imgNotDataView;
    private View tvNotDataTipsView;
    private View imgSearchView;

    /**
     * Uses the window's decor view as the lookup root; it holds the layout installed by
     * setContentView.
     */
    public SelectKe3VideoExamPlanActivity_ViewBinding(SelectKe3VideoExamPlanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectKe3VideoExamPlanActivity_ViewBinding(final SelectKe3VideoExamPlanActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing from the layout or the view has another
        // type, and the quoted field name appears in that error message.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.imgNotData, "field 'imgNotData' and method 'onClick'");
        target.imgNotData = Utils.castView(view, R.id.imgNotData, "field 'imgNotData'", ImageView.class);
        // The clicked view is also kept here so unbind can detach its listener after the
        // activity's field has been nulled.
        imgNotDataView = view;
        // The debouncing listener ignores clicks that arrive before the main thread has re-enabled
        // clicking after the previous one, then calls the activity's onClick with the clicked
        // view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvNotDataTips, "field 'tvNotDatTips' and method 'onClick'");
        target.tvNotDatTips = Utils.castView(view, R.id.tvNotDataTips, "field 'tvNotDatTips'", TextView.class);
        tvNotDataTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'llNotData'", LinearLayout.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'onClick'");
        target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
        imgSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SelectKe3VideoExamPlanActivity target = this.target;
        // Clearing target first makes a second call fail with this exception rather than nulling
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.imgNotData = null;
        target.tvNotDatTips = null;
        target.llNotData = null;
        target.edtSearch = null;
        target.imgSearch = null;
        target.refresh = null;

        // Removing the listeners means the views no longer hold the activity through the
        // forwarding listeners.
        imgNotDataView.setOnClickListener(null);
        imgNotDataView = null;
        tvNotDataTipsView.setOnClickListener(null);
        tvNotDataTipsView = null;
        imgSearchView.setOnClickListener(null);
        imgSearchView = null;
    }
}
