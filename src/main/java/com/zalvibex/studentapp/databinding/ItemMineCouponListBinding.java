/*
 * Binds the coupon list item layout's views to typed fields. Inflating goes through bind, which
 * looks up eight children by id and fails on the first one that is absent, naming its resource id.
 * The ninth field, navCoupon, is not looked up: it is the FrameLayout root itself, so it and
 * getRoot() return the same object. The fields are set once by the private constructor and stay
 * fixed.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.RoundImageView;

public final class ItemMineCouponListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView imgCouponPhoto;

  @NonNull
  public final ImageView imgCouponStatus;

  /**
   * Same object as rootView; it is taken from the root, not found by a lookup.
   */
  @NonNull
  public final FrameLayout navCoupon;

  @NonNull
  public final TextView tvBuyCoupon;

  @NonNull
  public final TextView tvCardStoreName;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvCouponValidity;

  @NonNull
  public final TextView tvMoney;

  private ItemMineCouponListBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView imgCouponPhoto, @NonNull ImageView imgCouponStatus,
      @NonNull FrameLayout navCoupon, @NonNull TextView tvBuyCoupon,
      @NonNull TextView tvCardStoreName, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponType, @NonNull TextView tvCouponValidity,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.imgCouponPhoto = imgCouponPhoto;
    this.imgCouponStatus = imgCouponStatus;
    this.navCoupon = navCoupon;
    this.tvBuyCoupon = tvBuyCoupon;
    this.tvCardStoreName = tvCardStoreName;
    this.tvCouponName = tvCouponName;
    this.tvCouponType = tvCouponType;
    this.tvCouponValidity = tvCouponValidity;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root FrameLayout, which is also navCoupon.
    return rootView;
  }

  @NonNull
  public static ItemMineCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added to parent
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_mine_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCouponListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Any absent view breaks to the shared error path below with id still set to the one that
    // failed.
    missingId: {
      id = R.id.imgCouponPhoto;
      // The lookup result is cast to the declared type, so if the layout's view with this id is
      // not a RoundImageView, a ClassCastException is thrown here rather than the missing-view
      // error.
      RoundImageView imgCouponPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponPhoto == null) {
        break missingId;
      }

      id = R.id.imgCouponStatus;
      ImageView imgCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponStatus == null) {
        break missingId;
      }

      // No lookup and no null check here: findChildViewById searches only below the root, so the
      // root's own id would not be found by it. The cast throws ClassCastException if the root is
      // not a FrameLayout.
      FrameLayout navCoupon = (FrameLayout) rootView;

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

      // rootView is cast again here, so the rootView and navCoupon fields end up holding the same
      // view.
      return new ItemMineCouponListBinding((FrameLayout) rootView, imgCouponPhoto, imgCouponStatus,
          navCoupon, tvBuyCoupon, tvCardStoreName, tvCouponName, tvCouponType, tvCouponValidity,
          tvMoney);
    }
    // Reached only after a break, when id holds the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
