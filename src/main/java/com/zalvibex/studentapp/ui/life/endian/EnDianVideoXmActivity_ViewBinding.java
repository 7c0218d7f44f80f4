/*
 * Attaches an EnDianVideoXmActivity to its layout. It fills the activity's view fields from the
 * given root and forwards clicks on the back area, the search icon and the empty-state view to the
 * activity's onClick(View). The empty-state view is looked up once and used both as the llNotData
 * field and as a click source. References to the three clickable views are held here so that
 * unbind() can remove their listeners after clearing the activity's fields.
 */
package com.zalvibex.studentapp.ui.life.endian;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;

/**
 * Binds four view fields and three click targets, all routed to onClick. unbind() resets each one.
 */
public class EnDianVideoXmActivity_ViewBinding implements Unbinder {
  private EnDianVideoXmActivity target;

  private View frameToolbarLeftView;

  private View imgSearchView;

  private View includeNotDataView;

  /**
   * Searching from the window's decor view reaches any id in the activity's layout once its
   * content view has been set.
   */
  @UiThread
  public EnDianVideoXmActivity_ViewBinding(EnDianVideoXmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnDianVideoXmActivity_ViewBinding(final EnDianVideoXmActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.includeNotData, "field 'llNotData' and method 'onClick'");
    // castView checks the already-found view against LinearLayout and fails, naming the field, if
    // the view is of another type.
    target.llNotData = Utils.castView(view, R.id.includeNotData, "field 'llNotData'", LinearLayout.class);
    includeNotDataView = view;
    // Debounced, so rapid repeat taps on the retry view do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNotDataTips = Utils.findRequiredViewAsType(source, R.id.tvNotDataTips, "field 'tvNotDataTips'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.frame_toolbar_left, "method 'onClick'");
    frameToolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSearch, "method 'onClick'");
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnDianVideoXmActivity target = this.target;
    // A second unbind() fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNotData = null;
    target.tvNotDataTips = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    frameToolbarLeftView.setOnClickListener(null);
    frameToolbarLeftView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    // Removing the listeners drops the anonymous classes, each of which holds the final target
    // reference.
    includeNotDataView.setOnClickListener(null);
    includeNotDataView = null;
  }
}
