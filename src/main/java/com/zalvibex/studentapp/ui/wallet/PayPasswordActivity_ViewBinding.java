/*
 * Attaches debouncing click listeners on the next button and the forgot-password link that call
 * PayPasswordActivity.onClick, keeping both views so unbind can detach them.
 */
package com.zalvibex.studentapp.ui.wallet;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class PayPasswordActivity_ViewBinding implements Unbinder {
  private PayPasswordActivity target;

  private View view7f0a0104;

  private View view7f0a09f4;

  @UiThread
  public PayPasswordActivity_ViewBinding(PayPasswordActivity target) {
    // Searches the activity window's decor view, so both ids must exist in its layout or
    // findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPasswordActivity_ViewBinding(final PayPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    view7f0a0104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgotPassword, "method 'onClick'");
    view7f0a09f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws; clearing the target and both listeners lets the activity and views
    // be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0104.setOnClickListener(null);
    view7f0a0104 = null;
    view7f0a09f4.setOnClickListener(null);
    view7f0a09f4 = null;
  }
}
