/*
 * Connects the fragment's tvDesc and mRecycler fields to views found by ID and type under the
 * given root, and nulls them on unbind; a second unbind throws because the target is already
 * cleared.
 */
package com.zalvibex.studentapp.ui.life.endian;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class EnDianVideoPackageDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only while the bindings are live.
     */
    private EnDianVideoPackageDetailsFragment target;

    public EnDianVideoPackageDetailsFragment_ViewBinding(EnDianVideoPackageDetailsFragment target, View source) {
        this.target = target;

        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EnDianVideoPackageDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDesc = null;
        target.mRecycler = null;
    }
}
