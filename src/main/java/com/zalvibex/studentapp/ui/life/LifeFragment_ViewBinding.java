/*
 * Binds the LifeFragment layout's views to the fragment's fields and sends clicks on six of those
 * views to the fragment's single onClick method, each through a debouncing listener. The
 * constructor has to run against an already inflated root view, because every lookup is required
 * and fails when its id is absent. unbind reverses the work: it nulls the fragment's view fields,
 * detaches all six listeners and drops the target, so a binding can be released only once.
 */
package com.zalvibex.studentapp.ui.life;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;

public class LifeFragment_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null is what marks the bindings as cleared, so a second unbind is
     * rejected.
     */
    private LifeFragment target;

    /**
     * These six references exist only so unbind can detach the click listeners. For navCircle,
     * navEnDianOnLine, navVehicleScrapping and navSksj they are the only handle, since the
     * fragment has no field for those views.
     */
    private View viewTvLocate;
    private View viewNavPhoneRecharge;
    private View viewNavCircle;
    private View viewNavEnDianOnLine;
    private View viewNavVehicleScrapping;
    private View viewNavSksj;

    /**
     * source is the root view searched for every id. The description string passed to each lookup
     * goes into the error thrown when that view is missing.
     */
    public LifeFragment_ViewBinding(final LifeFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvLocate, "field 'tvLocate' and method 'onClick'");
        target.tvLocate = Utils.castView(view, R.id.tvLocate, "field 'tvLocate'", TextView.class);
        viewTvLocate = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap reaches
        // target.onClick once; the fragment tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These two views only fill fields and get no listener, so no extra reference is kept for
        // them.
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.navPhoneRecharge, "field 'navPhoneRecharge' and method 'onClick'");
        target.navPhoneRecharge = Utils.castView(view, R.id.navPhoneRecharge, "field 'navPhoneRecharge'", LinearLayout.class);
        viewNavPhoneRecharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound for its click alone; the fragment gets no field for this view.
        view = Utils.findRequiredView(source, R.id.navCircle, "method 'onClick'");
        viewNavCircle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.navEnDianOnLine, "method 'onClick'");
        viewNavEnDianOnLine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.navVehicleScrapping, "method 'onClick'");
        viewNavVehicleScrapping = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.navSksj, "method 'onClick'");
        viewNavSksj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        LifeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call hits the guard above.
        this.target = null;

        target.tvLocate = null;
        target.mRefresh = null;
        target.mRecycler = null;
        target.navPhoneRecharge = null;

        // Removing the listeners stops the views from keeping the anonymous listeners, and through
        // them the fragment, reachable.
        viewTvLocate.setOnClickListener(null);
        viewTvLocate = null;
        viewNavPhoneRecharge.setOnClickListener(null);
        viewNavPhoneRecharge = null;
        viewNavCircle.setOnClickListener(null);
        viewNavCircle = null;
        viewNavEnDianOnLine.setOnClickListener(null);
        viewNavEnDianOnLine = null;
        viewNavVehicleScrapping.setOnClickListener(null);
        viewNavVehicleScrapping = null;
        viewNavSksj.setOnClickListener(null);
        viewNavSksj = null;
    }
}
