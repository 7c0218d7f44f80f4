/*
 * Connects VipTheoryBuyDialog's open-VIP and exit buttons to its onClick method, searching the
 * dialog window's decor view unless another root is given. Each button gets a
 * DebouncingOnClickListener, which suppresses rapid repeat taps, and each view is kept so unbind
 * can remove its listener.
 */
package com.zalvibex.studentapp.ui.vip;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class VipTheoryBuyDialog_ViewBinding implements Unbinder {
  private VipTheoryBuyDialog target;

  private View view7f0a00e8;

  private View view7f0a02cd;

  @UiThread
  public VipTheoryBuyDialog_ViewBinding(VipTheoryBuyDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipTheoryBuyDialog_ViewBinding(final VipTheoryBuyDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnOpenVip, "method 'onClick'");
    view7f0a00e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBtnExit, "method 'onClick'");
    view7f0a02cd = view;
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
    // unbind works once. A second call throws instead of dereferencing views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a00e8.setOnClickListener(null);
    view7f0a00e8 = null;
    view7f0a02cd.setOnClickListener(null);
    view7f0a02cd = null;
  }
}
