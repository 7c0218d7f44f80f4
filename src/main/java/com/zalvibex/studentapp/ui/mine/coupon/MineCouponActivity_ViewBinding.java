/*
 * Binds the tab strip, pager and title bar of MineCouponActivity from a source view and nulls them
 * in unbind. Binding must run after setContentView, and unbind may be called only once.
 */
package com.zalvibex.studentapp.ui.mine.coupon;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;
import com.zalvibex.widget.AppTitleBar;

public class MineCouponActivity_ViewBinding implements Unbinder {
  private MineCouponActivity target;

  public MineCouponActivity_ViewBinding(MineCouponActivity target) {
    // Searches the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MineCouponActivity_ViewBinding(MineCouponActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mAppTitleBar = Utils.findRequiredViewAsType(source, R.id.appTitleBar, "field 'mAppTitleBar'", AppTitleBar.class);
  }

  @Override
  public void unbind() {
    MineCouponActivity target = this.target;
    // The first unbind cleared target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mAppTitleBar = null;
  }
}
