/*
 * Connects VerificationMobileActivity to its layout. The constructor finds five fields' views
 * under the root and sends clicks on tvGetSmsCode, btn_next and tvUnableCode to the activity's
 * single onClick through debouncing listeners. The three clickable views are also kept in this
 * object, so unbind can detach their listeners after nulling the activity's fields. unbind may run
 * once; a second call throws IllegalStateException.
 */
package com.zalvibex.studentapp.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

/**
 * 验证手机号
 */
public class VerificationMobileActivity_ViewBinding implements Unbinder {
    private VerificationMobileActivity target;

    /**
     * These three fields hold tvGetSmsCode, btn_next and tvUnableCode in that order, and only
     * unbind reads them.
     */
    private View view7f0a09fc;
    private View view7f0a0104;
    private View view7f0a0ae1;

    public VerificationMobileActivity_ViewBinding(VerificationMobileActivity target) {
        // Searches from the window's decor view, so setContentView must run before binding.
        this(target, target.getWindow().getDecorView());
    }

    public VerificationMobileActivity_ViewBinding(final VerificationMobileActivity target, View source) {
        this.target = target;

        View view;
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
        target.edtSmsCode = Utils.findRequiredViewAsType(source, R.id.edtSmsCode, "field 'edtSmsCode'", EditText.class);
        // One lookup serves both the field and the click handler; castView then checks that the
        // view is a TextView.
        view = Utils.findRequiredView(source, R.id.tvGetSmsCode, "field 'tvGetSmsCode' and method 'onClick'");
        target.tvGetSmsCode = Utils.castView(view, R.id.tvGetSmsCode, "field 'tvGetSmsCode'", TextView.class);
        view7f0a09fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        view7f0a0104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.appTitleBar = Utils.findRequiredViewAsType(source, R.id.appTitleBar, "field 'appTitleBar'", AppTitleBar.class);
        // The activity has no field for tvUnableCode, so this view is kept only here, for removing
        // its listener.
        view = Utils.findRequiredView(source, R.id.tvUnableCode, "method 'onClick'");
        view7f0a0ae1 = view;
        // onClick tells the three sources apart by view id, so all three listeners forward the
        // same call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VerificationMobileActivity target = this.target;
        // A null target marks the binding as already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMobile = null;
        target.edtSmsCode = null;
        target.tvGetSmsCode = null;
        target.btnNext = null;
        target.appTitleBar = null;

        // Removing the listeners drops their references to the activity, in addition to the fields
        // nulled above.
        view7f0a09fc.setOnClickListener(null);
        view7f0a09fc = null;
        view7f0a0104.setOnClickListener(null);
        view7f0a0104 = null;
        view7f0a0ae1.setOnClickListener(null);
        view7f0a0ae1 = null;
    }
}
