/*
 * Binds RealNameAuthActivity to its layout. Five required views go into the activity's fields, and
 * the front-photo layout and the confirm button each get a debounced listener that calls the
 * activity's onClick. unbind clears those fields and listeners once and throws if called again.
 */
package com.zalvibex.studentapp.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class RealNameAuthActivity_ViewBinding implements Unbinder {
    private RealNameAuthActivity target;

    private View layoutFrontView;
    private View btnConfirmView;

    /**
     * Searches from the window's decor view, so the layout must already be set when this runs.
     */
    public RealNameAuthActivity_ViewBinding(RealNameAuthActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RealNameAuthActivity_ViewBinding(final RealNameAuthActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view is not an ImageView; the quoted text is used only
        // in that error.
        target.imgFront = Utils.findRequiredViewAsType(source, R.id.imgFront, "field 'imgFront'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layoutFront, "field 'layoutFront' and method 'onClick'");
        target.layoutFront = Utils.castView(view, R.id.layoutFront, "field 'layoutFront'", LinearLayout.class);
        // Kept separately so unbind can remove this listener later.
        layoutFrontView = view;
        // Both listeners forward to the same onClick, which switches on the view id; the
        // debouncing wrapper drops quick repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.edtRealName = Utils.findRequiredViewAsType(source, R.id.edtRealName, "field 'edtRealName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.edtIdCard = Utils.findRequiredViewAsType(source, R.id.edtIdCard, "field 'edtIdCard'", TextView.class);
    }

    @Override
    public void unbind() {
        RealNameAuthActivity target = this.target;
        // A non-null target marks a live binding; once it is nulled below, a repeated unbind ends
        // up here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgFront = null;
        target.layoutFront = null;
        target.edtRealName = null;
        target.btnConfirm = null;
        target.edtIdCard = null;

        // Removing the listeners drops the anonymous classes that hold target, then the stored
        // views are released.
        layoutFrontView.setOnClickListener(null);
        layoutFrontView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
