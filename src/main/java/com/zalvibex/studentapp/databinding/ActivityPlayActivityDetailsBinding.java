/*
 * Binds the thirteen named views of the activity_play_activity_details layout, under a
 * LinearLayout root, into final fields. The two inflate overloads build the view tree and pass it
 * to bind. bind is also usable on a tree that already exists. It resolves every view by ID in a
 * fixed order, and it either returns a binding whose fields are all non-null or throws for the
 * first view it cannot find. Nothing here sets text, images or visibility; the caller fills the
 * views after binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public final class ActivityPlayActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final ImageView imgQrCode;

  /**
   * llFailed and scSuccess are both required at bind time, whichever of them the screen shows;
   * bind changes no view's visibility, so choosing between them is left to the caller.
   */
  @NonNull
  public final LinearLayout llFailed;

  @NonNull
  public final NestedScrollView scSuccess;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDepositDesc;

  @NonNull
  public final TextView tvFailedDesc;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPayDeposit;

  private ActivityPlayActivityDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull ImageView imgQrCode,
      @NonNull LinearLayout llFailed, @NonNull NestedScrollView scSuccess,
      @NonNull TextView tvAddress, @NonNull TextView tvClassType, @NonNull TextView tvDate,
      @NonNull TextView tvDepositDesc, @NonNull TextView tvFailedDesc, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvOrderNum, @NonNull TextView tvPayDeposit) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.imgQrCode = imgQrCode;
    this.llFailed = llFailed;
    this.scSuccess = scSuccess;
    this.tvAddress = tvAddress;
    this.tvClassType = tvClassType;
    this.tvDate = tvDate;
    this.tvDepositDesc = tvDepositDesc;
    this.tvFailedDesc = tvFailedDesc;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
    this.tvPayDeposit = tvPayDeposit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root are not applied, because the
    // inflater has no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent; the root is then added by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_play_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayActivityDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Each of the thirteen lookups searches below rootView and stores its ID in id first, so a
    // break carries the failing ID out of the block. Order decides what is reported: if tvDate and
    // tvMobile are both absent, the message names tvDate.
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.imgQrCode;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.llFailed;
      LinearLayout llFailed = ViewBindings.findChildViewById(rootView, id);
      if (llFailed == null) {
        break missingId;
      }

      id = R.id.scSuccess;
      NestedScrollView scSuccess = ViewBindings.findChildViewById(rootView, id);
      if (scSuccess == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvClassType;
      TextView tvClassType = ViewBindings.findChildViewById(rootView, id);
      if (tvClassType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDepositDesc;
      TextView tvDepositDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositDesc == null) {
        break missingId;
      }

      id = R.id.tvFailedDesc;
      TextView tvFailedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedDesc == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvPayDeposit;
      TextView tvPayDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDeposit == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the nine TextViews from tvAddress
      // to tvPayDeposit share one type, so swapping two of them would still compile but bind each
      // field to the wrong view.
      return new ActivityPlayActivityDetailsBinding((LinearLayout) rootView, appTitleBar, imgQrCode,
          llFailed, scSuccess, tvAddress, tvClassType, tvDate, tvDepositDesc, tvFailedDesc,
          tvMobile, tvName, tvOrderNum, tvPayDeposit);
    }
    // Only reached through a break, so id is the first missing view's ID and getResourceName gives
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
