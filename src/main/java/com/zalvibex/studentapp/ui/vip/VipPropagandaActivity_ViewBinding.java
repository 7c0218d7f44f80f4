/*
 * Binds VipPropagandaActivity's btnOpenVip field and its click handler to the button in the
 * activity's window, and undoes both in unbind. One view is both the field value and the click
 * source, so a single stored reference lets unbind detach the listener.
 */
package com.zalvibex.studentapp.ui.vip;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class VipPropagandaActivity_ViewBinding implements Unbinder {
  private VipPropagandaActivity target;

  private View view7f0a00e8;

  @UiThread
  public VipPropagandaActivity_ViewBinding(VipPropagandaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipPropagandaActivity_ViewBinding(final VipPropagandaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnOpenVip, "field 'btnOpenVip' and method 'onClick'");
    // castView checks that the found view is a Button before it is assigned to the activity's
    // field.
    target.btnOpenVip = Utils.castView(view, R.id.btnOpenVip, "field 'btnOpenVip'", Button.class);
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
    // The target is copied to a local so its btnOpenVip field can still be cleared after
    // this.target is set to null. A second unbind throws instead.
    VipPropagandaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOpenVip = null;

    view7f0a00e8.setOnClickListener(null);
    view7f0a00e8 = null;
  }
}
