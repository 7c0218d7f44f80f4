/*
 * Holds typed references to the title bar, the sliding tab layout and the view pager of the
 * activity_mine_ke2_ke3_video layout. inflate builds the view tree and hands its root to bind.
 * bind looks up each required child by id and either returns a new binding over the three views or
 * throws, naming the first id it could not find.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;
import com.zalvibex.widget.AppTitleBar;

/**
 * View Binding 绑定的类.
 */
@SuppressWarnings("unchecked")
public final class ActivityMineKe2Ke3VideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppTitleBar appTitleBar;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final NoScrollViewPager vpFragment;

    private ActivityMineKe2Ke3VideoBinding(@NonNull LinearLayout rootView,
            @NonNull AppTitleBar appTitleBar, @NonNull SlidingTabLayout tabLayout,
            @NonNull NoScrollViewPager vpFragment) {
        this.rootView = rootView;
        this.appTitleBar = appTitleBar;
        this.tabLayout = tabLayout;
        this.vpFragment = vpFragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineKe2Ke3VideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineKe2Ke3VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false and added by hand below, so the parent's layout params
        // still apply and bind receives the layout root itself. A true flag with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_mine_ke2_ke3_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineKe2Ke3VideoBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so breaking out reports exactly the missing view.
        // Lookups run in this order, so when two views are missing only the first is named.
        missingId: {
            id = R.id.appTitleBar;
            AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (appTitleBar == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.vpFragment;
            NoScrollViewPager vpFragment = ViewBindings.findChildViewById(rootView, id);
            if (vpFragment == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so a layout with another root type fails here with
            // ClassCastException.
            return new ActivityMineKe2Ke3VideoBinding((LinearLayout) rootView, appTitleBar,
                    tabLayout, vpFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
