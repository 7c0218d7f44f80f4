/*
 * Wires VipGameDialog's exit and open-VIP buttons to its onClick method, and detaches them again
 * in unbind. The constructor finds both views under a root view, wraps each click in a
 * DebouncingOnClickListener, and keeps each view so unbind can clear its listener. unbind may run
 * only once per binding.
 */
package com.zalvibex.studentapp.ui.vip;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class VipGameDialog_ViewBinding implements Unbinder {
  private VipGameDialog target;

  private View view7f0a02cd;

  private View view7f0a00e8;

  @UiThread
  public VipGameDialog_ViewBinding(VipGameDialog target) {
    // With no root given, the search starts at the dialog window's decor view, so both buttons
    // must already be in the dialog's layout when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipGameDialog_ViewBinding(final VipGameDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgBtnExit, "method 'onClick'");
    view7f0a02cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOpenVip, "method 'onClick'");
    view7f0a00e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws instead of touching the views, which were already nulled. The target is
    // dropped first so the binding no longer holds the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a02cd.setOnClickListener(null);
    view7f0a02cd = null;
    view7f0a00e8.setOnClickListener(null);
    view7f0a00e8 = null;
  }
}
