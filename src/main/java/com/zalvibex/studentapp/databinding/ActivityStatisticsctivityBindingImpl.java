/*
 * Builds the statistics screen's binding. mapBindings walks the inflated tree with the id table
 * and returns a 22-slot array, and the constructor casts each slot into a field of the base class.
 * The toolbar include is not registered as a child: its view is wrapped with its own binding, and
 * nothing is observed. With no variables or observed fields, a binding pass only clears the single
 * dirty flag, so this class keeps just the view references and the invalidate and pending
 * bookkeeping.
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
 * Binding of activity_statisticsctivity with no expressions: it maps the views and binds nothing.
 */
public class ActivityStatisticsctivityBindingImpl extends ActivityStatisticsctivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no include table, so the toolbar is found as a plain view with an id in slot 1.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the binding array, and the constructor must cast each slot
        // to the type of view stored under that id.
        sViewsWithIds.put(R.id.includeToolbar, 1);
        sViewsWithIds.put(R.id.reportTimeLayout, 2);
        sViewsWithIds.put(R.id.reportTimeTextView, 3);
        sViewsWithIds.put(R.id.allAmountTextView, 4);
        sViewsWithIds.put(R.id.allNumberTextView, 5);
        sViewsWithIds.put(R.id.statisticsTypeRadioGroup, 6);
        sViewsWithIds.put(R.id.tabulateTab, 7);
        sViewsWithIds.put(R.id.tendencyTab, 8);
        sViewsWithIds.put(R.id.seniorityLayout, 9);
        sViewsWithIds.put(R.id.navIncomeDistribution, 10);
        sViewsWithIds.put(R.id.navSeniorityIncomeDistribution, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.noDataTextView, 13);
        sViewsWithIds.put(R.id.tendencyLayout, 14);
        sViewsWithIds.put(R.id.tabLayout, 15);
        sViewsWithIds.put(R.id.lineChart, 16);
        sViewsWithIds.put(R.id.tendencyMeassageTextView, 17);
        sViewsWithIds.put(R.id.lastPageLayout, 18);
        sViewsWithIds.put(R.id.lastPageText, 19);
        sViewsWithIds.put(R.id.nextPageLayout, 20);
        sViewsWithIds.put(R.id.nextPageText, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStatisticsctivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 22 slots: 0 for the root LinearLayout and 1 to 21 for the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityStatisticsctivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Arguments follow the base constructor's parameter order, so
        // the slot numbers jump around: allAmountTextView is slot 4 but comes first,
        // lastPageLayout takes slot 18, and the line chart takes slot 16. Slot 1 is wrapped with
        // IncludeToolbarBgTransparentTextWhiteBinding.bind, or becomes null if that view was not
        // found.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (bindings[1] != null) ? com.zalvibex.studentapp.databinding.IncludeToolbarBgTransparentTextWhiteBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.github.mikephil.charting.charts.LineChart) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioGroup) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RadioButton) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used on the root; setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for the whole layout; requestRebind then
                // schedules a pass that just clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only between invalidateAll and the next binding pass, because no other code
            // sets a flag.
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
        // There are no observed fields, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll sets 0x1, and the first binding pass
     * then sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
