/*
 * Binds the password input and next button of ConfirmPayPasswordActivity and sends button clicks,
 * through a debouncing listener, to its onClick that takes no arguments. The decor-view
 * constructor needs the content view to be set already. unbind clears both fields, removes the
 * listener and throws if called twice.
 */
package com.zalvibex.studentapp.ui.mine;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.PwdEditText;

public class ConfirmPayPasswordActivity_ViewBinding implements Unbinder {
  private ConfirmPayPasswordActivity target;

  private View view2131362052;

  public ConfirmPayPasswordActivity_ViewBinding(ConfirmPayPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmPayPasswordActivity_ViewBinding(final ConfirmPayPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.pwdView = Utils.findRequiredViewAsType(source, R.id.pwdView, "field 'pwdView'", PwdEditText.class);
    // The same view is both the btnNext field and the click source, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    // Kept only so unbind can remove the listener.
    view2131362052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument, so the clicked view p0 is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmPayPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwdView = null;
    target.btnNext = null;

    view2131362052.setOnClickListener(null);
    view2131362052 = null;
  }
}
