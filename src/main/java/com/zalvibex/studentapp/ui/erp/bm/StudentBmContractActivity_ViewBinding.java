/*
 * Hooks btnConfirm and btnCancel in the target activity up to its onClick through ButterKnife's
 * debouncing listener. It keeps both views so that unbind can detach them.
 */
package com.zalvibex.studentapp.ui.erp.bm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class StudentBmContractActivity_ViewBinding implements Unbinder {
  private StudentBmContractActivity target;

  private View btnConfirmView;

  private View btnCancelView;

  public StudentBmContractActivity_ViewBinding(StudentBmContractActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public StudentBmContractActivity_ViewBinding(final StudentBmContractActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, naming the onClick method in
    // the message.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
