/*
 * Connects the activity's annotated view fields and its buy click handler to views in a given view
 * tree, and clears them again on unbind. Binding looks up each view by ID and expected type,
 * assigns it to the activity's package-visible field, and attaches a debouncing listener to the
 * buy area that forwards to the activity's onClick. unbind may run only once; the stored target
 * records whether the bindings are still live.
 */
package com.zalvibex.studentapp.ui.life.endian;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;
import com.zalvibex.widget.AppTitleBar;

public class EnDianVideoPackageDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value means the bindings have already
     * been cleared.
     */
    private EnDianVideoPackageDetailsActivity target;

    /**
     * Kept so that unbind can remove the click listener installed here.
     */
    private View buyView;

    public EnDianVideoPackageDetailsActivity_ViewBinding(EnDianVideoPackageDetailsActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public EnDianVideoPackageDetailsActivity_ViewBinding(final EnDianVideoPackageDetailsActivity target, View source) {
        this.target = target;

        // Each lookup requires the ID to exist and the view to match the given class. The quoted
        // text names the field in the error raised when either check fails.
        target.appTitleBar = Utils.findRequiredViewAsType(source, R.id.appTitleBar, "field 'appTitleBar'", AppTitleBar.class);
        target.llNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'llNotData'", LinearLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
        target.tvCurrPriceDesc = Utils.findRequiredViewAsType(source, R.id.tvCurrPriceDesc, "field 'tvCurrPriceDesc'", TextView.class);
        target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
        target.detailsTabLayout = Utils.findRequiredViewAsType(source, R.id.detailsTabLayout, "field 'detailsTabLayout'", SlidingTabLayout.class);
        target.detailsViewPager = Utils.findRequiredViewAsType(source, R.id.detailsViewPager, "field 'detailsViewPager'", NoScrollViewPager.class);

        buyView = Utils.findRequiredView(source, R.id.llVideoBuy, "method 'onClick'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap reaches onClick only once.
        buyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        EnDianVideoPackageDetailsActivity target = this.target;
        // A second unbind fails at once instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appTitleBar = null;
        target.llNotData = null;
        target.llContent = null;
        target.llBottom = null;
        target.tvCurrPriceDesc = null;
        target.tvOriginalPrice = null;
        target.detailsTabLayout = null;
        target.detailsViewPager = null;

        // Removing the listener drops the view's reference to the activity before the view itself
        // is released.
        buyView.setOnClickListener(null);
        buyView = null;
    }
}
