/*
 * Binds EnDianVideoBuyPackageDialog's annotated fields to views found under a root view and routes
 * buy-button taps to its onBindClick; unbind undoes both and may run only once.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class EnDianVideoBuyPackageDialog_ViewBinding implements Unbinder {
    private EnDianVideoBuyPackageDialog target;

    private View view534;

    public EnDianVideoBuyPackageDialog_ViewBinding(EnDianVideoBuyPackageDialog target) {
        // With no root given, the dialog window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public EnDianVideoBuyPackageDialog_ViewBinding(final EnDianVideoBuyPackageDialog target, View source) {
        this.target = target;

        View view;
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvBuyNow, "field 'mTvBuyNow' and method 'onBindClick'");
        target.mTvBuyNow = Utils.castView(view, R.id.tvBuyNow, "field 'mTvBuyNow'", TextView.class);
        view534 = view;
        // Taps pass through DebouncingOnClickListener before reaching onBindClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EnDianVideoBuyPackageDialog target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mTvBuyNow = null;

        // view534 keeps the buy button so its click listener can still be removed after the
        // dialog's own field is cleared.
        view534.setOnClickListener(null);
        view534 = null;
    }
}
