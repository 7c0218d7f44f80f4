/*
 * Wires the photo screen's views to its fields by id and routes btnPhotograph clicks to the
 * activity's onClick; unbind reverses every assignment.
 */
package com.zalvibex.studentapp.ui.teach.sichuan;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public class TeachFaceActivity_ViewBinding implements Unbinder {
    private TeachFaceActivity target;

    /**
     * Held so unbind can still remove the click listener after the target's field has been
     * cleared.
     */
    private View btnPhotographView;

    public TeachFaceActivity_ViewBinding(TeachFaceActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public TeachFaceActivity_ViewBinding(final TeachFaceActivity target, View source) {
        this.target = target;

        target.appTitleBar = Utils.findRequiredViewAsType(source, R.id.appTitleBar, "field 'appTitleBar'", AppTitleBar.class);
        target.textureView = Utils.findRequiredViewAsType(source, R.id.texture_preview, "field 'textureView'", TextureView.class);
        target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
        // Throws if the id is absent from the layout; the message names both the field and the
        // click method that need this view.
        View view = Utils.findRequiredView(source, R.id.btnPhotograph, "field 'btnPhotograph' and method 'onClick'");
        target.btnPhotograph = Utils.castView(view, R.id.btnPhotograph, "field 'btnPhotograph'", TextView.class);
        btnPhotographView = view;
        // ButterKnife's debouncing listener drops further clicks until the main thread re-enables
        // it, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        TeachFaceActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.appTitleBar = null;
        target.textureView = null;
        target.imgView = null;
        target.btnPhotograph = null;

        btnPhotographView.setOnClickListener(null);
        btnPhotographView = null;
    }
}
