/*
 * Wraps the activity_mine_order layout, which holds a title bar, a SmartRefreshLayout named
 * refresh and the RecyclerView rvMyOrder. Each inflate overload ends in bind. bind resolves the
 * three views by id and either returns a binding or throws a NullPointerException naming the
 * missing id.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

/**
 * View Binding 绑定的类.
 */
@SuppressWarnings("unchecked")
public final class ActivityMineOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppTitleBar appTitleBar;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvMyOrder;

    private ActivityMineOrderBinding(@NonNull LinearLayout rootView,
            @NonNull AppTitleBar appTitleBar, @NonNull SmartRefreshLayout refresh,
            @NonNull RecyclerView rvMyOrder) {
        this.rootView = rootView;
        this.appTitleBar = appTitleBar;
        this.refresh = refresh;
        this.rvMyOrder = rvMyOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes no parent and no attach flag, so the caller must add getRoot() to a
        // view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, which
        // is the view bind needs.
        View root = inflater.inflate(R.layout.activity_mine_order, parent, false);
        // Attaching here applies the parent's layout params while bind still gets the inflated
        // root. parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineOrderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id pointing at the view that was
        // missing. Lookups stop at the first gap.
        missingId: {
            id = R.id.appTitleBar;
            AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (appTitleBar == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rvMyOrder;
            RecyclerView rvMyOrder = ViewBindings.findChildViewById(rootView, id);
            if (rvMyOrder == null) {
                break missingId;
            }

            return new ActivityMineOrderBinding((LinearLayout) rootView, appTitleBar, refresh,
                    rvMyOrder);
        }
        // getResourceName turns the int id into package:id/name form. For example, a missing
        // rvMyOrder yields a message ending in id/rvMyOrder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
