/*
 * Gives typed access to item_csj_ads_list, a LinearLayout root containing one FrameLayout,
 * flCsjAds. inflate builds the views and hands the root to bind. bind returns a binding that holds
 * both references, or throws NullPointerException naming flCsjAds when that child cannot be found.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class ItemCsjAdsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCsjAds;

  private ItemCsjAdsListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCsjAds) {
    this.rootView = rootView;
    this.flCsjAds = flCsjAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCsjAdsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCsjAdsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the item root itself rather than the parent;
    // that root is what bind needs, and attaching is handled separately below.
    View root = inflater.inflate(R.layout.item_csj_ads_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCsjAdsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.flCsjAds;
      FrameLayout flCsjAds = ViewBindings.findChildViewById(rootView, id);
      if (flCsjAds == null) {
        break missingId;
      }

      // Reached only when flCsjAds exists; the root must also be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemCsjAdsListBinding((LinearLayout) rootView, flCsjAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
