/*
 * Binds a MineKe2Ke3VideoActivity's sliding tab strip and non-scrolling pager to its fields by
 * view id, and clears both fields on unbind. The one-argument constructor searches the window's
 * decor view, so it only works after the activity's content view is set.
 */
package com.zalvibex.studentapp.ui.mine;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;

public class MineKe2Ke3VideoActivity_ViewBinding implements Unbinder {
  private MineKe2Ke3VideoActivity target;

  @UiThread
  public MineKe2Ke3VideoActivity_ViewBinding(MineKe2Ke3VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineKe2Ke3VideoActivity_ViewBinding(MineKe2Ke3VideoActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vpFragment, "field 'vpFragment'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MineKe2Ke3VideoActivity target = this.target;
    // A second unbind call throws, because the target reference is nulled during the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.vpFragment = null;
  }
}
