/*
 * Connects CompanyTaskSelectInvoiceDialog's two text fields and three buttons to the views under a
 * given root, and can undo that connection. The two-argument constructor looks up each required
 * view by id and fails with the quoted field or method name if one is missing. It routes every
 * button click through a DebouncingOnClickListener to target.onClick. unbind clears the target's
 * fields and the listeners, and works once per binding.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class CompanyTaskSelectInvoiceDialog_ViewBinding implements Unbinder {

    private CompanyTaskSelectInvoiceDialog target;

    private View closeView;
    private View electronicsInvoiceView;
    private View paperInvoiceView;

    @UiThread
    public CompanyTaskSelectInvoiceDialog_ViewBinding(CompanyTaskSelectInvoiceDialog target) {
        // Uses the dialog window's decor view as the lookup root, so the content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyTaskSelectInvoiceDialog_ViewBinding(final CompanyTaskSelectInvoiceDialog target, View source) {
        this.target = target;

        View view;
        target.mTvInvoceMoney = Utils.findRequiredViewAsType(source, R.id.tvInvoceMoney, "field 'mTvInvoceMoney'", TextView.class);
        target.mTvInvoceDesc = Utils.findRequiredViewAsType(source, R.id.tvInvoceDesc, "field 'mTvInvoceDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClick'");
        // Kept in a field so unbind can later remove its listener.
        closeView = view;
        // DebouncingOnClickListener ignores a click that follows too quickly on the previous one,
        // so a double tap does not start the invoice screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnElectronicsInvoice, "method 'onClick'");
        electronicsInvoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPaperInvoice, "method 'onClick'");
        paperInvoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyTaskSelectInvoiceDialog target = this.target;
        // A second call throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvInvoceMoney = null;
        target.mTvInvoceDesc = null;

        // Removing the listeners stops the views from keeping a reference to the dialog.
        closeView.setOnClickListener(null);
        closeView = null;
        electronicsInvoiceView.setOnClickListener(null);
        electronicsInvoiceView = null;
        paperInvoiceView.setOnClickListener(null);
        paperInvoiceView = null;
    }
}
