/*
 * Binds item_ads_list, a LinearLayout row holding a RoundImageView and an ad status text. inflate
 * creates the view tree and hands it to bind. bind looks up img, casts the root for llAds, then
 * looks up tvAdsStatus. A null from either lookup jumps to code that throws with the missing id's
 * resource name.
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
import com.zalvibex.widget.RoundImageView;

public final class ItemAdsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final TextView tvAdsStatus;

  private ItemAdsListBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView img,
      @NonNull LinearLayout llAds, @NonNull TextView tvAdsStatus) {
    this.rootView = rootView;
    this.img = img;
    this.llAds = llAds;
    this.tvAdsStatus = tvAdsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the row layout params based on the parent, and leaves
    // adding it to the caller or to the attachToParent branch.
    View root = inflater.inflate(R.layout.item_ads_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // llAds and rootView refer to the same LinearLayout, so a change made through one shows
      // through the other.
      LinearLayout llAds = (LinearLayout) rootView;

      id = R.id.tvAdsStatus;
      TextView tvAdsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsStatus == null) {
        break missingId;
      }

      return new ItemAdsListBinding((LinearLayout) rootView, img, llAds, tvAdsStatus);
    }
    // The local variable shares the label's name, which Java allows because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
