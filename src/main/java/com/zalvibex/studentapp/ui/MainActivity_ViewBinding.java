/*
 * Binds MainActivity's view fields and click handling to a view tree, and can clear them again.
 * The constructor looks up the pager, radio group and image by id and fails if any is missing or
 * has the wrong type. It then sends the image's clicks to the activity's onClick. unbind reverses
 * all of this once.
 */
package com.zalvibex.studentapp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View view7f0a02e0;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be
     * set.
     */
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vpFragment, "field 'mViewPager'", NoScrollViewPager.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.tabs_rg, "field 'mRadioGroup'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.imgExamScene, "field 'imgExamScene' and method 'onClick'");
        target.imgExamScene = Utils.castView(view, R.id.imgExamScene, "field 'imgExamScene'", ImageView.class);
        // Kept so that unbind can detach the listener from this same view.
        view7f0a02e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mRadioGroup = null;
        target.imgExamScene = null;

        view7f0a02e0.setOnClickListener(null);
        view7f0a02e0 = null;
    }
}
