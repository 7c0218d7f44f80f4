/*
 * Holds typed references to the views of the fragment_equipment_teachrecords layout: three
 * RadioButtons with their RadioGroup, a RecyclerView inside a SmartRefreshLayout, and two
 * TextViews, all under a LinearLayout root. Callers get an instance from inflate, which creates
 * the view and then hands it to bind, or from bind on an existing view. bind looks up the eight
 * children one by one and returns an instance only after every one is found, so no public field is
 * ever null.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;

public final class FragmentEquipmentTeachrecordsBinding implements
        ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton allTab;

    @NonNull
    public final RadioButton consumeTab;

    @NonNull
    public final RecyclerView mRecycler;

    @NonNull
    public final RadioButton presentedTab;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RadioGroup tabsRg;

    @NonNull
    public final TextView tvPlateNos;

    @NonNull
    public final TextView tvTime;

    private FragmentEquipmentTeachrecordsBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton allTab, @NonNull RadioButton consumeTab,
            @NonNull RecyclerView mRecycler, @NonNull RadioButton presentedTab,
            @NonNull SmartRefreshLayout refresh, @NonNull RadioGroup tabsRg,
            @NonNull TextView tvPlateNos, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.allTab = allTab;
        this.consumeTab = consumeTab;
        this.mRecycler = mRecycler;
        this.presentedTab = presentedTab;
        this.refresh = refresh;
        this.tabsRg = tabsRg;
        this.tvPlateNos = tvPlateNos;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEquipmentTeachrecordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller must place getRoot() into a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEquipmentTeachrecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, so the root is created detached and then
        // added with addView only when requested. A true flag with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_equipment_teachrecords, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEquipmentTeachrecordsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its resource name.
        int id;
        // Lookups follow the order of the statements below, not the layout. If several views are
        // missing, only the first one in this order is named in the message. For example, with
        // both consumeTab and tvTime absent, the message names consumeTab.
        missingId: {
            id = R.id.allTab;
            RadioButton allTab = ViewBindings.findChildViewById(rootView, id);
            if (allTab == null) {
                break missingId;
            }

            id = R.id.consumeTab;
            RadioButton consumeTab = ViewBindings.findChildViewById(rootView, id);
            if (consumeTab == null) {
                break missingId;
            }

            id = R.id.mRecycler;
            RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mRecycler == null) {
                break missingId;
            }

            id = R.id.presentedTab;
            RadioButton presentedTab = ViewBindings.findChildViewById(rootView, id);
            if (presentedTab == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            // The resource entry is tabs_rg while the field is tabsRg. The exception reports the
            // resource name, so a failure here names tabs_rg.
            id = R.id.tabs_rg;
            RadioGroup tabsRg = ViewBindings.findChildViewById(rootView, id);
            if (tabsRg == null) {
                break missingId;
            }

            id = R.id.tvPlateNos;
            TextView tvPlateNos = ViewBindings.findChildViewById(rootView, id);
            if (tvPlateNos == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentEquipmentTeachrecordsBinding((LinearLayout) rootView, allTab,
                    consumeTab, mRecycler, presentedTab, refresh, tabsRg, tvPlateNos, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
