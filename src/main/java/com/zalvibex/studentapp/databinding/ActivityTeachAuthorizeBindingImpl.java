/*
 * Concrete binding for activity_teach_authorize. A static table gives each view ID a slot.
 * mapBindings fills an 11-slot array from the inflated tree, and the private constructor casts
 * each slot into the superclass fields. With no variables or observed fields, the binding pass
 * writes nothing. The only state is a dirty-flag word under synchronized(this): invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.zalvibex.studentapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telbelix.student.databinding.IncludeToolbarBinding;
import com.zalvibex.studentapp.R;

public class ActivityTeachAuthorizeBindingImpl extends ActivityTeachAuthorizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so the toolbar slot is converted with
        // IncludeToolbarBinding.bind in the private constructor.
        sIncludes = null;
        // Slots 1 to 10 follow layout order. Slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 1);
        sViewsWithIds.put(R.id.radioDistrict, 2);
        sViewsWithIds.put(R.id.rbtSiChuan, 3);
        sViewsWithIds.put(R.id.rbtYunNan, 4);
        sViewsWithIds.put(R.id.navTrainType, 5);
        sViewsWithIds.put(R.id.tvTrainType, 6);
        sViewsWithIds.put(R.id.edtName, 7);
        sViewsWithIds.put(R.id.edtIdCard, 8);
        sViewsWithIds.put(R.id.edtMobileNum, 9);
        sViewsWithIds.put(R.id.btnAuth, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTeachAuthorizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten mapped IDs plus the root slot, and it must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTeachAuthorizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass parameters, e.g. R.id.btnAuth maps to 10, so the
        // first argument is bindings[10].
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[7]
            , bindings[1] != null ? IncludeToolbarBinding.bind((View) bindings[1]) : null
            , (LinearLayout) bindings[5]
            , (RadioGroup) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root tag is cleared, then setRootTag records this binding on root so it can be found
        // from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit used, and any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so scheduling doesn't run while this object's monitor is held.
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
        // Accepts every variableId and stores nothing, so it always reports success.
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
            // No views to update. Clearing the flag is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
