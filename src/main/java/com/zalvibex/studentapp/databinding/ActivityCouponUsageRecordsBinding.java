/*
 * Holds typed references to the views of the coupon usage record screen so callers don't repeat id
 * lookups. Either inflate overload builds the tree from R.layout.activity_coupon_usage_records and
 * hands it to bind. bind resolves the eleven child ids in a fixed order and passes them to the
 * private constructor; callers that already have the tree can call bind directly. Every reference
 * is final and set once, so a binding always points at the views it was built from. A missing id
 * makes bind throw instead of returning a partial binding.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;
import com.zalvibex.widget.RoundImageView;

public final class ActivityCouponUsageRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final RoundImageView imgCouponPhoto;

  @NonNull
  public final LinearLayout navCouponTitle;

  @NonNull
  public final TextView tvCouponClass;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponValidity;

  @NonNull
  public final TextView tvCurrPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserMobile;

  private ActivityCouponUsageRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull RoundImageView imgCouponPhoto,
      @NonNull LinearLayout navCouponTitle, @NonNull TextView tvCouponClass,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponValidity,
      @NonNull TextView tvCurrPrice, @NonNull TextView tvOriginalPrice, @NonNull TextView tvStore,
      @NonNull TextView tvTime, @NonNull TextView tvUserMobile) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.imgCouponPhoto = imgCouponPhoto;
    this.navCouponTitle = navCouponTitle;
    this.tvCouponClass = tvCouponClass;
    this.tvCouponName = tvCouponName;
    this.tvCouponValidity = tvCouponValidity;
    this.tvCurrPrice = tvCurrPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvStore = tvStore;
    this.tvTime = tvTime;
    this.tvUserMobile = tvUserMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponUsageRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes are not resolved against any
    // container, and the view comes back detached for the caller to place, for example through
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponUsageRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent is still
    // passed so the root receives layout params generated by that parent.
    View root = inflater.inflate(R.layout.activity_coupon_usage_records, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, and the view is added before bind
      // runs, so a failing bind leaves the view already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponUsageRecordsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Any break skips the return below and falls through to the throw, with id still holding the
    // id that just failed; since the lookups run in the order shown, only the first missing view
    // is reported.
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.imgCouponPhoto;
      RoundImageView imgCouponPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponPhoto == null) {
        break missingId;
      }

      id = R.id.navCouponTitle;
      LinearLayout navCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (navCouponTitle == null) {
        break missingId;
      }

      id = R.id.tvCouponClass;
      TextView tvCouponClass = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponClass == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvCouponValidity;
      TextView tvCouponValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValidity == null) {
        break missingId;
      }

      id = R.id.tvCurrPrice;
      TextView tvCurrPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvStore;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserMobile;
      TextView tvUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobile == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new ActivityCouponUsageRecordsBinding((LinearLayout) rootView, appTitleBar,
          imgCouponPhoto, navCouponTitle, tvCouponClass, tvCouponName, tvCouponValidity, tvCurrPrice,
          tvOriginalPrice, tvStore, tvTime, tvUserMobile);
    }
    // getResourceName turns the int id into its full name, so a missing R.id.tvStore is reported
    // as "<package>:id/tvStore" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
