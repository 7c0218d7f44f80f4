/*
 * Fills in the bank-card bind-records binding. A static table maps view ids and the included
 * not-data layout to slots of a five-element array, which mapBindings fills from the inflated
 * tree. The constructor casts those slots into the parent's fields, binds the toolbar include by
 * plain view lookup, and registers the not-data include as a contained binding. A 64-bit dirty
 * mask records what needs rebinding, and every access to it synchronizes on this. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings also forward to the not-data include,
 * so it rebinds and observes together with this binding.
 */
package com.zalvibex.studentapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvibex.studentapp.BR;
import com.zalvibex.studentapp.R;

public class ActivityMineBankcardBindRecordsBindingImpl extends ActivityMineBankcardBindRecordsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the toolbar, 2 the included not-data binding,
        // 3 the total-size TextView and 4 the RecyclerView.
        sIncludes = new IncludedLayouts(5);
        // The include is declared under slot 0, the root, and its binding object is stored in slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_not_data"},
            new int[] {2},
            new int[] {R.layout.include_not_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 1);
        sViewsWithIds.put(R.id.tvTotalSize, 3);
        sViewsWithIds.put(R.id.mRecycler, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMineBankcardBindRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMineBankcardBindRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the not-data include. The toolbar is not
        // in sIncludes, so its raw view is wrapped with IncludeToolbarBinding.bind, and the field
        // gets null when that view is absent.
        super(bindingComponent, root, 1
            , (com.zalvibex.studentapp.databinding.IncludeNotDataBinding) bindings[2]
            , (bindings[1] != null) ? com.telbelix.student.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Registering the include routes its change notifications to onFieldChange as local field
        // 0.
        setContainedBinding(this.includeNotData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind flag, and the include is invalidated as well so that
                // both bind on the next pass.
                mDirtyFlags = 0x2L;
        }
        includeNotData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported while this mask is nonzero or while the include still has
        // bindings to run.
        if (includeNotData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeNotData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only watched field, so any other id returns false and triggers no
                // rebind.
                return onChangeIncludeNotData((com.zalvibex.studentapp.databinding.IncludeNotDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNotData(IncludeNotDataBinding IncludeNotData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A change of the whole include (BR._all) sets bit 0x1L and asks for a
                        // rebind; any other fieldId returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound here, so after the mask is cleared the only work left is
            // running the include's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeNotData);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNotData
        flag 1 (0x2L): null
    flag mapping end*/
}
