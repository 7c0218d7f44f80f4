/*
 * Connects the work order details layout to its views by slot number. The static table gives each
 * of nine view ids a slot from 1 to 9. The public constructor has mapBindings fill a ten-slot
 * array from the root, and the private constructor passes those slots to the superclass in its
 * parameter order. No variables or observable fields are bound, so mDirtyFlags only records
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package com.zalvibex.studentapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvibex.studentapp.R;

public class ActivityWorkOrderDetailsBindingImpl extends ActivityWorkOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * the single flag 0x1.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 1);
        sViewsWithIds.put(R.id.htl_progress, 2);
        sViewsWithIds.put(R.id.tvWorkOrderType, 3);
        sViewsWithIds.put(R.id.tv_work_order_status, 4);
        sViewsWithIds.put(R.id.tvCreateDate, 5);
        sViewsWithIds.put(R.id.tvQueryDesc, 6);
        sViewsWithIds.put(R.id.tv_label_up_photo, 7);
        sViewsWithIds.put(R.id.queryPhotoRecyclerView, 8);
        sViewsWithIds.put(R.id.ll_record_list, 9);
    }

    public ActivityWorkOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold slot 0 for the root LinearLayout plus the nine ids put in sViewsWithIds.
        // A view that the layout does not contain leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWorkOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the local observable field count, which is why onFieldChange has nothing to
        // handle. The toolbar slot is wrapped by IncludeToolbarBinding.bind only when that slot is
        // non-null, so the toolbar binding passed up can be null.
        super(bindingComponent, root, 0
            , (com.zalvibex.studentapp.ui.widget.HorizontalTimelineView) bindings[2]
            , (bindings[1] != null) ? com.telbelix.student.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true right
        // after construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
