/*
 * Binds CircleTrendsDetailsActivity's annotated fields to views under a root view. Taps on the
 * back image, buy button, coupon card, circle card and share text all go to the activity's single
 * onClick. A lookup throws if a required id is missing or of the wrong class, and the message
 * names the field. The five clickable views are stored so that unbind, which may run once, can
 * clear their listeners after nulling the activity's fields.
 */
package com.zalvibex.studentapp.ui.life.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.RoundImageView;
import com.to.aboomy.pager2banner.Banner;

public class CircleTrendsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind nulls it, which is how a second call is detected.
   */
  private CircleTrendsDetailsActivity target;

  /**
   * Clickable views kept for listener removal: the back image here, then the buy button, coupon
   * card, circle card and share view.
   */
  private View view7f0a02c9;

  private View view7f0a09a3;

  private View view7f0a071f;

  private View view7f0a071a;

  private View view7f0a0a96;

  public CircleTrendsDetailsActivity_ViewBinding(CircleTrendsDetailsActivity target) {
    // Searches the window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each id under source in turn; an absent or mistyped view throws before the fields
   * after it are assigned.
   */
  public CircleTrendsDetailsActivity_ViewBinding(final CircleTrendsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mImgUserHeader = Utils.findRequiredViewAsType(source, R.id.imgUserHeader, "field 'mImgUserHeader'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'mTvUserName'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    target.mTvTrendsTitle = Utils.findRequiredViewAsType(source, R.id.tvTrendsTitle, "field 'mTvTrendsTitle'", TextView.class);
    target.mTvTrendsDesc = Utils.findRequiredViewAsType(source, R.id.tvTrendsDesc, "field 'mTvTrendsDesc'", TextView.class);
    target.mTvCircleName = Utils.findRequiredViewAsType(source, R.id.tvCircleName, "field 'mTvCircleName'", TextView.class);
    target.mTvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tvReleaseTime, "field 'mTvReleaseTime'", TextView.class);
    // Clickable views are found uncast first so the same view can be stored for unbinding, then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = Utils.castView(view, R.id.imgBack, "field 'mImgBack'", ImageView.class);
    view7f0a02c9 = view;
    // Debounced listeners ignore a tap that follows another too closely; every one delegates to
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgNotData = Utils.findRequiredViewAsType(source, R.id.imgNotData, "field 'mImgNotData'", ImageView.class);
    target.mTvNotDataTips = Utils.findRequiredViewAsType(source, R.id.tvNotDataTips, "field 'mTvNotDataTips'", TextView.class);
    target.mLlNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'mLlNotData'", LinearLayout.class);
    target.mNavContent = Utils.findRequiredViewAsType(source, R.id.navContent, "field 'mNavContent'", LinearLayout.class);
    target.mImgCouponPhoto = Utils.findRequiredViewAsType(source, R.id.imgCouponPhoto, "field 'mImgCouponPhoto'", RoundImageView.class);
    target.mTvCouponName = Utils.findRequiredViewAsType(source, R.id.tvCouponName, "field 'mTvCouponName'", TextView.class);
    target.mTvCouponValidity = Utils.findRequiredViewAsType(source, R.id.tvCouponValidity, "field 'mTvCouponValidity'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'mTvMoney'", TextView.class);
    target.mTvCouponType = Utils.findRequiredViewAsType(source, R.id.tvCouponType, "field 'mTvCouponType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBuyCoupon, "field 'mTvBuyCoupon' and method 'onClick'");
    target.mTvBuyCoupon = Utils.castView(view, R.id.tvBuyCoupon, "field 'mTvBuyCoupon'", TextView.class);
    view7f0a09a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCardStoreName = Utils.findRequiredViewAsType(source, R.id.tvCardStoreName, "field 'mTvCardStoreName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.navCoupons, "field 'mNavCoupons' and method 'onClick'");
    target.mNavCoupons = Utils.castView(view, R.id.navCoupons, "field 'mNavCoupons'", LinearLayout.class);
    view7f0a071f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navCircle, "field 'mNavCircle' and method 'onClick'");
    target.mNavCircle = Utils.castView(view, R.id.navCircle, "field 'mNavCircle'", LinearLayout.class);
    view7f0a071a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvShare has no field in the activity, so only the click method is wired and the view is kept
    // solely so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.tvShare, "method 'onClick'");
    view7f0a0a96 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CircleTrendsDetailsActivity target = this.target;
    // Throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree; the activity must not
    // use these views after unbinding.
    target.mImgUserHeader = null;
    target.mTvUserName = null;
    target.mBanner = null;
    target.mTvTrendsTitle = null;
    target.mTvTrendsDesc = null;
    target.mTvCircleName = null;
    target.mTvReleaseTime = null;
    target.mImgBack = null;
    target.mImgNotData = null;
    target.mTvNotDataTips = null;
    target.mLlNotData = null;
    target.mNavContent = null;
    target.mImgCouponPhoto = null;
    target.mTvCouponName = null;
    target.mTvCouponValidity = null;
    target.mTvMoney = null;
    target.mTvCouponType = null;
    target.mTvBuyCoupon = null;
    target.mTvCardStoreName = null;
    target.mNavCoupons = null;
    target.mNavCircle = null;

    // Removing each listener releases the anonymous classes that capture the final target
    // parameter.
    view7f0a02c9.setOnClickListener(null);
    view7f0a02c9 = null;
    view7f0a09a3.setOnClickListener(null);
    view7f0a09a3 = null;
    view7f0a071f.setOnClickListener(null);
    view7f0a071f = null;
    view7f0a071a.setOnClickListener(null);
    view7f0a071a = null;
    view7f0a0a96.setOnClickListener(null);
    view7f0a0a96 = null;
  }
}
