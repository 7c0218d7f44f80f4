/*
 * Connects MineReservationActivity's three view fields to views found by id, and clears them again
 * on unbind.
 */
package com.zalvibex.studentapp.ui.erp.reservation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;
import com.zalvibex.widget.AppTitleBar;

public class MineReservationActivity_ViewBinding implements Unbinder {
    private MineReservationActivity target;

    @UiThread
    public MineReservationActivity_ViewBinding(MineReservationActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineReservationActivity_ViewBinding(MineReservationActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field description when the id is absent or the view
        // has another type.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", NoScrollViewPager.class);
        target.mAppTitleBar = Utils.findRequiredViewAsType(source, R.id.appTitleBar, "field 'mAppTitleBar'", AppTitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineReservationActivity target = this.target;
        // A second unbind throws, because target is cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.mAppTitleBar = null;
    }
}
