/*
 * Maps the 21 id views of the enrolment form into the base binding's fields. The layout has no
 * includes, variables or expressions, so a bind only clears one flag. The constructor walks the
 * tree once into a 22-slot array whose slots follow the id table. It then hands the views to the
 * base class in name order, tags the root and schedules a first bind that writes nothing.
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
 * Binding of activity_student_register with no expressions: it maps the views and binds nothing.
 */
public class ActivityStudentRegisterBindingImpl extends ActivityStudentRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included bindings; the toolbar is found by id at slot 1 like any other view.
        sIncludes = null;
        // Slots follow the id table: school name at 2, the card front at 9 and 10, the card back
        // at 11 and 12, portrait at 20, submit at 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeToolbar, 1);
        sViewsWithIds.put(R.id.tvSchoolName, 2);
        sViewsWithIds.put(R.id.tvBmCampus, 3);
        sViewsWithIds.put(R.id.tvBmEntrySite, 4);
        sViewsWithIds.put(R.id.tvBmCarType, 5);
        sViewsWithIds.put(R.id.tvBmClass, 6);
        sViewsWithIds.put(R.id.tvBmCoach, 7);
        sViewsWithIds.put(R.id.tvRegisterArea, 8);
        sViewsWithIds.put(R.id.navIdCardFront, 9);
        sViewsWithIds.put(R.id.imgIdCardFront, 10);
        sViewsWithIds.put(R.id.navIdCardBack, 11);
        sViewsWithIds.put(R.id.imgIdCardBack, 12);
        sViewsWithIds.put(R.id.tvRealName, 13);
        sViewsWithIds.put(R.id.tvSex, 14);
        sViewsWithIds.put(R.id.tvNation, 15);
        sViewsWithIds.put(R.id.tvBirthday, 16);
        sViewsWithIds.put(R.id.tvIdCardNum, 17);
        sViewsWithIds.put(R.id.tvRegisterAddress, 18);
        sViewsWithIds.put(R.id.tvValidity, 19);
        sViewsWithIds.put(R.id.imgPortrait, 20);
        sViewsWithIds.put(R.id.tvSubmit, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStudentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0 plus 21 id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityStudentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The arguments follow name order, not slot order: imgIdCardBack (slot
        // 12) comes first and tvValidity (slot 19) last. A new view needs a slot above and an
        // argument here, both in the right places.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (bindings[1] != null) ? com.telbelix.student.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 is the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so binding it again returns this object.
        setRootTag(root);
        // Schedules the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, for the whole binding.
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
        // Stores nothing and accepts every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag; no view is written.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set, so hasPendingBindings is true until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
