/*
 * Supplies the share dialog's views to its abstract holder by slot number. The static table gives
 * eleven view ids slots 1 to 11. The public constructor has mapBindings fill a twelve-slot array,
 * with slot 0 as the RelativeLayout root. The private constructor then reorders those slots into
 * the superclass's parameter order. No variables or observable fields exist, so mDirtyFlags only
 * records a pending rebind: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.zalvibex.studentapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvibex.studentapp.R;

public class DialogActivityShareBindingImpl extends DialogActivityShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Begins at -1, reading as dirty, until the constructor's invalidateAll sets the single flag
     * 0x1.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llQrCodeLayout, 1);
        sViewsWithIds.put(R.id.imgType, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.imageScanType, 5);
        sViewsWithIds.put(R.id.imgScan, 6);
        sViewsWithIds.put(R.id.llSelectShare, 7);
        sViewsWithIds.put(R.id.llShareWx, 8);
        sViewsWithIds.put(R.id.llShareWxCire, 9);
        sViewsWithIds.put(R.id.llShareSaveImage, 10);
        sViewsWithIds.put(R.id.tvCancel, 11);
    }

    public DialogActivityShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold the root at slot 0 plus the eleven ids put in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogActivityShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by the table, not by position. For example, imageScanType comes first
        // in the superclass arguments but takes bindings[5] because R.id.imageScanType was put at
        // 5. Reordering the table requires updating these indices.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings is true until
        // executeBindings runs.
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
        // Reading the flag under the same lock as invalidateAll and executeBindings keeps the
        // answer consistent when those run on other threads.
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
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the only work is clearing the pending flag
            // under the lock.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
