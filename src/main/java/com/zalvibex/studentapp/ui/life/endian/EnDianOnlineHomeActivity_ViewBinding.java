/*
 * Wires EnDianOnlineHomeActivity's annotated fields to views found under a root view and routes
 * five clickable views into the activity's onClick. The one-argument constructor uses the window's
 * decor view as that root, so the content view must already be set. Click targets are kept in
 * private fields so unbind can detach their listeners. unbind also nulls the activity's view
 * fields and may run only once.
 */
package com.zalvibex.studentapp.ui.life.endian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.AutoHeightViewPager;

public class EnDianOnlineHomeActivity_ViewBinding implements Unbinder {
  private EnDianOnlineHomeActivity target;

  private View tvNotDataTipsView;

  private View imgMoreView;

  private View frameToolbarLeftView;

  private View tvXmMoreView;

  private View imgSearchView;

  /**
   * Must run after setContentView; otherwise the required lookups find nothing and throw.
   */
  public EnDianOnlineHomeActivity_ViewBinding(EnDianOnlineHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnDianOnlineHomeActivity_ViewBinding(final EnDianOnlineHomeActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view has another type, and the quoted
    // text names the field in that error.
    target.llNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'llNotData'", LinearLayout.class);
    target.llXm = Utils.findRequiredViewAsType(source, R.id.llXm, "field 'llXm'", LinearLayout.class);
    View view;
    // A view that is both a field and a click target is looked up once, cast for the field, and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.tvNotDataTips, "field 'tvNotDataTips' and method 'onClick'");
    target.tvNotDataTips = Utils.castView(view, R.id.tvNotDataTips, "field 'tvNotDataTips'", TextView.class);
    tvNotDataTipsView = view;
    // Clicks pass through a debouncing listener that drops rapid repeats before calling
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMore, "field 'mImgMore' and method 'onClick'");
    target.mImgMore = Utils.castView(view, R.id.imgMore, "field 'mImgMore'", ImageView.class);
    imgMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mXmRecycler = Utils.findRequiredViewAsType(source, R.id.xmRecycler, "field 'mXmRecycler'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", AutoHeightViewPager.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
    // This view has no field; only its click listener is installed, and the view is kept so unbind
    // can remove it.
    view = Utils.findRequiredView(source, R.id.frame_toolbar_left, "method 'onClick'");
    frameToolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvXmMore, "method 'onClick'");
    tvXmMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSearch, "method 'onClick'");
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EnDianOnlineHomeActivity target = this.target;
    // target is nulled before anything else, so a second unbind fails this check instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNotData = null;
    target.llXm = null;
    target.tvNotDataTips = null;
    target.mImgMore = null;
    target.mXmRecycler = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mRefresh = null;

    // Removing the listeners means these views no longer reach back into the activity through its
    // onClick.
    tvNotDataTipsView.setOnClickListener(null);
    tvNotDataTipsView = null;
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;
    frameToolbarLeftView.setOnClickListener(null);
    frameToolbarLeftView = null;
    tvXmMoreView.setOnClickListener(null);
    tvXmMoreView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}
