/*
 * Binds item_circle_trends_list, a LinearLayout entry with a user header and name, a trend title
 * and release time, and an image RecyclerView. It also holds a coupon area with photo, name, type,
 * validity, money and buy texts, plus navCircle and navCoupons containers. inflate builds the view
 * tree and delegates to bind, which looks up fifteen children one by one and casts the root once
 * for llContent. The lookups stop at the first null and report that id. Only when all of them
 * succeed does bind return the binding, with every final field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.RoundImageView;

public final class ItemCircleTrendsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image RecyclerView is found by id like the other views; its adapter and layout manager are
   * not set here.
   */
  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final RoundImageView imgCouponPhoto;

  @NonNull
  public final ImageView imgUserHeader;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout navCircle;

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
  public final TextView tvTrendsTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor takes references that are already resolved. bind is its only caller, so every
   * argument is non-null.
   */
  private ItemCircleTrendsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imageRecycler, @NonNull RoundImageView imgCouponPhoto,
      @NonNull ImageView imgUserHeader, @NonNull LinearLayout llContent,
      @NonNull LinearLayout navCircle, @NonNull LinearLayout navCoupons,
      @NonNull TextView tvBuyCoupon, @NonNull TextView tvCardStoreName,
      @NonNull TextView tvCircleName, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponType, @NonNull TextView tvCouponValidity,
      @NonNull TextView tvMoney, @NonNull TextView tvReleaseTime,
      @NonNull TextView tvTrendsTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imageRecycler = imageRecycler;
    this.imgCouponPhoto = imgCouponPhoto;
    this.imgUserHeader = imgUserHeader;
    this.llContent = llContent;
    this.navCircle = navCircle;
    this.navCoupons = navCoupons;
    this.tvBuyCoupon = tvBuyCoupon;
    this.tvCardStoreName = tvCardStoreName;
    this.tvCircleName = tvCircleName;
    this.tvCouponName = tvCouponName;
    this.tvCouponType = tvCouponType;
    this.tvCouponValidity = tvCouponValidity;
    this.tvMoney = tvMoney;
    this.tvReleaseTime = tvReleaseTime;
    this.tvTrendsTitle = tvTrendsTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same LinearLayout that llContent holds.
    return rootView;
  }

  @NonNull
  public static ItemCircleTrendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleTrendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding explicitly keeps the layout root as
    // bind's input. With attach set to true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.item_circle_trends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleTrendsListBinding bind(@NonNull View rootView) {
    int id;
    // All fifteen lookups share one id variable, so the first check that breaks leaves its id
    // there for the error message, and later ids are never searched.
    missingId: {
      id = R.id.imageRecycler;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.imgCouponPhoto;
      RoundImageView imgCouponPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponPhoto == null) {
        break missingId;
      }

      id = R.id.imgUserHeader;
      ImageView imgUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHeader == null) {
        break missingId;
      }

      // llContent is the root cast to LinearLayout, not a child lookup, so it cannot trigger the
      // break. A root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout llContent = (LinearLayout) rootView;

      // navCircle and navCoupons are looked up by id under the root; a layout that lacks either
      // one stops binding with that id named.
      id = R.id.navCircle;
      LinearLayout navCircle = ViewBindings.findChildViewById(rootView, id);
      if (navCircle == null) {
        break missingId;
      }

      id = R.id.navCoupons;
      LinearLayout navCoupons = ViewBindings.findChildViewById(rootView, id);
      if (navCoupons == null) {
        break missingId;
      }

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

      // tvMoney is another required TextView; the binding formats nothing and only stores the
      // reference.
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

      // The arguments follow the constructor's parameter order. Swapping two TextViews here would
      // still compile but would wire the texts to the wrong fields.
      return new ItemCircleTrendsListBinding((LinearLayout) rootView, imageRecycler,
          imgCouponPhoto, imgUserHeader, llContent, navCircle, navCoupons, tvBuyCoupon,
          tvCardStoreName, tvCircleName, tvCouponName, tvCouponType, tvCouponValidity, tvMoney,
          tvReleaseTime, tvTrendsTitle, tvUserName);
    }
    // getResourceName can itself throw Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
