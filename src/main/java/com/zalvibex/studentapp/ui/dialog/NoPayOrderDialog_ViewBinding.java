/*
 * Connects NoPayOrderDialog's annotated fields to the views with matching ids and routes btnToPay
 * clicks to its onClick, then undoes both in unbind. The constructor looks up each required view,
 * and ButterKnife's Utils throws when a view is missing or has the wrong type. Clicks pass through
 * DebouncingOnClickListener, which drops rapid repeat taps. unbind may run once per binding.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class NoPayOrderDialog_ViewBinding implements Unbinder {
  private NoPayOrderDialog target;

  private View btnToPayClick;

  /**
   * Uses the dialog window's decor view as the search root, so the content view must already be
   * set when binding.
   */
  public NoPayOrderDialog_ViewBinding(NoPayOrderDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoPayOrderDialog_ViewBinding(final NoPayOrderDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvTrainTime = Utils.findRequiredViewAsType(source, R.id.tvTrainTime, "field 'tvTrainTime'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvPlateNos = Utils.findRequiredViewAsType(source, R.id.tvPlateNos, "field 'tvPlateNos'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnToPay, "field 'btnToPay' and method 'onClick'");
    target.btnToPay = Utils.castView(view, R.id.btnToPay, "field 'btnToPay'", TextView.class);
    // Keeps the button itself so unbind can still detach its listener after the target's field has
    // been nulled.
    btnToPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoPayOrderDialog target = this.target;
    // The target is cleared on the first unbind, so a second call lands here and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.tvMoney = null;
    target.tvTrainTime = null;
    target.tvStartTime = null;
    target.tvPlateNos = null;
    target.tvDesc = null;
    target.btnToPay = null;

    btnToPayClick.setOnClickListener(null);
    btnToPayClick = null;
  }
}
