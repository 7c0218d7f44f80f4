/*
 * Connects LauncherActivity to its layout. It looks up each required view by id under source,
 * casts it and stores it in the activity's fields. It routes jump_btn clicks to onViewClicked
 * through a debouncing listener, and unbind reverses all of this once.
 */
package com.zalvibex.studentapp.ui.guide;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class LauncherActivity_ViewBinding implements Unbinder {
    private LauncherActivity target;

    /**
     * Kept so unbind can remove the click listener after the target's fields are cleared.
     */
    private View jumpBtnView;

    public LauncherActivity_ViewBinding(LauncherActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public LauncherActivity_ViewBinding(final LauncherActivity target, View source) {
        this.target = target;

        View view;
        // The description string is what the error names when a required view is missing or has
        // the wrong type, so such a layout fails here at bind time.
        target.launcherImage = Utils.findRequiredViewAsType(source, R.id.advertisingImageView, "field 'launcherImage'", ImageView.class);
        target.llStart = Utils.findRequiredViewAsType(source, R.id.llStart, "field 'llStart'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.jump_btn, "field 'jumpBtn' and method 'onViewClicked'");
        target.jumpBtn = Utils.castView(view, R.id.jump_btn, "field 'jumpBtn'", TextView.class);
        jumpBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.flCsjAds = Utils.findRequiredViewAsType(source, R.id.flCsjAds, "field 'flCsjAds'", FrameLayout.class);
        target.flServiceAds = Utils.findRequiredViewAsType(source, R.id.flServiceAds, "field 'flServiceAds'", FrameLayout.class);
        target.llCsjAds = Utils.findRequiredViewAsType(source, R.id.llCsjAds, "field 'llCsjAds'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LauncherActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.launcherImage = null;
        target.llStart = null;
        target.jumpBtn = null;
        target.flCsjAds = null;
        target.flServiceAds = null;
        target.llCsjAds = null;

        jumpBtnView.setOnClickListener(null);
        jumpBtnView = null;
    }
}
