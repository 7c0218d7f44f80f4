/*
 * ButterKnife binding for TeachSignDialog: assigns rvSingChapter and tvTips from the source view
 * and routes btnSingIn clicks to target.onClick(), and unbind() undoes all of it.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class TeachSignDialog_ViewBinding implements Unbinder {

    private TeachSignDialog target;

    private View btnSingInView;

    public TeachSignDialog_ViewBinding(TeachSignDialog target) {
        // Uses the window's decor view as the source; the dialog's own ButterKnife.bind(this,
        // view) passes its inflated layout instead.
        this(target, target.getWindow().getDecorView());
    }

    public TeachSignDialog_ViewBinding(final TeachSignDialog target, View source) {
        this.target = target;
        View view;
        target.rvSingChapter = Utils.findRequiredViewAsType(source, R.id.rvSingChapter, "field 'rvSingChapter'", RecyclerView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
        // findRequiredView throws when the layout has no btnSingIn, so an absent id fails at bind
        // time rather than at click time.
        view = Utils.findRequiredView(source, R.id.btnSingIn, "method 'onClick'");
        btnSingInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        TeachSignDialog target = this.target;
        // Calling unbind() a second time throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSingChapter = null;
        target.tvTips = null;

        btnSingInView.setOnClickListener(null);
        btnSingInView = null;
    }
}
