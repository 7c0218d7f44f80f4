/*
 * Binds the activity_circle_trends_details layout to nineteen typed child views plus its
 * LinearLayout root. inflate builds the tree and hands the root to bind. bind looks each id up in
 * a fixed order, stops at the first one it cannot find, and throws a NullPointerException naming
 * it. When every lookup succeeds, bind passes the views to the private constructor, which stores
 * them in final fields. The fields include a RoundImageView from com.zalvibex.widget and a Banner
 * from the pager2banner library; this class only holds them and sets no content or listener.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.RoundImageView;
import com.to.aboomy.pager2banner.Banner;

/**
 * Holds one final field per child view, named after its id, for example tvMoney for the id
 * tvMoney.
 */
public final class ActivityCircleTrendsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RoundImageView imgCouponPhoto;

  @NonNull
  public final ImageView imgUserHeader;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final LinearLayout navCircle;

  @NonNull
  public final LinearLayout navContent;

  @NonNull
  public final LinearLayout navCoupons;

  @NonNull
  public final TextView tvBuyCoupon;

  @NonNull
  public final TextView tvCardStoreName;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvCouponValidity;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTrendsDesc;

  @NonNull
  public final TextView tvTrendsTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Thirteen parameters share the type TextView, so a swapped pair of arguments in bind would
   * still compile but fill the wrong fields; the argument order in bind must match this list.
   */
  private ActivityCircleTrendsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull RoundImageView imgCouponPhoto,
      @NonNull ImageView imgUserHeader, @NonNull Banner mBanner, @NonNull LinearLayout navCircle,
      @NonNull LinearLayout navContent, @NonNull LinearLayout navCoupons,
      @NonNull TextView tvBuyCoupon, @NonNull TextView tvCardStoreName,
      @NonNull TextView tvCircleName, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponType, @NonNull TextView tvCouponValidity, @NonNull TextView tvMoney,
      @NonNull TextView tvReleaseTime, @NonNull TextView tvShare, @NonNull TextView tvTrendsDesc,
      @NonNull TextView tvTrendsTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgCouponPhoto = imgCouponPhoto;
    this.imgUserHeader = imgUserHeader;
    this.mBanner = mBanner;
    this.navCircle = navCircle;
    this.navContent = navContent;
    this.navCoupons = navCoupons;
    this.tvBuyCoupon = tvBuyCoupon;
    this.tvCardStoreName = tvCardStoreName;
    this.tvCircleName = tvCircleName;
    this.tvCouponName = tvCouponName;
    this.tvCouponType = tvCouponType;
    this.tvCouponValidity = tvCouponValidity;
    this.tvMoney = tvMoney;
    this.tvReleaseTime = tvReleaseTime;
    this.tvShare = tvShare;
    this.tvTrendsDesc = tvTrendsDesc;
    this.tvTrendsTitle = tvTrendsTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleTrendsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so getRoot() must still be placed on screen by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleTrendsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root that bind expects
    // even when a parent is given; parent only supplies the layout params.
    View root = inflater.inflate(R.layout.activity_circle_trends_details, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleTrendsDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // The nineteen lookups either all succeed and return inside this block, or one breaks out and
    // leaves its id for the error path below.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCouponPhoto;
      // Each assignment casts to the variable's declared type, so a view of another class under
      // this id throws ClassCastException, not the missing-view error.
      RoundImageView imgCouponPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponPhoto == null) {
        break missingId;
      }

      id = R.id.imgUserHeader;
      ImageView imgUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHeader == null) {
        break missingId;
      }

      id = R.id.mBanner;
      // Like every lookup here, this searches beneath rootView for the id.
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.navCircle;
      LinearLayout navCircle = ViewBindings.findChildViewById(rootView, id);
      if (navCircle == null) {
        break missingId;
      }

      id = R.id.navContent;
      LinearLayout navContent = ViewBindings.findChildViewById(rootView, id);
      if (navContent == null) {
        break missingId;
      }

      id = R.id.navCoupons;
      LinearLayout navCoupons = ViewBindings.findChildViewById(rootView, id);
      if (navCoupons == null) {
        break missingId;
      }

      // Because the order is fixed, when tvBuyCoupon and tvShare are both absent, only tvBuyCoupon
      // is named in the exception.
      id = R.id.tvBuyCoupon;
      TextView tvBuyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCoupon == null) {
        break missingId;
      }

      id = R.id.tvCardStoreName;
      TextView tvCardStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStoreName == null) {
        break missingId;
      }

      id = R.id.tvCircleName;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvCouponType;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tvCouponValidity;
      TextView tvCouponValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValidity == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvReleaseTime;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTrendsDesc;
      TextView tvTrendsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendsDesc == null) {
        break missingId;
      }

      id = R.id.tvTrendsTitle;
      TextView tvTrendsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendsTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child is found, so a missing child is
      // reported first.
      return new ActivityCircleTrendsDetailsBinding((LinearLayout) rootView, imgBack,
          imgCouponPhoto, imgUserHeader, mBanner, navCircle, navContent, navCoupons, tvBuyCoupon,
          tvCardStoreName, tvCircleName, tvCouponName, tvCouponType, tvCouponValidity, tvMoney,
          tvReleaseTime, tvShare, tvTrendsDesc, tvTrendsTitle, tvUserName);
    }
    // Turns the failed id into its full name, for example com.zalvibex.studentapp:id/tvUserName,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
