/*
 * Connects SelectMapDialog's four clickable views to its onBindClick method and disconnects them
 * again in unbind. The one-argument constructor searches the dialog window's decor view.
 * ButterKnife.bind(dialog, view) in the dialog supplies the inflated layout instead. Each id must
 * exist in the source, or findRequiredView throws. The views are kept in fields only so unbind can
 * clear their listeners.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class SelectMapDialog_ViewBinding implements Unbinder {
  private SelectMapDialog target;

  private View tvBaiduView;

  private View tvTencentView;

  private View tvGaoDeView;

  private View txtCancelView;

  public SelectMapDialog_ViewBinding(SelectMapDialog target) {
    // Searches from the window's decor view, which holds the ids only once the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectMapDialog_ViewBinding(final SelectMapDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvBaidu, "method 'onBindClick'");
    tvBaiduView = view;
    // A DebouncingOnClickListener ignores extra clicks that arrive before it re-enables itself, so
    // a quick double tap reaches onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTencent, "method 'onBindClick'");
    tvTencentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGaoDe, "method 'onBindClick'");
    tvGaoDeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCancel, "method 'onBindClick'");
    txtCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled on the first call, so a second unbind throws instead of clearing listeners
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvBaiduView.setOnClickListener(null);
    tvBaiduView = null;
    tvTencentView.setOnClickListener(null);
    tvTencentView = null;
    tvGaoDeView.setOnClickListener(null);
    tvGaoDeView = null;
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
  }
}
