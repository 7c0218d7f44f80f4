/*
 * Binds the nine required child views of activity_old_promo_code to typed final fields of a
 * binding rooted at a LinearLayout. The inflate overloads inflate detached, attach through addView
 * when asked, and pass the root to bind. bind searches the ids in declaration order and throws a
 * NullPointerException naming the first one missing; it constructs the binding only after all nine
 * are found.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public final class ActivityOldPromoCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnShare;

  /**
   * ffQrCodeLayout and llQrCodeLayout are both LinearLayout and bound from different ids; callers
   * must pick the right one, since the types do not tell them apart.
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

  /**
   * Private; parameters line up with the fields one to one, and bind is the only caller.
   */
  private ActivityOldPromoCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull Button btnSave, @NonNull Button btnShare,
      @NonNull LinearLayout ffQrCodeLayout, @NonNull ImageView imgHeader,
      @NonNull ImageView imgQrCode, @NonNull LinearLayout llQrCodeLayout,
      @NonNull TextView tvMobile, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.btnSave = btnSave;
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
  public static ActivityOldPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params and is attached through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_old_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldPromoCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      // A failing lookup breaks out with id still set to this value, so the message would name
      // btnSave and the seven lookups after it never run.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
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

      // Argument order must match the constructor; several neighbours share a type (two Buttons,
      // two ImageViews, two LinearLayouts, two TextViews), so a swap would still compile.
      return new ActivityOldPromoCodeBinding((LinearLayout) rootView, appTitleBar, btnSave, btnShare,
          ffQrCodeLayout, imgHeader, imgQrCode, llQrCodeLayout, tvMobile, tvName);
    }
    // getResourceName yields the full package:type/entry name of the id left in id by the failing
    // step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
