/*
 * Binds the pay-password screen's views to a SettingPayPasswordActivity. The constructor finds the
 * password input and the next button under a root view, stores them in the activity's fields, and
 * routes button clicks to its onClick(). unbind() clears those fields and the listener again, and
 * may run only once.
 */
package com.zalvibex.studentapp.ui.mine;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.PwdEditText;

public class SettingPayPasswordActivity_ViewBinding implements Unbinder {
  private SettingPayPasswordActivity target;

  private View btnNextView;

  /**
   * With no root given, lookups start at the activity window's decor view, so setContentView must
   * already have run.
   */
  public SettingPayPasswordActivity_ViewBinding(SettingPayPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingPayPasswordActivity_ViewBinding(final SettingPayPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.pwdView = Utils.findRequiredViewAsType(source, R.id.pwdView, "field 'pwdView'", PwdEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // The debouncing listener filters rapid repeated taps, so one burst of clicks triggers
    // onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettingPayPasswordActivity target = this.target;
    // A second unbind() fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwdView = null;
    target.btnNext = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
