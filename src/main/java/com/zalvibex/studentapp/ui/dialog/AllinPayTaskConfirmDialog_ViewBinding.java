/*
 * ButterKnife binding for AllinPayTaskConfirmDialog. It looks up each annotated view in a source
 * view and assigns it to the dialog's fields. Clicks from the close button and the tax description
 * row go to the dialog's onClick through debouncing listeners. unbind clears those fields and
 * listeners, and it can run once. A second call throws IllegalStateException.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.PwdEditText;

public class AllinPayTaskConfirmDialog_ViewBinding implements Unbinder {
  private AllinPayTaskConfirmDialog target;

  /**
   * Kept so unbind can detach the close button's click listener.
   */
  private View view2131296326;

  private View view2131296426;

  public AllinPayTaskConfirmDialog_ViewBinding(AllinPayTaskConfirmDialog target) {
    // With no source given, the lookup runs against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AllinPayTaskConfirmDialog_ViewBinding(final AllinPayTaskConfirmDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'mBtnClose' and method 'onClick'");
    target.mBtnClose = Utils.castView(view, R.id.btnClose, "field 'mBtnClose'", Button.class);
    view2131296326 = view;
    // DebouncingOnClickListener adds ButterKnife's own click debounce on top of the dialog's 800
    // ms gate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvApplyMoney = Utils.findRequiredViewAsType(source, R.id.tvApplyMoney, "field 'mTvApplyMoney'", TextView.class);
    target.mTvGetMoney = Utils.findRequiredViewAsType(source, R.id.tvGetMoney, "field 'mTvGetMoney'", TextView.class);
    target.mTvTransactionFeesMoney = Utils.findRequiredViewAsType(source, R.id.tvTransactionFeesMoney, "field 'mTvTransactionFeesMoney'", TextView.class);
    target.mTvDeductionTaxMoney = Utils.findRequiredViewAsType(source, R.id.tvDeductionTaxMoney, "field 'mTvDeductionTaxMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llDeductionDescription, "field 'mLlDeductionDescription' and method 'onClick'");
    target.mLlDeductionDescription = Utils.castView(view, R.id.llDeductionDescription, "field 'mLlDeductionDescription'", LinearLayout.class);
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up with the type check built in, because this row has no click binding.
    target.llTransactionFeesMoney = Utils.findRequiredViewAsType(source, R.id.llTransactionFeesMoney, "field 'llTransactionFeesMoney'", LinearLayout.class);
    target.mPwdView = Utils.findRequiredViewAsType(source, R.id.pwdView, "field 'mPwdView'", PwdEditText.class);
  }

  @Override
  public void unbind() {
    AllinPayTaskConfirmDialog target = this.target;
    // Clearing target first is what makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnClose = null;
    target.mTvApplyMoney = null;
    target.mTvGetMoney = null;
    target.mTvTransactionFeesMoney = null;
    target.mTvDeductionTaxMoney = null;
    target.mLlDeductionDescription = null;
    target.llTransactionFeesMoney = null;
    target.mPwdView = null;

    // Removes the listeners, which capture the dialog, from the views that keep them.
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
  }
}
