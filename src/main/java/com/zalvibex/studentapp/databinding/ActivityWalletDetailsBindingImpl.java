/*
 * Concrete binding for activity_wallet_details that also manages a nested IncludeNotDataBinding.
 * It maps seven slots from the view tree, builds the toolbar binding from its slot, and links the
 * included binding so that invalidation, pending checks, the lifecycle owner and executeBindings
 * all reach it. A change reported for the included binding sets dirty flag 0x1, and the rebind
 * that follows clears the flags and runs the child's pending bindings.
 */
package com.zalvibex.studentapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvibex.studentapp.R;

public class ActivityWalletDetailsBindingImpl extends ActivityWalletDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total. The include declared here places the include_not_data binding in
        // slot 3 inside the container in slot 1, which is why slot 3 is absent from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"include_not_data"},
            new int[] {3},
            new int[] {com.zalvibex.studentapp.R.layout.include_not_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 2);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.rvItems, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityWalletDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWalletDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zalvibex.studentapp.databinding.IncludeNotDataBinding) bindings[3]
            , (bindings[2] != null) ? com.telbelix.student.databinding.IncludeToolbarBinding.bind((View) bindings[2]) : null
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Links includeNotData to this binding, so that rebind requests from the child are routed
        // through this parent.
        setContainedBinding(this.includeNotData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The container's tag is cleared like the root's, since both are held as fields here.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) has no variable behind it and only marks the whole binding dirty;
                // the included binding is invalidated as well, so both rebind together.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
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
        // Forwards the owner, so the included binding observes with the same lifecycle as this
        // one.
        includeNotData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includeNotData, per the flag mapping; any other localFieldId is
                // ignored.
                return onChangeIncludeNotData((com.zalvibex.studentapp.databinding.IncludeNotDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNotData(com.zalvibex.studentapp.databinding.IncludeNotDataBinding IncludeNotData, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets flag 0 and returns true, which asks for a rebind. For example, a
            // change with fieldId 5 returns false and leaves mDirtyFlags alone.
            case 0: {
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
        // This layout writes nothing itself, so after the flags are cleared the only work left is
        // running the included binding's pending bindings.
        executeBindingsOn(includeNotData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNotData
        flag 1 (0x2L): null
    flag mapping end*/
}
