/*
 * Connects the two clickable views of UnableCodeDialog to its onClick method. Each view is found
 * by id in a source view and gets a debouncing listener that passes the clicked view through.
 * unbind removes the listeners and drops every reference, and it may run only once.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class UnableCodeDialog_ViewBinding implements Unbinder {
  private UnableCodeDialog target;

  private View btnConfirmView;
  private View tvTelView;

  @UiThread
  public UnableCodeDialog_ViewBinding(UnableCodeDialog target) {
    // Falls back to the window's decor view as the source; UnableCodeDialog passes its inflated
    // view instead.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnableCodeDialog_ViewBinding(final UnableCodeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTel, "method 'onClick'");
    tvTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    tvTelView.setOnClickListener(null);
    tvTelView = null;
  }
}
