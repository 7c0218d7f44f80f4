/*
 * ButterKnife binding for AppHomeAdsDialog. It finds the banner and close button in a source view
 * and routes close clicks to onClick through a debouncing listener. unbind clears both fields and
 * the listener, and throws if it is called again.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.to.aboomy.pager2banner.Banner;

public class AppHomeAdsDialog_ViewBinding implements Unbinder {
  private AppHomeAdsDialog target;

  /**
   * Kept so unbind can detach the close button's listener.
   */
  private View view2131296318;

  public AppHomeAdsDialog_ViewBinding(AppHomeAdsDialog target) {
    // With no source given, views are found in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AppHomeAdsDialog_ViewBinding(final AppHomeAdsDialog target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageButton.class);
    view2131296318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppHomeAdsDialog target = this.target;
    // Clearing target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.btnClose = null;

    view2131296318.setOnClickListener(null);
    view2131296318 = null;
  }
}
