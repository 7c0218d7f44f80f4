/*
 * Binds the SMS-code cancellation screen to an UnRegisterAccountActivity. The constructor fills
 * the mobile text, code input and get-code text, and routes clicks on the get-code text and on the
 * confirm view to onClick(View), which tells them apart by id. unbind() clears the three fields
 * and both listeners, and may run only once.
 */
package com.zalvibex.studentapp.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class UnRegisterAccountActivity_ViewBinding implements Unbinder {
  private UnRegisterAccountActivity target;

  private View tvGetSmsCodeView;

  /**
   * Kept only so unbind() can detach its listener; the confirm view has no field on the activity.
   */
  private View tvConfirmView;

  /**
   * Looks views up under the decor view, so the content view must be set first.
   */
  public UnRegisterAccountActivity_ViewBinding(UnRegisterAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnRegisterAccountActivity_ViewBinding(final UnRegisterAccountActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.edtSmsCode = Utils.findRequiredViewAsType(source, R.id.edtSmsCode, "field 'edtSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGetSmsCode, "field 'tvGetSmsCode' and method 'onClick'");
    target.tvGetSmsCode = Utils.castView(view, R.id.tvGetSmsCode, "field 'tvGetSmsCode'", TextView.class);
    tvGetSmsCodeView = view;
    // The clicked view is passed through so onClick can switch on its id; the debouncing listener
    // filters rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnRegisterAccountActivity target = this.target;
    // A second unbind() throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMobile = null;
    target.edtSmsCode = null;
    target.tvGetSmsCode = null;

    tvGetSmsCodeView.setOnClickListener(null);
    tvGetSmsCodeView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
