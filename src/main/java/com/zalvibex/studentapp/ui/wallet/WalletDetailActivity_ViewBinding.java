/*
 * Connects clicks on tvTime to WalletDetailActivity.onClick through a debouncing listener, and
 * unbind detaches that listener and drops the activity reference.
 */
package com.zalvibex.studentapp.ui.wallet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class WalletDetailActivity_ViewBinding implements Unbinder {
    private WalletDetailActivity target;

    private View tvTimeView;

    public WalletDetailActivity_ViewBinding(WalletDetailActivity target) {
        // Uses the window's decor view as the root for the view lookup.
        this(target, target.getWindow().getDecorView());
    }

    public WalletDetailActivity_ViewBinding(final WalletDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws if tvTime is missing from the layout; the description names the target method for
        // the error message.
        view = Utils.findRequiredView(source, R.id.tvTime, "method 'onClick'");
        tvTimeView = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws. Clearing the target and the listener means the view no longer
        // holds the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tvTimeView.setOnClickListener(null);
        tvTimeView = null;
    }
}
