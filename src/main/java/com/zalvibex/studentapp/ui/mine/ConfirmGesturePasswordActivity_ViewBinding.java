/*
 * Binds the gesture view and tip text of ConfirmGesturePasswordActivity from its layout and clears
 * both fields on unbind; no listeners are attached, so unbind only clears references.
 */
package com.zalvibex.studentapp.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.login.gesture.GesturePassWordView;

public class ConfirmGesturePasswordActivity_ViewBinding implements Unbinder {
  private ConfirmGesturePasswordActivity target;

  public ConfirmGesturePasswordActivity_ViewBinding(ConfirmGesturePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmGesturePasswordActivity_ViewBinding(ConfirmGesturePasswordActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    target.gestureView = Utils.findRequiredViewAsType(source, R.id.gestureView, "field 'gestureView'", GesturePassWordView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmGesturePasswordActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gestureView = null;
    target.tvTips = null;
  }
}
