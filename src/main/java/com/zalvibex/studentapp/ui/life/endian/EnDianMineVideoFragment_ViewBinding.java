/*
 * ButterKnife binding for EnDianMineVideoFragment. The constructor finds the placeholder, content
 * layout, tab layout and pager by ID and assigns them to the fragment's fields. unbind sets those
 * fields back to null and throws if it is called twice.
 */
package com.zalvibex.studentapp.ui.life.endian;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;

public class EnDianMineVideoFragment_ViewBinding implements Unbinder {
  private EnDianMineVideoFragment target;

  @UiThread
  public EnDianMineVideoFragment_ViewBinding(EnDianMineVideoFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the ID is missing from the layout or the view has
    // a different type.
    target.llNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'llNotData'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.detailsTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.detailsViewPager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    EnDianMineVideoFragment target = this.target;
    // target is nulled after the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNotData = null;
    target.llContent = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
