/*
 * Binds the four views of RealCarPracticeRecordsActivity to its fields by id and clears them again
 * on unbind. The one-argument constructor uses the activity window's decor view as the search
 * root, and the two-argument one takes any root. Each lookup is required, so a missing view or one
 * of the wrong type makes binding fail instead of leaving a field null.
 */
package com.zalvibex.studentapp.ui.backplayexam;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class RealCarPracticeRecordsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private RealCarPracticeRecordsActivity target;

    public RealCarPracticeRecordsActivity_ViewBinding(RealCarPracticeRecordsActivity target) {
        // The decor view is the window's top view, so every view in the content layout can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    public RealCarPracticeRecordsActivity_ViewBinding(RealCarPracticeRecordsActivity target, View source) {
        this.target = target;

        // The quoted description only names the field in the error raised when the id is absent or
        // the view type differs.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.imgNotData = Utils.findRequiredViewAsType(source, R.id.imgNotData, "field 'imgNotData'", ImageView.class);
        target.tvNotDatTips = Utils.findRequiredViewAsType(source, R.id.tvNotDataTips, "field 'tvNotDatTips'", TextView.class);
        target.llNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'llNotData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RealCarPracticeRecordsActivity target = this.target;
        // A second unbind is rejected with an exception rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer references the activity.
        this.target = null;

        target.mRecycler = null;
        target.imgNotData = null;
        target.tvNotDatTips = null;
        target.llNotData = null;
    }
}
