/*
 * Maps the reward layout's views into the binding fields and keeps a dirty-flag word that decides
 * whether a rebind is pending. Construction runs mapBindings over six slots, wraps the toolbar
 * include by hand, registers the recycler include as a contained child and then marks everything
 * dirty. The layout declares no variables, so a rebind makes no view updates of its own and only
 * forwards executeBindings to the included recycler binding. Invalidation, pending checks and
 * lifecycle owner changes are passed on to that child as well.
 */
package com.zalvibex.studentapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvibex.studentapp.BR;
import com.zalvibex.studentapp.R;

public class ActivityMineRewardBindingImpl extends ActivityMineRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root LinearLayout, 1 the toolbar include, 2 the recycler
        // include, and 3 to 5 plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Registers the recycler include under the root (slot 0), so mapBindings fills slot 2 with
        // that include's own binding object rather than a bare view.
        sIncludes.setIncludes(0, 
            new String[] {"include_base_recyclerview"},
            new int[] {2},
            new int[] {R.layout.include_base_recyclerview});
        sViewsWithIds = new SparseIntArray();
        // The toolbar include is listed only by id, so slot 1 receives its root View and the
        // constructor wraps it by hand.
        sViewsWithIds.put(R.id.includeToolbar, 1);
        sViewsWithIds.put(R.id.navTakeCash, 3);
        sViewsWithIds.put(R.id.tvRebateMoney, 4);
        sViewsWithIds.put(R.id.tvUnRebateMoney, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMineRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the six-slot array described by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMineRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field id 0 is includeRecycler, matching the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.zalvibex.studentapp.databinding.IncludeBaseRecyclerviewBinding) bindings[2]
            , (bindings[1] != null) ? com.telbelix.student.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Makes this binding the parent of includeRecycler, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.includeRecycler);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root during inflation; setRootTag then stores this
        // binding on the root, so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. It replaces the all-ones start value rather than
                // being ORed into it, so only this bit stays set until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        includeRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, because executeBindings is where the child gets
        // rebound.
        if (includeRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so any id is accepted, ignored and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner.
        includeRecycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRecycler((com.zalvibex.studentapp.databinding.IncludeBaseRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRecycler(com.zalvibex.studentapp.databinding.IncludeBaseRecyclerviewBinding IncludeRecycler, int fieldId) {
        // Only a whole-binding change (BR._all) in the child sets flag 0x1; any other field id
        // returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child is rebound, so a change flagged while the child
            // runs is not wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeRecycler);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeRecycler
        flag 1 (0x2L): null
    flag mapping end*/
}
