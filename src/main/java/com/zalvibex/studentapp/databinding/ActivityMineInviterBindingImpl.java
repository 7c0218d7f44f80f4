/*
 * Binds the inviter screen for data binding. mapBindings fills a ten-slot array from the static
 * include and id tables, and the constructor hands those slots to the parent's view fields. Only
 * the included no-data layout is observed: a change to it sets bit 0 of mDirtyFlags, and
 * executeBindings clears the flags and runs the include's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the include, so the two bindings stay
 * in step.
 */
package com.zalvibex.studentapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMineInviterBindingImpl extends ActivityMineInviterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten matches the array size passed to mapBindings. Slot 0 is the root LinearLayout, which
        // includes include_not_data into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_not_data"},
            new int[] {2},
            new int[] {com.zalvibex.studentapp.R.layout.include_not_data});
        // Each id is stored with the array slot its view lands in. The private constructor reads
        // these same indices, so numbers changed here must be changed there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvibex.studentapp.R.id.includeToolbar, 1);
        sViewsWithIds.put(com.zalvibex.studentapp.R.id.navInviter, 3);
        sViewsWithIds.put(com.zalvibex.studentapp.R.id.imgHeader, 4);
        sViewsWithIds.put(com.zalvibex.studentapp.R.id.tvName, 5);
        sViewsWithIds.put(com.zalvibex.studentapp.R.id.tvMobile, 6);
        sViewsWithIds.put(com.zalvibex.studentapp.R.id.navInviteGh, 7);
        sViewsWithIds.put(com.zalvibex.studentapp.R.id.tvInviterGh, 8);
        sViewsWithIds.put(com.zalvibex.studentapp.R.id.tvBindInviter, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMineInviterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMineInviterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single case in
        // onFieldChange. The toolbar slot holds a plain View, so it is wrapped with
        // IncludeToolbarBinding.bind, and the field is null when that view is absent.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.zalvibex.studentapp.databinding.IncludeNotDataBinding) bindings[2]
            , (bindings[1] != null) ? com.telbelix.student.databinding.IncludeToolbarBinding.bind((View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.includeNotData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later;
        // invalidateAll then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), which replaces the all-ones starting value; bit 0 is left
                // for changes reported by the include.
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
        if (includeNotData.hasPendingBindings()) {
            return true;
        }
        return false;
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
        if (fieldId == 0) {
            synchronized(this) {
                    // fieldId 0 stands for any change to the include, and bit 0 (0x1) records it
                    // so hasPendingBindings reports true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the include is rebound, so a change that
            // arrives during executeBindingsOn sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeNotData);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNotData
        flag 1 (0x2L): null
    flag mapping end*/
}
