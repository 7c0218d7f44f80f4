/*
 * Concrete binding for activity_task_records_details. A static table maps each view ID to a slot
 * index. The public constructor has ViewDataBinding.mapBindings walk the inflated tree into a
 * 39-slot array, and the private constructor casts each slot into a superclass field. There are no
 * layout variables or observed fields, so setVariable, onFieldChange and executeBindings touch no
 * views. The only state is one dirty-flag word guarded by synchronized(this): invalidateAll sets
 * it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is nonzero.
 */
package com.zalvibex.studentapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telbelix.student.databinding.IncludeToolbarBinding;
import com.zalvibex.studentapp.R;

public class ActivityTaskRecordsDetailsBindingImpl extends ActivityTaskRecordsDetailsBinding  {

    /**
     * No included layouts are registered for mapping, which is why the toolbar slot is turned into
     * a binding by hand in the private constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 38 in layout order. Slot 0 is left for the root view, which is why
        // the array has 39 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 1);
        sViewsWithIds.put(R.id.tvApplyMoney, 2);
        sViewsWithIds.put(R.id.tvProductName, 3);
        sViewsWithIds.put(R.id.tvInitiateTime, 4);
        sViewsWithIds.put(R.id.llStatus, 5);
        sViewsWithIds.put(R.id.imgStatus, 6);
        sViewsWithIds.put(R.id.tvStatus, 7);
        sViewsWithIds.put(R.id.tvAccountTime, 8);
        sViewsWithIds.put(R.id.tvInvoice, 9);
        sViewsWithIds.put(R.id.tvTranStatus, 10);
        sViewsWithIds.put(R.id.tvPayee, 11);
        sViewsWithIds.put(R.id.tvPayment, 12);
        sViewsWithIds.put(R.id.tvOrderNum, 13);
        sViewsWithIds.put(R.id.tvCopy, 14);
        sViewsWithIds.put(R.id.llPlatform, 15);
        sViewsWithIds.put(R.id.tvPlatformPayment, 16);
        sViewsWithIds.put(R.id.tvTransactionTime, 17);
        sViewsWithIds.put(R.id.tvPlatformPayMoney, 18);
        sViewsWithIds.put(R.id.llPlatformStatus, 19);
        sViewsWithIds.put(R.id.imgPlatformStatus, 20);
        sViewsWithIds.put(R.id.tvPlatformStatus, 21);
        sViewsWithIds.put(R.id.tvPlatformName, 22);
        sViewsWithIds.put(R.id.tvPlatformTax, 23);
        sViewsWithIds.put(R.id.tvPlatformTranFree, 24);
        sViewsWithIds.put(R.id.tvPlatformRemark, 25);
        sViewsWithIds.put(R.id.llAllinpay, 26);
        sViewsWithIds.put(R.id.tvAllinpayPayment, 27);
        sViewsWithIds.put(R.id.tvAllinJgfy, 28);
        sViewsWithIds.put(R.id.tvAllinJyzy, 29);
        sViewsWithIds.put(R.id.tvAllinTransactionTime, 30);
        sViewsWithIds.put(R.id.tvAllinpayPayMoney, 31);
        sViewsWithIds.put(R.id.llAllinpayStatus, 32);
        sViewsWithIds.put(R.id.imgAllinpayStatus, 33);
        sViewsWithIds.put(R.id.tvAllinpayStatus, 34);
        sViewsWithIds.put(R.id.tvAllinpayName, 35);
        sViewsWithIds.put(R.id.tvAllinpayTax, 36);
        sViewsWithIds.put(R.id.tvAllinpayTranFree, 37);
        sViewsWithIds.put(R.id.tvAllinpayRemark, 38);
    }
    /**
     * Root LinearLayout taken from slot 0, kept separate from the public fields.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTaskRecordsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the 38 mapped IDs plus the root slot. Adding a table entry means raising this
        // count to match, or the new index has no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityTaskRecordsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked. Each argument's index
        // comes from the ID table, e.g. R.id.imgAllinpayStatus maps to 33, so imgAllinpayStatus
        // receives bindings[33]. A null toolbar slot yields a null includeToolbar.
        super(bindingComponent, root, 0
            , (ImageView) bindings[33]
            , (ImageView) bindings[20]
            , (ImageView) bindings[6]
            , bindings[1] != null ? IncludeToolbarBinding.bind((View) bindings[1]) : null
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[35]
            , (TextView) bindings[31]
            , (TextView) bindings[27]
            , (TextView) bindings[38]
            , (TextView) bindings[34]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[25]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on root, so the binding
        // can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. 0x1 is the only bit this binding ever sets.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so scheduling the rebind doesn't happen while this
        // object's monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so it sees
        // their latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, so callers always get true and no
        // view changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no view values to write. Resetting the flag is all that makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
