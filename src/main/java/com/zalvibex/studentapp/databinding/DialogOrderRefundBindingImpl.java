/*
 * Fills the refund dialog binding by locating each id-bearing view once at construction and
 * handing the views to the parent constructor. A static table maps every view id to a slot in the
 * array that mapBindings returns, with slot 0 holding the root LinearLayout. No variable or
 * observed fields exist in this class, so the dirty-flag cycle only records that a rebind is
 * pending: invalidateAll sets a flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.zalvibex.studentapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.studentapp.R;

public class DialogOrderRefundBindingImpl extends DialogOrderRefundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array; for example R.id.btnLeft lands in bindings[7],
        // which the private constructor passes as the btnLeft argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navTips, 1);
        sViewsWithIds.put(R.id.tvTipsContent, 2);
        sViewsWithIds.put(R.id.tvTipsTime, 3);
        sViewsWithIds.put(R.id.navReason, 4);
        sViewsWithIds.put(R.id.mRecycler, 5);
        sViewsWithIds.put(R.id.edtRemark, 6);
        sViewsWithIds.put(R.id.btnLeft, 7);
        sViewsWithIds.put(R.id.vLine, 8);
        sViewsWithIds.put(R.id.btnRight, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogOrderRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root in slot 0 plus the nine ids registered in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogOrderRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (EditText) bindings[6]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[8]
            );
        // The root has no entry in the id table, so it is taken from slot 0.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups from that view can find it.
        setRootTag(root);
        // Marks the binding dirty right away so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flag, since 0x1 is the only bit set in this
                // class.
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
        // Accepts every variable id without storing anything, because this class has no variable
        // fields to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is updated here, so a rebind just ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
