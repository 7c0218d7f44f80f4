/*
 * Builds the e-sign screen's binding from an inflated view tree and keeps its rebinding in step
 * with the included empty-state binding. The constructor gathers the views into an array by slot,
 * passes them to the base class, registers the include as a contained binding and schedules a
 * first bind. One word, mDirtyFlags, records the pending work: bit 0 when the include reports a
 * change and bit 1 after invalidateAll. The layout has no expressions of its own, so
 * executeBindings clears that word and then runs the include's pending bindings.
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
 * Binding of activity_student_bm_e_sign with no expressions: it maps the views and binds nothing.
 */
public class ActivityStudentBmESignBindingImpl extends ActivityStudentBmESignBinding {

    /**
     * Include table for the root view (slot 0): the include tagged include_not_data goes to array
     * slot 3 and is bound as layout include_not_data.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The argument 5 is the number of array slots, 0 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_not_data"},
            new int[] {3},
            new int[] {R.layout.include_not_data});
        // Views looked up by id, each mapped to its array slot. The toolbar at slot 1 is stored as
        // a plain view and wrapped in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
        sViewsWithIds.put(R.id.mWebView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStudentBmESignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once from root and returns a 5-slot array, indexed as in the
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStudentBmESignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 means one watched local field, the include, as field 0. Slot 1 becomes a
        // toolbar binding only when that view was found; otherwise null is passed.
        super(bindingComponent, root, 1
            , (com.zalvibex.studentapp.databinding.IncludeNotDataBinding) bindings[3]
            , (bindings[1] != null) ? com.telbelix.student.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (com.tencent.smtt.sdk.WebView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the include so its change notices reach onFieldChange and it follows this
        // binding's lifecycle.
        setContainedBinding(this.includeNotData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has finished.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view returns
        // this object.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-binding flag. It replaces the initial all-ones value
                // instead of adding to it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so both rebind in the next pass.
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
        // Also counts as pending when only the include has unbound work.
        if (includeNotData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the include observes with the same lifecycle.
        includeNotData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include registered in the constructor; any other id returns
                // false.
                return onChangeIncludeNotData((com.zalvibex.studentapp.databinding.IncludeNotDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNotData(IncludeNotDataBinding IncludeNotData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Sets bit 0 only for the BR._all notice; other field ids fall through to
                        // false and mark nothing.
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
            // Cleared before the child runs, so a change raised during the child's bind sets a
            // fresh bit.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings now, inside this pass.
        executeBindingsOn(includeNotData);
    }

    /**
     * Starts with every bit set, so the binding counts as dirty until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNotData
        flag 1 (0x2L): null
    flag mapping end*/
}
