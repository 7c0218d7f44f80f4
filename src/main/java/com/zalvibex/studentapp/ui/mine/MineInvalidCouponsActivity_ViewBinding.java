/*
 * Binds MineInvalidCouponsActivity's four view fields by id the way ButterKnife does. The
 * constructor copies each view found under a root into the activity's fields, and unbind nulls
 * them again.
 */
package com.zalvibex.studentapp.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class MineInvalidCouponsActivity_ViewBinding implements Unbinder {
    private MineInvalidCouponsActivity target;

    public MineInvalidCouponsActivity_ViewBinding(MineInvalidCouponsActivity target) {
        // The one-argument form searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MineInvalidCouponsActivity_ViewBinding(MineInvalidCouponsActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view has a different type, and the
        // quoted field name appears in the error.
        target.rvMyGold = Utils.findRequiredViewAsType(source, R.id.rvMyGold, "field 'rvMyGold'", RecyclerView.class);
        target.imgNotData = Utils.findRequiredViewAsType(source, R.id.imgNotData, "field 'imgNotData'", ImageView.class);
        target.tvNotDatTips = Utils.findRequiredViewAsType(source, R.id.tvNotDataTips, "field 'tvNotDatTips'", TextView.class);
        target.llNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'llNotData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MineInvalidCouponsActivity target = this.target;
        // Calling unbind twice throws. The target is dropped first, so the binding no longer holds
        // the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMyGold = null;
        target.imgNotData = null;
        target.tvNotDatTips = null;
        target.llNotData = null;
    }
}
