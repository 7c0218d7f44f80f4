/*
 * Connects the enrolment-details layout to ActivityStudentBmDetailsBinding. mapBindings fills a
 * 22-slot array from the id table, and the constructor passes each slot to the base field for the
 * same view. The layout has no includes, variables or observed fields, so its only state is one
 * dirty flag, which invalidateAll sets and executeBindings clears under synchronized(this).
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
 * Binding of activity_student_bm_details with no expressions: it maps the views and binds nothing.
 */
public class ActivityStudentBmDetailsBindingImpl extends ActivityStudentBmDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every view is reached by its id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the binding array, and the casts in the constructor depend
        // on these numbers.
        sViewsWithIds.put(R.id.appTitleBar, 1);
        sViewsWithIds.put(R.id.imgAuditStatus, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvAuditReason, 4);
        sViewsWithIds.put(R.id.tvSchoolName, 5);
        sViewsWithIds.put(R.id.tvBmCampus, 6);
        sViewsWithIds.put(R.id.tvBmEntrySite, 7);
        sViewsWithIds.put(R.id.tvBmCarType, 8);
        sViewsWithIds.put(R.id.tvBmClass, 9);
        sViewsWithIds.put(R.id.tvBmCoach, 10);
        sViewsWithIds.put(R.id.tvRegisterArea, 11);
        sViewsWithIds.put(R.id.imgIdCardFront, 12);
        sViewsWithIds.put(R.id.imgIdCardBack, 13);
        sViewsWithIds.put(R.id.imgPortrait, 14);
        sViewsWithIds.put(R.id.tvRealName, 15);
        sViewsWithIds.put(R.id.tvSex, 16);
        sViewsWithIds.put(R.id.tvNation, 17);
        sViewsWithIds.put(R.id.tvBirthday, 18);
        sViewsWithIds.put(R.id.tvIdCardNum, 19);
        sViewsWithIds.put(R.id.tvRegisterAddress, 20);
        sViewsWithIds.put(R.id.tvValidity, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStudentBmDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 22 slots: 0 for the root LinearLayout and 1 to 21 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityStudentBmDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Slots are passed in the base's parameter order, so they are
        // not sequential: imgIdCardBack takes slot 13, imgIdCardFront takes slot 12 and tvBirthday
        // takes slot 18. Any change to the id table means checking each cast here.
        super(bindingComponent, root, 0
            , (com.zalvibex.widget.AppTitleBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the lookup tag from the root; setRootTag then stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag; requestRebind schedules a pass that just clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only between invalidateAll and the next binding pass.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at construction, the value becomes 0x1 after invalidateAll, and it becomes
     * 0 after the first binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
