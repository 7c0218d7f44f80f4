/*
 * Gives typed access to the eight named views of the activity_promo_code layout, whose root must
 * be a LinearLayout. Both inflate overloads inflate that layout and hand the result to bind. bind
 * finds each view by ID below the root and builds the binding only when all eight are present. If
 * any is absent it throws a NullPointerException that names the first missing view.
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
import com.zalvibex.widget.AppTitleBar;

public final class ActivityPromoCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  /**
   * btnShare is declared and looked up as a TextView, so only TextView methods are available on
   * it.
   */
  @NonNull
  public final TextView btnShare;

  /**
   * ffQrCodeLayout and llQrCodeLayout are both LinearLayouts and are told apart only by their IDs.
   */
  @NonNull
  public final LinearLayout ffQrCodeLayout;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final LinearLayout llQrCodeLayout;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  private ActivityPromoCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull TextView btnShare,
      @NonNull LinearLayout ffQrCodeLayout, @NonNull ImageView imgHeader,
      @NonNull ImageView imgQrCode, @NonNull LinearLayout llQrCodeLayout, @NonNull TextView tvMobile,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.btnShare = btnShare;
    this.ffQrCodeLayout = ffQrCodeLayout;
    this.imgHeader = imgHeader;
    this.imgQrCode = imgQrCode;
    this.llQrCodeLayout = llQrCodeLayout;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the caller must attach
    // it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true the parent is
    // required non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // id always holds the ID of the lookup in progress, so on a break it names the first view not
    // found; a layout lacking imgHeader and tvName reports imgHeader, since it is checked first.
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ffQrCodeLayout;
      LinearLayout ffQrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ffQrCodeLayout == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.imgQrCode;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.llQrCodeLayout;
      LinearLayout llQrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llQrCodeLayout == null) {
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

      // The two ImageViews and the two LinearLayouts each share a type, so this argument order is
      // the only thing tying each field to its view.
      return new ActivityPromoCodeBinding((LinearLayout) rootView, appTitleBar, btnShare,
          ffQrCodeLayout, imgHeader, imgQrCode, llQrCodeLayout, tvMobile, tvName);
    }
    // Converts the stored ID into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
