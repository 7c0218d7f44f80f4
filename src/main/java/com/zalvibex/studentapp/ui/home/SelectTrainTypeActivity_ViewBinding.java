/*
 * Connects the licence selection activity's two grids, confirm button and title bar to views found
 * under a root view. Confirm clicks go to the activity's onClick through a debouncing listener.
 * unbind clears the fields and the listener and throws if called a second time.
 */
package com.zalvibex.studentapp.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public class SelectTrainTypeActivity_ViewBinding implements Unbinder {
    private SelectTrainTypeActivity target;

    private View btnConfirmView;

    public SelectTrainTypeActivity_ViewBinding(SelectTrainTypeActivity target) {
        // The decor view is the lookup root, so setContentView must have run before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    public SelectTrainTypeActivity_ViewBinding(final SelectTrainTypeActivity target, View source) {
        this.target = target;

        View view;
        target.mTrainTypeRecycler = Utils.findRequiredViewAsType(source, R.id.mTrainTypeRecycler, "field 'mTrainTypeRecycler'", RecyclerView.class);
        target.mDriverLicenseRecycler = Utils.findRequiredViewAsType(source, R.id.mDriverLicenseRecycler, "field 'mDriverLicenseRecycler'", RecyclerView.class);
        // The lookup throws if the id is missing or the view has another type. The reference is
        // kept so unbind can remove its listener after the field is nulled.
        view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", TextView.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.appTitleBar = Utils.findRequiredViewAsType(source, R.id.appTitleBar, "field 'appTitleBar'", AppTitleBar.class);
    }

    @Override
    public void unbind() {
        SelectTrainTypeActivity target = this.target;
        // Clearing target before the fields turns any repeated unbind into this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTrainTypeRecycler = null;
        target.mDriverLicenseRecycler = null;
        target.btnConfirm = null;
        target.appTitleBar = null;

        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
