/*
 * Builds the school-details screen's binding from an inflated view tree. The static tables tell
 * mapBindings which view ids and which included layout fill each slot of an 18-entry array, and
 * the constructor hands those slots to the base class. The included empty-state layout is
 * registered as a child, so invalidation, pending checks, the lifecycle owner and binding runs are
 * all passed on to it. mDirtyFlags, guarded by synchronized(this), records what must be rebound,
 * and executeBindings clears it before running the child's bindings.
 */
package com.zalvibex.studentapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvibex.studentapp.BR;
import com.zalvibex.studentapp.R;

/**
 * Binding of activity_school_details with no expressions: it maps the views and binds nothing.
 */
public class ActivitySchoolDetailsBindingImpl extends ActivitySchoolDetailsBinding {

    /**
     * Slot 0, the root, holds one include, include_not_data, whose binding lands in array slot 17.
     * The table is sized 18 to match the binding array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the binding array, and mapBindings looks views up here.
     * Slot numbers must match the casts in the constructor: for example, R.id.mImgTelPhone is slot
     * 8 and becomes the ImageView argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_not_data"},
            new int[] {17},
            new int[] {R.layout.include_not_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appTitleBar, 1);
        sViewsWithIds.put(R.id.mBanner, 2);
        sViewsWithIds.put(R.id.navPhotoType, 3);
        sViewsWithIds.put(R.id.tvSchoolPhoto, 4);
        sViewsWithIds.put(R.id.tvCampusPhoto, 5);
        sViewsWithIds.put(R.id.navSchoolName, 6);
        sViewsWithIds.put(R.id.tvSchoolName, 7);
        sViewsWithIds.put(R.id.mImgTelPhone, 8);
        sViewsWithIds.put(R.id.mTagRecycler, 9);
        sViewsWithIds.put(R.id.navSchoolAddress, 10);
        sViewsWithIds.put(R.id.tvTrainingAreaAddress, 11);
        sViewsWithIds.put(R.id.tvDistance, 12);
        sViewsWithIds.put(R.id.mTabLayout, 13);
        sViewsWithIds.put(R.id.mViewPager, 14);
        sViewsWithIds.put(R.id.navRelatedSchool, 15);
        sViewsWithIds.put(R.id.mRelatedRecycler, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySchoolDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 18 slots: 0 for the root LinearLayout, 1 to 16 for the views with ids, and 17
        // for the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySchoolDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The included binding is observed as local field 0, which
        // is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (com.zalvibex.widget.AppTitleBar) bindings[1]
            , (com.zalvibex.studentapp.databinding.IncludeNotDataBinding) bindings[17]
            , (com.to.aboomy.pager2banner.Banner) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.zalvibex.studentapp.ui.widget.AutoHeightViewPager) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Registers the included binding as a child so its changes reach onFieldChange and its
        // bindings run through executeBindingsOn.
        setContainedBinding(this.includeNotData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, since the binding now
        // holds the view directly; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the layout's own flag. Assigning it rather than OR-ing it drops any
                // pending 0x1, because the child is fully invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        includeNotData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending if it has dirty flags itself or if the included layout still
            // has bindings of its own.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored and true is returned for
            // every variableId.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included layout observes with the same lifecycle.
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
    private boolean onChangeIncludeNotData(IncludeNotDataBinding IncludeNotData, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change (BR._all) sets flag 0x1 and returns true to request a
            // rebind; any other field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during the pass sets a flag again and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeNotData);
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces this with 0x2. For
     * example, a child change after that gives 0x2 | 0x1 = 0x3 until executeBindings sets it back
     * to zero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNotData
        flag 1 (0x2L): null
    flag mapping end*/
}
