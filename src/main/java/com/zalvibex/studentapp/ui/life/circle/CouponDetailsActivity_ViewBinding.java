/*
 * Connects CouponDetailsActivity to its layout. It finds every annotated view under the given
 * root, assigns it to the activity's field, and attaches click listeners that forward to the
 * activity's single onClick. Each view that received a listener is also kept here, so unbind can
 * clear both the activity's fields and those listeners. unbind may be called only once.
 */
package com.zalvibex.studentapp.ui.life.circle;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;
import com.to.aboomy.pager2banner.Banner;

public class CouponDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private CouponDetailsActivity target;

  /**
   * This field and the five below hold the six views that got click listeners, so unbind can
   * detach them.
   */
  private View view7f0a0aa5;

  private View view7f0a0aa8;

  private View view7f0a097a;

  private View view7f0a00e5;

  private View view7f0a0731;

  private View view7f0a030c;

  public CouponDetailsActivity_ViewBinding(CouponDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public CouponDetailsActivity_ViewBinding(final CouponDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    target.appTitleBar = Utils.findRequiredViewAsType(source, R.id.appTitleBar, "field 'appTitleBar'", AppTitleBar.class);
    target.mTvCurrPrice = Utils.findRequiredViewAsType(source, R.id.tvCurrPrice, "field 'mTvCurrPrice'", TextView.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'mTvOriginalPrice'", TextView.class);
    target.mTvCouponType = Utils.findRequiredViewAsType(source, R.id.tvCouponType, "field 'mTvCouponType'", TextView.class);
    target.mTvCouponName = Utils.findRequiredViewAsType(source, R.id.tvCouponName, "field 'mTvCouponName'", TextView.class);
    target.mTvInventory = Utils.findRequiredViewAsType(source, R.id.tvInventory, "field 'mTvInventory'", TextView.class);
    // Views that need both a field and a listener are found first and then cast, so the same View
    // reference can receive the listener.
    view = Utils.findRequiredView(source, R.id.tvAllStore, "field 'mTvAllStore' and method 'onClick'");
    target.mTvAllStore = Utils.castView(view, R.id.tvAllStore, "field 'mTvAllStore'", TextView.class);
    view7f0a097a = view;
    // Each of the six listeners calls target.onClick with the clicked view; onClick then decides
    // what to do by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'mTvStoreName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvStoreTel, "field 'mTvStoreTel' and method 'onClick'");
    target.mTvStoreTel = Utils.castView(view, R.id.tvStoreTel, "field 'mTvStoreTel'", TextView.class);
    view7f0a0aa8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvStoreStatus = Utils.findRequiredViewAsType(source, R.id.tvStoreStatus, "field 'mTvStoreStatus'", TextView.class);
    target.mTvStoreTiem = Utils.findRequiredViewAsType(source, R.id.tvStoreTime, "field 'mTvStoreTiem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvStoreAddress, "field 'mTvStoreAddress' and method 'onClick'");
    target.mTvStoreAddress = Utils.castView(view, R.id.tvStoreAddress, "field 'mTvStoreAddress'", TextView.class);
    view7f0a0aa5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRuleRecycler = Utils.findRequiredViewAsType(source, R.id.mRuleRecycler, "field 'mRuleRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnLq, "field 'mBtnLq' and method 'onClick'");
    target.mBtnLq = Utils.castView(view, R.id.btnLq, "field 'mBtnLq'", Button.class);
    view7f0a00e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navLq, "field 'mNavLq' and method 'onClick'");
    target.mNavLq = Utils.castView(view, R.id.navLq, "field 'mNavLq'", LinearLayout.class);
    view7f0a0731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // imgStoreTel has no field in the activity; it is looked up only to receive a listener.
    view = Utils.findRequiredView(source, R.id.imgStoreTel, "method 'onClick'");
    view7f0a030c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponDetailsActivity target = this.target;
    // A second call fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer points at views from this layout.
    target.mBanner = null;
    target.appTitleBar = null;
    target.mTvCurrPrice = null;
    target.mTvOriginalPrice = null;
    target.mTvCouponType = null;
    target.mTvCouponName = null;
    target.mTvInventory = null;
    target.mTvAllStore = null;
    target.mTvStoreName = null;
    target.mTvStoreTel = null;
    target.mTvStoreStatus = null;
    target.mTvStoreTiem = null;
    target.mTvStoreAddress = null;
    target.mRuleRecycler = null;
    target.mBtnLq = null;
    target.mNavLq = null;

    // Removing each listener drops the views' references to the listener, and through it to the
    // activity.
    view7f0a097a.setOnClickListener(null);
    view7f0a097a = null;
    view7f0a0aa8.setOnClickListener(null);
    view7f0a0aa8 = null;
    view7f0a0aa5.setOnClickListener(null);
    view7f0a0aa5 = null;
    view7f0a00e5.setOnClickListener(null);
    view7f0a00e5 = null;
    view7f0a0731.setOnClickListener(null);
    view7f0a0731 = null;
    view7f0a030c.setOnClickListener(null);
    view7f0a030c = null;
  }
}
