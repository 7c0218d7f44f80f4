/*
 * Fills in the bank-card info binding. mapBindings fills a six-slot array from the inflated tree
 * using the static id table and the include table. The constructor casts those slots into the
 * parent's fields and clears the tags on the two LinearLayouts. It wraps the toolbar view with
 * IncludeToolbarBinding.bind and registers the not-data include as a contained binding. A
 * synchronized 64-bit dirty mask tracks rebind work. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also forward to the not-data include, which keeps the two
 * in step.
 */
package com.zalvibex.studentapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvibex.studentapp.BR;
import com.zalvibex.studentapp.R;

public class ActivityMineBankcardInfoBindingImpl extends ActivityMineBankcardInfoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 an inner LinearLayout, 2 the toolbar, 3 the
        // not-data include, 4 the RecyclerView and 5 the add-card TextView.
        sIncludes = new IncludedLayouts(6);
        // Unlike the bind-records layout, the include sits under slot 1, the inner LinearLayout,
        // and its binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"include_not_data"},
            new int[] {3},
            new int[] {R.layout.include_not_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 2);
        sViewsWithIds.put(R.id.mRecycler, 4);
        sViewsWithIds.put(R.id.tvAddBankCard, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMineBankcardInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMineBankcardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the include. The toolbar gets null when
        // slot 2 holds no view, and otherwise it is bound from that view.
        super(bindingComponent, root, 1
            , (com.zalvibex.studentapp.databinding.IncludeNotDataBinding) bindings[3]
            , (bindings[2] != null) ? com.telbelix.student.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Without this registration, changes inside the include would never reach onFieldChange.
        setContainedBinding(this.includeNotData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner layout only has its tag cleared, so the tag left by mapping does not stay on a
        // view with no binding expressions.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L requests a full rebind; the include is invalidated too so that both refresh
                // on the next pass.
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
        // The lifecycle owner is passed on so the include observes LiveData with the same owner.
        includeNotData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so any other id falls through to false.
                return onChangeIncludeNotData((com.zalvibex.studentapp.databinding.IncludeNotDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNotData(IncludeNotDataBinding IncludeNotData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // BR._all on the include sets bit 0x1L, and returning true asks the base
                        // class to schedule a rebind.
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
            // The mask is cleared before the include's bindings run, because this binding has no
            // expressions of its own.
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
