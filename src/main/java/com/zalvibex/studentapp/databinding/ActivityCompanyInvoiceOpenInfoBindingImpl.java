/*
 * Binds the company invoice info layout to the typed view fields of its abstract binding, with no
 * bindable variables. A static table gives each view id a slot from 1 to 21. The constructor has
 * mapBindings fill a 22-slot array, with slot 0 holding the root LinearLayout, and then casts each
 * slot into the superclass constructor in the order that constructor expects. Rebinding is tracked
 * by one dirty-flag word: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is non-zero.
 */
package com.zalvibex.studentapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telbelix.student.databinding.IncludeToolbarBinding;
import com.zalvibex.studentapp.R;

public class ActivityCompanyInvoiceOpenInfoBindingImpl extends ActivityCompanyInvoiceOpenInfoBinding {

    /**
     * No included layouts get slots of their own, so this stays null; the toolbar include is found
     * by its id in the table below and wrapped in its own binding later.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices the constructor casts; if one changes without
        // the other, the wrong view is cast into a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 1);
        sViewsWithIds.put(R.id.tvApplyMoney, 2);
        sViewsWithIds.put(R.id.tvCopyCompany, 3);
        sViewsWithIds.put(R.id.tvCompanyName, 4);
        sViewsWithIds.put(R.id.tvCompanyTaxNum, 5);
        sViewsWithIds.put(R.id.tvCompanyAddress, 6);
        sViewsWithIds.put(R.id.tvCompanyTelNum, 7);
        sViewsWithIds.put(R.id.tvOpenBank, 8);
        sViewsWithIds.put(R.id.tvOpenBankNum, 9);
        sViewsWithIds.put(R.id.tvInvoiceContent, 10);
        sViewsWithIds.put(R.id.tvRemark, 11);
        sViewsWithIds.put(R.id.llElectronicsInvoice, 12);
        sViewsWithIds.put(R.id.llElectronicsInvoiceUp, 13);
        sViewsWithIds.put(R.id.imgElectronicsInvoice, 14);
        sViewsWithIds.put(R.id.tvElectronicsInvoice, 15);
        sViewsWithIds.put(R.id.llMail, 16);
        sViewsWithIds.put(R.id.tvCopyAddress, 17);
        sViewsWithIds.put(R.id.tvMailPerson, 18);
        sViewsWithIds.put(R.id.tvMailTelNum, 19);
        sViewsWithIds.put(R.id.tvMailAddress, 20);
        sViewsWithIds.put(R.id.btnApplyTask, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCompanyInvoiceOpenInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: slot 0 for the root plus the 21 ids mapped above, so it must
        // grow when an id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyInvoiceOpenInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, since nothing here is observed. The toolbar slot holds the
        // included layout's root view, so it is wrapped by IncludeToolbarBinding.bind, or passed
        // as null when that view was not found.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , bindings[1] != null ? IncludeToolbarBinding.bind((View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first bind pass, which here only resets the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked on this so that this write cannot interleave with the reads and writes in
        // hasPendingBindings and executeBindings; 0x1 is the only bit used because there are no
        // variables.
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
        // No observable fields are registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id, ignores the value and reports it as set.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected void executeBindings() {
        // Only clears the flag: with no expressions, a bind pass writes nothing to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it
     * to 0x1 and a bind pass clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
