/*
 * Binds gestureView and appTitleBar on SettingGesturePasswordActivity, looking them up by id under
 * a root view (by default the decor view), and attaches no listeners. unbind sets both fields to
 * null and throws if the binding has already been cleared.
 */
package com.zalvibex.studentapp.ui.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.login.gesture.GesturePassWordView;
import com.zalvibex.widget.AppTitleBar;

public class SettingGesturePasswordActivity_ViewBinding implements Unbinder {
  private SettingGesturePasswordActivity target;

  public SettingGesturePasswordActivity_ViewBinding(SettingGesturePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingGesturePasswordActivity_ViewBinding(SettingGesturePasswordActivity target,
      View source) {
    this.target = target;

    target.gestureView = Utils.findRequiredViewAsType(source, R.id.gestureView, "field 'gestureView'", GesturePassWordView.class);
    target.appTitleBar = Utils.findRequiredViewAsType(source, R.id.appTitleBar, "field 'appTitleBar'", AppTitleBar.class);
  }

  @Override
  public void unbind() {
    SettingGesturePasswordActivity target = this.target;
    // A second unbind fails here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gestureView = null;
    target.appTitleBar = null;
  }
}
