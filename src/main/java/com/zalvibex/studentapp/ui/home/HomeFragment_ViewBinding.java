/*
 * Connects the home fragment's tab layout, pager and text fields to views under a caller-supplied
 * root and sends clicks from four views to the fragment's onClick. There is only a constructor
 * that takes an explicit source view, and every lookup throws if an id is missing or the class
 * does not match. unbind works once: it nulls the fields, detaches the four listeners and throws
 * if called again.
 */
package com.zalvibex.studentapp.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Held for unbind; btnScanView and imgMessageView back views that get no field on the fragment,
   * so only these references can clear their listeners.
   */
  private View tvLocationNameView;

  private View tvCarView;

  private View btnScanView;

  private View imgMessageView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the tab layout is not under source or is of another class.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vpFragment, "field 'vpFragment'", NoScrollViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvLocationName, "field 'tvLocationName' and method 'onClick'");
    target.tvLocationName = Utils.castView(view, R.id.tvLocationName, "field 'tvLocationName'", TextView.class);
    tvLocationNameView = view;
    // The listener captures the final target and forwards the debounced click to onClick, which
    // has to tell the four views apart by p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCar, "field 'tvCar' and method 'onClick'");
    target.tvCar = Utils.castView(view, R.id.tvCar, "field 'tvCar'", TextView.class);
    tvCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The unread-count text is bound as a field only, with no click handling.
    target.tv_unread_count = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tv_unread_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnScan, "method 'onClick'");
    btnScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMessage, "method 'onClick'");
    imgMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // One-shot guard: a second call throws because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.vpFragment = null;
    target.tvLocationName = null;
    target.tvCar = null;
    target.tv_unread_count = null;

    // Listeners come off before the references are dropped so the views stop holding the fragment
    // through the captured target.
    tvLocationNameView.setOnClickListener(null);
    tvLocationNameView = null;
    tvCarView.setOnClickListener(null);
    tvCarView = null;
    btnScanView.setOnClickListener(null);
    btnScanView = null;
    imgMessageView.setOnClickListener(null);
    imgMessageView = null;
  }
}
