/*
 * Implements the binding for the activity_teach_sign_yunnan layout, which has no variables or
 * expressions to bind. The constructor maps the layout's views into an array by the indices in
 * sViewsWithIds, passes them to the superclass, tags the root and marks itself dirty.
 * executeBindings then only clears the dirty flags.
 */
package com.zalvibex.studentapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvibex.studentapp.R;

public class ActivityTeachSignYunnanBindingImpl extends ActivityTeachSignYunnanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, giving
        // five slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 1);
        sViewsWithIds.put(R.id.texture_preview, 2);
        sViewsWithIds.put(R.id.imgView, 3);
        sViewsWithIds.put(R.id.btnPhotograph, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityTeachSignYunnanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must equal the highest index in sViewsWithIds plus one, or mapBindings has
        // no slot for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTeachSignYunnanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included toolbar is bound through its own bind method only when its view was found;
        // otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (bindings[1] != null) ? com.telbelix.student.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.view.TextureView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings clears it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldID) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the methods above read and write it under this object's lock, and
     * any nonzero value means bindings are pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
