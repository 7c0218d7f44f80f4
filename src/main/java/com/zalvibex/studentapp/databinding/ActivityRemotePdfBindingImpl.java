/*
 * Binds the remote-PDF screen's view tree to the fields declared in ActivityRemotePdfBinding,
 * including one nested binding for the included "not data" layout. The static tables tell
 * mapBindings which slot of a seven-entry array each view fills, and the constructor hands those
 * slots to the superclass and registers the nested binding so its changes reach this one. Dirty
 * state lives in mDirtyFlags under this object's lock: invalidateAll and onChangeIncludeNotData
 * set bits, hasPendingBindings reads them together with the child's state, and executeBindings
 * clears them and then rebinds the child. The layout has no variables, so setVariable stores
 * nothing.
 */
package com.zalvibex.studentapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvibex.studentapp.BR;
import com.zalvibex.studentapp.R;

public class ActivityRemotePdfBindingImpl extends ActivityRemotePdfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root, 1 the included layout, and 2 through 6 the views with
        // ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under slot 0 (the root), is tagged "include_not_data", and its binding
        // lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_not_data"},
            new int[] {1},
            new int[] {R.layout.include_not_data});
        // Each id maps to a slot, and the constructor casts bindings[2] to bindings[6] by these
        // same positions, so a change here must be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appTitleBar, 2);
        sViewsWithIds.put(R.id.remotePdfRoot, 3);
        sViewsWithIds.put(R.id.navSingle, 4);
        sViewsWithIds.put(R.id.tvTips, 5);
        sViewsWithIds.put(R.id.tvSingle, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRemotePdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRemotePdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the included binding, which onFieldChange
        // handles as case 0.
        super(bindingComponent, root, 1
            , (com.zalvibex.widget.AppTitleBar) bindings[2]
            , (com.zalvibex.studentapp.databinding.IncludeNotDataBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Registering the child routes its change notifications into onFieldChange with local id
        // 0.
        setContainedBinding(this.includeNotData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, not 0x1, but that is enough to make mDirtyFlags nonzero so
                // hasPendingBindings reports true.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated separately because this object's flags do not cover its state.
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
        // Pending work in the nested binding counts as pending here even when this object's own
        // flags are zero.
        if (includeNotData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        return true;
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
                return onChangeIncludeNotData((com.zalvibex.studentapp.databinding.IncludeNotDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNotData(com.zalvibex.studentapp.databinding.IncludeNotDataBinding IncludeNotData, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single field of the
        // child is reported as not handled.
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
            // Flags are cleared before the child runs, so a change that arrives during rebinding
            // sets a fresh bit instead of being wiped.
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
