/*
 * Connects GestureLoginActivity's annotated fields and its click handler to views in the inflated
 * layout, and undoes that in unbind. The one-argument constructor searches the activity window's
 * decor view. Each lookup fails with the quoted field name if the view is missing or has the wrong
 * type.
 */
package com.zalvibex.studentapp.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.login.gesture.GesturePassWordView;
import com.zalvibex.widget.AppTitleBar;

public class GestureLoginActivity_ViewBinding implements Unbinder {
  private GestureLoginActivity target;

  /**
   * Kept only so unbind can remove the click listener it installs on tvOtherLogin.
   */
  private View view7f0a0a46;

  public GestureLoginActivity_ViewBinding(GestureLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GestureLoginActivity_ViewBinding(GestureLoginActivity target, View source) {
    this.target = target;

    View view;
    target.gestureView = Utils.findRequiredViewAsType(source, R.id.gestureView, "field 'gestureView'", GesturePassWordView.class);
    target.appTitleBar = Utils.findRequiredViewAsType(source, R.id.appTitleBar, "field 'appTitleBar'", AppTitleBar.class);
    view = Utils.findRequiredView(source, R.id.tvOtherLogin, "field 'tvOtherLogin' and method 'onClick'");
    target.tvOtherLogin = Utils.castView(view, R.id.tvOtherLogin, "field 'tvOtherLogin'", TextView.class);
    view7f0a0a46 = view;
    // The debouncing listener filters rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
  }

  @Override
  public void unbind() {
    GestureLoginActivity target = this.target;
    // A second call to unbind fails here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.gestureView = null;
    target.appTitleBar = null;
    target.tvOtherLogin = null;
    target.tvMobile = null;

    view7f0a0a46.setOnClickListener(null);
    view7f0a0a46 = null;
  }
}
