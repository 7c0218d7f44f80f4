/*
 * Concrete binding for the school info dialog. The constructor collects the layout's views into a
 * seven-slot array, passes six of them to the base class and keeps the root. No variables or
 * expressions are declared, so the dirty flags only record that a pass is pending, and
 * `executeBindings` clears them without touching any view. Text therefore has to be set through
 * the public fields.
 */
package com.zalvibex.studentapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvibex.studentapp.R;

public class DialogSchoolInfoBindingImpl extends DialogSchoolInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by `mapBindings`; slot 0 is the root, then
        // `tvName` at 1 through `tvDesc` at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvArea, 2);
        sViewsWithIds.put(R.id.tvCoach, 3);
        sViewsWithIds.put(R.id.tvCarNum, 4);
        sViewsWithIds.put(R.id.tvInfrastructure, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so `hasPendingBindings` reports true before the first
     * `executeBindings`.
     */
    private long mDirtyFlags = -1L;

    public DialogSchoolInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids in `sViewsWithIds`; no included layouts are
        // mapped because `sIncludes` is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSchoolInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base constructor's parameter order, for example `tvArea` from
        // slot 2, `tvCoach` from 3 and `tvName` from 1; zero observable fields are declared.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the single dirty bit and then schedules a rebind pass.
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
        // No variables exist for this layout; the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; with no expressions there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }
}
