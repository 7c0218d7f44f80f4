/*
 * Concrete binding for the contract signing layout. mapBindings walks the root and fills an 8-slot
 * array, with the root at 0 and the seven ids from the static table at 1 to 7, and the private
 * constructor casts those slots into the superclass fields. There are no variables or observed
 * fields, so the only state is a dirty-flag word that invalidateAll sets to 0x1 and
 * executeBindings clears.
 */
package com.zalvibex.studentapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvibex.studentapp.R;

public class ActivityContractSignBindingImpl extends ActivityContractSignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots here must match the indices cast in the constructor; for example et_view maps to
        // 5, which becomes the HandWriteEditView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appTitleBar, 1);
        sViewsWithIds.put(R.id.gridPaint, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.sv_container, 4);
        sViewsWithIds.put(R.id.et_view, 5);
        sViewsWithIds.put(R.id.btnCancel, 6);
        sViewsWithIds.put(R.id.btnConfirm, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityContractSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityContractSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 6 (btnCancel)
        // comes before slot 7 and slot 5.
        super(bindingComponent, root, 0
            , (com.zalvibex.widget.AppTitleBar) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.Button) bindings[7]
            , (com.zalvibex.studentapp.ui.widget.signpaint.HandWriteEditView) bindings[5]
            , (com.zalvibex.studentapp.ui.widget.signpaint.GridPaintView) bindings[2]
            , (com.zalvibex.studentapp.ui.widget.signpaint.HVScrollView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag left by mapping before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues one bind pass; with no expressions, it only resets the flag.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass, after which hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set until invalidateAll narrows it to 0x1; any non-zero value makes
     * hasPendingBindings return true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
