/*
 * Wraps the income statistics screen's view tree in a data-binding object whose only live child is
 * the included empty-state binding. The static tables tell mapBindings which of 15 slots each view
 * lands in. The private constructor hands those slots to the superclass fields, registers the
 * included binding and calls invalidateAll. Dirty bits in mDirtyFlags record pending work:
 * invalidateAll and onChangeIncludeNotData set them, hasPendingBindings reads them together with
 * the included binding, and executeBindings clears them and forwards to the included binding.
 */
package com.zalvibex.studentapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvibex.studentapp.BR;

public class FragmentIncomeStatisticsLayoutBindingImpl extends FragmentIncomeStatisticsLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (mboundView1) holds one included layout, include_not_data, whose binding lands in
        // slot 2; the size 15 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"include_not_data"},
            new int[] {2},
            new int[] {com.zalvibex.studentapp.R.layout.include_not_data});
        // Each id found in the tree goes to its paired slot, e.g. btnQuery to slot 6 and
        // detailsViewPager to slot 14; the constructor reads slots back by these numbers, so both
        // must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvibex.studentapp.R.id.llDateSelect, 3);
        sViewsWithIds.put(com.zalvibex.studentapp.R.id.tvStartTime, 4);
        sViewsWithIds.put(com.zalvibex.studentapp.R.id.tvEndTime, 5);
        sViewsWithIds.put(com.zalvibex.studentapp.R.id.btnQuery, 6);
        sViewsWithIds.put(com.zalvibex.studentapp.R.id.refresh, 7);
        sViewsWithIds.put(com.zalvibex.studentapp.R.id.dataLayout, 8);
        sViewsWithIds.put(com.zalvibex.studentapp.R.id.llStatistics, 9);
        sViewsWithIds.put(com.zalvibex.studentapp.R.id.tvPrice, 10);
        sViewsWithIds.put(com.zalvibex.studentapp.R.id.statisticsRecycler, 11);
        sViewsWithIds.put(com.zalvibex.studentapp.R.id.earningsTitle, 12);
        sViewsWithIds.put(com.zalvibex.studentapp.R.id.detailsTabLayout, 13);
        sViewsWithIds.put(com.zalvibex.studentapp.R.id.detailsViewPager, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentIncomeStatisticsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentIncomeStatisticsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: includeNotData is watched as local field 0, the case
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[13]
            , (com.zalvibex.studentapp.ui.widget.AutoHeightViewPager) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.zalvibex.studentapp.databinding.IncludeNotDataBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.includeNotData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last because it touches includeNotData; it replaces the all-ones initial
        // mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, one above the single mapped flag, so hasPendingBindings
                // reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        includeNotData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending inside the included binding also counts as pending here.
        if (includeNotData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so both follow one lifecycle.
        includeNotData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNotData((com.zalvibex.studentapp.databinding.IncludeNotDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNotData(com.zalvibex.studentapp.databinding.IncludeNotDataBinding IncludeNotData, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a single-property change returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change arriving
            // meanwhile sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeNotData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNotData
    flag mapping end*/
}
