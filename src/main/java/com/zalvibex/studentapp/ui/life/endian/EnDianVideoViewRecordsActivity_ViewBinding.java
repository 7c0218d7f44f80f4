/*
 * Connects an EnDianVideoViewRecordsActivity to its layout. The constructor looks up four views by
 * resource id and stores them in the activity's fields. It also wires three clickable views so
 * that each click is forwarded to the activity's onClick(View). Those three views are also kept in
 * this object's own fields, because unbind() needs them to detach their listeners. Construction
 * must happen once the activity's views exist, since every lookup is required and fails when an id
 * is absent, and unbind() may be called only once.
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

public class EnDianVideoViewRecordsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null here is how a second unbind() call is detected.
   */
  private EnDianVideoViewRecordsActivity target;

  private View frameToolbarLeftView;

  private View imgSearchView;

  private View imgEnDianBuyVideoView;

  /**
   * The one-argument form searches from the window's decor view, so ids anywhere in the activity's
   * view tree are found.
   */
  @UiThread
  public EnDianVideoViewRecordsActivity_ViewBinding(EnDianVideoViewRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnDianVideoViewRecordsActivity_ViewBinding(final EnDianVideoViewRecordsActivity target,
      View source) {
    this.target = target;

    View view;
    target.llNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'llNotData'", LinearLayout.class);
    target.tvNotDataTips = Utils.findRequiredViewAsType(source, R.id.tvNotDataTips, "field 'tvNotDataTips'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.frame_toolbar_left, "method 'onClick'");
    frameToolbarLeftView = view;
    // Each listener is debounced so rapid repeat taps do not each reach onClick. The clicked view
    // is passed through so onClick can tell the three sources apart by id.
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
    view = Utils.findRequiredView(source, R.id.imgEnDianBuyVideo, "method 'onClick'");
    imgEnDianBuyVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnDianVideoViewRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind() call hit the exception
    // above.
    this.target = null;

    target.llNotData = null;
    target.tvNotDataTips = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    frameToolbarLeftView.setOnClickListener(null);
    frameToolbarLeftView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    imgEnDianBuyVideoView.setOnClickListener(null);
    imgEnDianBuyVideoView = null;
  }
}
