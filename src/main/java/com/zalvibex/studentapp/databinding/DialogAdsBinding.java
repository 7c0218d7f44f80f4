/*
 * Holds references to the ad dialog's Banner pager and close button. inflate creates the dialog
 * layout and passes its root to bind. bind finds the banner, then btnClose, and throws with the
 * name of the first one missing. bind casts the root to LinearLayout, so the layout must use that
 * type at its top.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.to.aboomy.pager2banner.Banner;

public final class DialogAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageButton btnClose;

  private DialogAdsBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageButton btnClose) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the view is added afterwards, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id on the view that was absent. For example, a missing close button
    // reports R.id.btnClose, because the banner was already found.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      return new DialogAdsBinding((LinearLayout) rootView, banner, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
