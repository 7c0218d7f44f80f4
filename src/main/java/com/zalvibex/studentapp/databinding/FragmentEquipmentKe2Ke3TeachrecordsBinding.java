/*
 * Gives typed access to the fragment_equipment_ke2_ke3_teachrecords layout: a RecyclerView, a
 * SmartRefreshLayout and two time TextViews under a LinearLayout root. inflate creates the view
 * without attaching it, attaches it only when asked, and then passes it to bind. bind checks the
 * four children in field order and throws as soon as one is missing, so a returned instance always
 * has every reference set.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;

public final class FragmentEquipmentKe2Ke3TeachrecordsBinding implements
        ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView mRecycler;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final TextView tvTime2;

    @NonNull
    public final TextView tvTime3;

    private FragmentEquipmentKe2Ke3TeachrecordsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView mRecycler, @NonNull SmartRefreshLayout refresh,
            @NonNull TextView tvTime2, @NonNull TextView tvTime3) {
        this.rootView = rootView;
        this.mRecycler = mRecycler;
        this.refresh = refresh;
        this.tvTime2 = tvTime2;
        this.tvTime3 = tvTime3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEquipmentKe2Ke3TeachrecordsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root is created detached and
        // without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEquipmentKe2Ke3TeachrecordsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout parameters, and attaching happens in the next
        // step. Asking to attach with a null parent throws NullPointerException from addView.
        View root = inflater.inflate(R.layout.fragment_equipment_ke2_ke3_teachrecords, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEquipmentKe2Ke3TeachrecordsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its resource name.
        int id;
        // Example: with mRecycler and refresh present but tvTime2 absent, the break leaves id
        // holding R.id.tvTime2. tvTime3 is never searched, and the message reports tvTime2's
        // resource name.
        missingId: {
            id = R.id.mRecycler;
            RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mRecycler == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.tvTime2;
            TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime2 == null) {
                break missingId;
            }

            id = R.id.tvTime3;
            TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime3 == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // four lookups have succeeded.
            return new FragmentEquipmentKe2Ke3TeachrecordsBinding((LinearLayout) rootView,
                    mRecycler, refresh, tvTime2, tvTime3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
