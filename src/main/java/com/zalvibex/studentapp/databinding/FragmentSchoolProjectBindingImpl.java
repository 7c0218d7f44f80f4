/*
 * Concrete binding for fragment_school_project with no variables or expressions. The constructor
 * maps the view tree into a three-slot array, stores the LinearLayout root, and passes slots 1 and
 * 2 up as mRecycler and tvLookMore. It then tags the root and marks itself dirty. mDirtyFlags,
 * read and written under synchronized(this), tracks pending work, and executeBindings only clears
 * it because nothing is bound.
 */
package com.zalvibex.studentapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvibex.studentapp.R;

public class FragmentSchoolProjectBindingImpl extends FragmentSchoolProjectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; these entries put mRecycler at 1 and tvLookMore at 2, matching the
        // casts of bindings[1] and bindings[2] below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mRecycler, 1);
        sViewsWithIds.put(R.id.tvLookMore, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSchoolProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two views with IDs. sIncludes null means no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSchoolProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root once mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding on root so the library can later find it from the view.
        setRootTag(root);
        // mDirtyFlags' initializer runs right after super returns, so it is all ones at this
        // point. invalidateAll then sets it to 0x1, which hasPendingBindings reports as true until
        // executeBindings sets it to 0.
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
            // No variables exist, so any variableId is accepted, nothing is stored and the result
            // is true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
