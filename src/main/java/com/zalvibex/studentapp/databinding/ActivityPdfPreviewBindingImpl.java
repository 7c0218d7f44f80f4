/*
 * Connects the PDF preview layout to its binding fields and forwards invalidation, pending-binding
 * checks, the lifecycle owner and binding passes to the included empty-state binding. mapBindings
 * fills a six-slot array, using sIncludes for the include at slot 2 and sViewsWithIds for slots 1,
 * 3, 4 and 5. The constructor casts those slots into the superclass fields. The included binding
 * is local field 0, so its changes arrive through onFieldChange and set bit 0x1, while 0x2 marks a
 * full invalidation. executeBindings clears the flags and then runs the child's bindings.
 */
package com.zalvibex.studentapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telbelix.student.databinding.IncludeToolbarBinding;
import com.zalvibex.studentapp.R;

public class ActivityPdfPreviewBindingImpl extends ActivityPdfPreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 6 matches the bindings-array size; setIncludes(0, ...) records that the view at
        // index 0, the root, contains the include named include_not_data, whose binding object is
        // stored at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_not_data"},
            new int[] {2},
            new int[] {com.zalvibex.studentapp.R.layout.include_not_data});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the array index the constructor reads back; for example R.id.pdfView lands
        // at 4 and becomes the last LinearLayout argument.
        sViewsWithIds.put(R.id.includeToolbar, 1);
        sViewsWithIds.put(R.id.navContent, 3);
        sViewsWithIds.put(R.id.pdfView, 4);
        sViewsWithIds.put(R.id.navWxShare, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityPdfPreviewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPdfPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable local field for the included empty-state binding;
        // the toolbar slot is wrapped with IncludeToolbarBinding.bind only when not null.
        super(bindingComponent, root, 1
            , (com.zalvibex.studentapp.databinding.IncludeNotDataBinding) bindings[2]
            , (bindings[1] != null) ? IncludeToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Registering the child as contained makes this binding its parent, so the child's
        // bindings are run from this binding's passes.
        setContainedBinding(this.includeNotData);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit, one above the includeNotData bit 0x1, so the two
                // causes of dirtiness stay separate.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views refresh in the same cycle as this layout.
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
        // Work pending in the included binding counts even when this binding's own flags are
        // clear.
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
        // Forwarding the owner gives the included binding the same lifecycle as this one.
        includeNotData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the slot reserved by the constructor's count of 1; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNotData((com.zalvibex.studentapp.databinding.IncludeNotDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNotData(com.zalvibex.studentapp.databinding.IncludeNotDataBinding IncludeNotData, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the dirty bit and returns true; false for other ids tells the
            // runtime no rebind is needed.
            case 0 :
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
            mDirtyFlags = 0;
        }
        // Running the child after the flags are cleared executes the included layout's bindings in
        // the same pass.
        executeBindingsOn(includeNotData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNotData
    flag mapping end*/
}
