/*
 * Connects ModifyUserNickNameDialog's title, input and save-button fields to views under a root
 * view. Clicks on btnSave and btnCancel go to the same onClick, which tells them apart by id.
 * unbind clears the fields and both listeners, and works only once.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class ModifyUserNickNameDialog_ViewBinding implements Unbinder {
    private ModifyUserNickNameDialog target;

    private View viewff6;
    private View view808;

    public ModifyUserNickNameDialog_ViewBinding(ModifyUserNickNameDialog target) {
        // Uses the window's decor view as the root, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    public ModifyUserNickNameDialog_ViewBinding(final ModifyUserNickNameDialog target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
        // btnSave is both a field and a click source, so one lookup is cast into the field and
        // also kept in viewff6 for unbinding.
        view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onClick'");
        target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
        viewff6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // btnCancel has no field; it is kept only in view808 so its listener can be removed later.
        view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
        view808 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ModifyUserNickNameDialog target = this.target;
        // target is nulled right after this check, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.edtContent = null;
        target.btnSave = null;

        viewff6.setOnClickListener(null);
        viewff6 = null;
        view808.setOnClickListener(null);
        view808 = null;
    }
}
