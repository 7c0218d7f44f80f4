/*
 * Looks up each of MyCustomDialog's annotated views under a root view and assigns it to the
 * matching field. It wires llClose, btnLeft and btnRight to the dialog's single onClick through
 * debouncing listeners. unbind nulls all eight fields and the three listeners, and may run only
 * once.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class MyCustomDialog_ViewBinding implements Unbinder {
    private MyCustomDialog target;

    private View view2f9;
    private View view188;
    private View viewf44;

    public MyCustomDialog_ViewBinding(MyCustomDialog target) {
        // The root is the window's decor view, so the content must be set beforehand.
        this(target, target.getWindow().getDecorView());
    }

    public MyCustomDialog_ViewBinding(final MyCustomDialog target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // Every lookup here is required, so findRequired calls fail when an id is absent from the
        // layout.
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", Button.class);
        // Views that are both fields and click sources are looked up once, cast into the field and
        // kept for unbinding.
        view = Utils.findRequiredView(source, R.id.llClose, "field 'llClose' and method 'onClick'");
        target.llClose = Utils.castView(view, R.id.llClose, "field 'llClose'", LinearLayout.class);
        view2f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClick'");
        target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", TextView.class);
        view188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onClick'");
        target.btnRight = Utils.castView(view, R.id.btnRight, "field 'btnRight'", TextView.class);
        viewf44 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ffTitle = Utils.findRequiredViewAsType(source, R.id.ffTitle, "field 'ffTitle'", FrameLayout.class);
        // vLine is declared as a plain View, so no cast is needed.
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    }

    @Override
    public void unbind() {
        MyCustomDialog target = this.target;
        // target is cleared just after this check, so a repeat unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.btnClose = null;
        target.llClose = null;
        target.tvContent = null;
        target.btnLeft = null;
        target.btnRight = null;
        target.ffTitle = null;
        target.vLine = null;

        // The three kept views are the click sources; clearing their listeners drops the anonymous
        // listeners that reference the dialog.
        view2f9.setOnClickListener(null);
        view2f9 = null;
        view188.setOnClickListener(null);
        view188 = null;
        viewf44.setOnClickListener(null);
        viewf44 = null;
    }
}
