/*
 * Finds each view of activity_withdrawal_records_details once and passes it to the superclass,
 * then keeps a one-bit dirty flag that tracks only whether a rebind is pending. The public
 * constructor asks mapBindings to fill a 14-slot array using sViewsWithIds, which maps each view
 * id to its slot; slot 0 is the root LinearLayout. The private constructor unpacks the slots, tags
 * the root and calls invalidateAll, which sets the flag and schedules a rebind. executeBindings
 * later just clears the flag, as the layout has no expressions and setVariable stores nothing.
 */
package com.zalvibex.studentapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvibex.studentapp.R;

/**
 * Binding of activity_withdrawal_records_details with no expressions: it maps the views and binds nothing.
 */
public class ActivityWithdrawalRecordsDetailsBindingImpl extends ActivityWithdrawalRecordsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array the constructor sizes to 14, so a new view id needs the
        // next free slot and a larger count.
        sViewsWithIds.put(R.id.includeToolbar, 1);
        sViewsWithIds.put(R.id.tvApplyMoney, 2);
        sViewsWithIds.put(R.id.tvArrivalStatus, 3);
        sViewsWithIds.put(R.id.tvProjectName, 4);
        sViewsWithIds.put(R.id.tvArrivalDate, 5);
        sViewsWithIds.put(R.id.tvEarningOrderNum, 6);
        sViewsWithIds.put(R.id.tvOrderNum, 7);
        sViewsWithIds.put(R.id.imgFormAccount, 8);
        sViewsWithIds.put(R.id.tvFormAccount, 9);
        sViewsWithIds.put(R.id.imgParentUser, 10);
        sViewsWithIds.put(R.id.tvParentUserName, 11);
        sViewsWithIds.put(R.id.tvPayee, 12);
        sViewsWithIds.put(R.id.tvRemark, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWithdrawalRecordsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalRecordsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 8 (imgFormAccount)
        // comes first and slot 4 (tvProjectName) second to last. The toolbar argument becomes null
        // if mapBindings found nothing in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (bindings[1] != null) ? com.telbelix.student.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag; setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is in use, so 0x1 means the whole layout needs rebinding.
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
        // Accepts every variableId and returns true without storing the value.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor narrows
     * the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
