/*
 * Assigns TeachProcessPictureActivity's grid and empty-state views from the layout by id, and sets
 * them back to null on unbind; no listeners are attached.
 */
package com.zalvibex.studentapp.ui.teach.sichuan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class TeachProcessPictureActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and that null state is how a repeated unbind call is detected.
     */
    private TeachProcessPictureActivity target;

    public TeachProcessPictureActivity_ViewBinding(TeachProcessPictureActivity target) {
        // Uses the decor view as root, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    public TeachProcessPictureActivity_ViewBinding(TeachProcessPictureActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has a different type.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.imgNotData = Utils.findRequiredViewAsType(source, R.id.imgNotData, "field 'imgNotData'", ImageView.class);
        target.tvNotDatTips = Utils.findRequiredViewAsType(source, R.id.tvNotDataTips, "field 'tvNotDatTips'", TextView.class);
        target.llNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'llNotData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TeachProcessPictureActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecycler = null;
        target.imgNotData = null;
        target.tvNotDatTips = null;
        target.llNotData = null;
    }
}
