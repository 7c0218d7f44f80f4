/*
 * Binds MineKe2Ke3VideoFragment's tab layout and pager from the given root view. Construction
 * throws if either id is missing or of another type. unbind clears both fields once and throws if
 * it is called a second time.
 */
package com.zalvibex.studentapp.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;

public class MineKe2Ke3VideoFragment_ViewBinding implements Unbinder {
  private MineKe2Ke3VideoFragment target;

  @UiThread
  public MineKe2Ke3VideoFragment_ViewBinding(MineKe2Ke3VideoFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vpFragment, "field 'vpFragment'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineKe2Ke3VideoFragment target = this.target;
    // A nulled target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.vpFragment = null;
  }
}
