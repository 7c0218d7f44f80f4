/*
 * Binds the tab strip, pager and title bar of MineVideoActivity's layout into its fields, and
 * clears them again on unbind. The one-argument constructor looks the views up under the window's
 * decor view, so the content view must already be set when it runs.
 */
package com.zalvibex.studentapp.ui.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;
import com.zalvibex.widget.AppTitleBar;

public class MineVideoActivity_ViewBinding implements Unbinder {
  private MineVideoActivity target;

  public MineVideoActivity_ViewBinding(MineVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineVideoActivity_ViewBinding(MineVideoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must hold
    // all three ids.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mAppTitleBar = Utils.findRequiredViewAsType(source, R.id.appTitleBar, "field 'mAppTitleBar'", AppTitleBar.class);
  }

  @Override
  public void unbind() {
    MineVideoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mAppTitleBar = null;
  }
}
