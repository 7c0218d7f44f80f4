/*
 * Binds the cancellation-success screen to an UnRegisterAccountSuccessActivity. It fills the title
 * bar field and sends clicks on the go-home button to onClick(View); unbind() undoes both and
 * throws if called twice.
 */
package com.zalvibex.studentapp.ui.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public class UnRegisterAccountSuccessActivity_ViewBinding implements Unbinder {
  private UnRegisterAccountSuccessActivity target;

  /**
   * Held only so unbind() can remove the listener; the button has no field on the activity.
   */
  private View btnGoHomeView;

  /**
   * The decor view is the lookup root, so the content view must already be set.
   */
  public UnRegisterAccountSuccessActivity_ViewBinding(UnRegisterAccountSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnRegisterAccountSuccessActivity_ViewBinding(
      final UnRegisterAccountSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.appTitleBar = Utils.findRequiredViewAsType(source, R.id.appTitleBar, "field 'appTitleBar'", AppTitleBar.class);
    view = Utils.findRequiredView(source, R.id.btnGoHome, "method 'onClick'");
    btnGoHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnRegisterAccountSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitleBar = null;

    btnGoHomeView.setOnClickListener(null);
    btnGoHomeView = null;
  }
}
