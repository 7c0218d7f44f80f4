/*
 * Binds activity_base_recycler_list, whose list part is a nested binding of
 * include_base_recyclerview that this binding owns and drives, while the toolbar is bound
 * separately from its view. mapBindings fills a three-slot array: slot 0 is the root, slot 1 is
 * the toolbar view from the id table, and slot 2 is the nested binding from the include table. The
 * dirty state spans both: invalidateAll and hasPendingBindings also reach the nested binding, its
 * change notices set a flag here, and executeBindings runs its pending work. The layout has no
 * variables of its own.
 */
package com.zalvibex.studentapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvibex.studentapp.BR;
import com.zalvibex.studentapp.R;

/**
 * Binding of activity_base_recycler_list with no expressions: it maps the views and binds nothing.
 */
public class ActivityBaseRecyclerListBindingImpl extends ActivityBaseRecyclerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 3 matches mapBindings. setIncludes(0, ...) says the include sits directly in
        // the view at slot 0, the root LinearLayout, and its binding goes into slot 2 using
        // include_base_recyclerview.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_base_recyclerview"},
            new int[] {2},
            new int[] {R.layout.include_base_recyclerview});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is listed by id, not as an include, so slot 1 holds a plain view and its
        // binding is not contained; invalidateAll, hasPendingBindings and executeBindings here
        // never reach it.
        sViewsWithIds.put(R.id.includeToolbar, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBaseRecyclerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBaseRecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the nested list binding is observed as local field 0, which routes
        // its change notices to onFieldChange.
        super(bindingComponent, root, 1
            , (com.zalvibex.studentapp.databinding.IncludeBaseRecyclerviewBinding) bindings[2]
            , (bindings[1] != null) ? com.telbelix.student.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[1]) : null
            );
        // Makes this binding the container of the nested one, so rebind requests from the nested
        // binding are handled through this binding.
        setContainedBinding(this.includeRecycler);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, this layout's own flag; flag 0 is left for changes reported by
                // the nested binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, because its views are rebound only through
        // executeBindingsOn in executeBindings.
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
        // Reports pending work while the nested binding is dirty, even when this binding's own
        // flags are clear.
        if (includeRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so any id is accepted and nothing is passed to the
        // nested binding.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the nested binding so both follow one lifecycle; the toolbar
        // binding is not given the owner here.
        includeRecycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the nested list binding, the only field this class observes.
                return onChangeIncludeRecycler((com.zalvibex.studentapp.databinding.IncludeBaseRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRecycler(IncludeBaseRecyclerviewBinding IncludeRecycler, int fieldId) {
        switch (fieldId) {
            // Only a change to the whole nested binding, BR._all, sets flag 0 and returns true so
            // a rebind follows; any other field id returns false.
            case BR._all: {
                synchronized(this) {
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
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings right after the flags are cleared, so one
        // call updates both.
        executeBindingsOn(includeRecycler);
    }

    /**
     * Bit 0 (0x1) tracks nested-binding changes and bit 1 (0x2) tracks this layout; all bits start
     * set, so the binding stays dirty until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeRecycler
        flag 1 (0x2L): null
    flag mapping end*/
}
