/*
 * Attaches both copy views of EarningDetailsActivity to its onClick and detaches them on unbind.
 * It keeps the activity and the two views as fields until then.
 */
package com.zalvibex.studentapp.ui.wallet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class EarningDetailsActivity_ViewBinding implements Unbinder {
  private EarningDetailsActivity target;

  private View tvCopyView;
  private View tvEarningCopyView;

  public EarningDetailsActivity_ViewBinding(EarningDetailsActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public EarningDetailsActivity_ViewBinding(final EarningDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and the description string names the method
    // for that error.
    view = Utils.findRequiredView(source, R.id.tvCopy, "method 'onClick'");
    tvCopyView = view;
    // The debouncing listener ignores rapid repeat taps before forwarding the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEarningCopy, "method 'onClick'");
    tvEarningCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws; clearing the listeners and references lets the activity be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvEarningCopyView.setOnClickListener(null);
    tvEarningCopyView = null;
  }
}
