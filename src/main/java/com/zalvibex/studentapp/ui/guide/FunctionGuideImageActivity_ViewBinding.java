/*
 * Binds FunctionGuideImageActivity's mImg field to the layout's img view and sends taps on that
 * view to onClick; unbind clears both.
 */
package com.zalvibex.studentapp.ui.guide;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class FunctionGuideImageActivity_ViewBinding implements Unbinder {
    private FunctionGuideImageActivity target;

    private View imgView;

    public FunctionGuideImageActivity_ViewBinding(FunctionGuideImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FunctionGuideImageActivity_ViewBinding(final FunctionGuideImageActivity target, View source) {
        this.target = target;

        View view;
        // One required lookup serves as both the field and the click target, and castView then
        // checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.img, "field 'mImg' and method 'onClick'");
        target.mImg = Utils.castView(view, R.id.img, "field 'mImg'", ImageView.class);
        imgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FunctionGuideImageActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImg = null;

        // Removing the listener stops the view from calling into the finished activity.
        imgView.setOnClickListener(null);
        imgView = null;
    }
}
