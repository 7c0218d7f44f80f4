/*
 * Holds the views of R.layout.activity_invalid_coupons, a LinearLayout with an AppTitleBar and a
 * RecyclerView named rvMyGold, as final fields. inflate builds the tree and forwards its root to
 * bind, which resolves both children by id in order and throws on the first one missing.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public final class ActivityInvalidCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final RecyclerView rvMyGold;

  private ActivityInvalidCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull RecyclerView rvMyGold) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.rvMyGold = rvMyGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvalidCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvalidCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new root rather than parent, so bind receives the
    // right view. parent, if any, lends layout params, and the attach step below needs it
    // non-null.
    View root = inflater.inflate(R.layout.activity_invalid_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvalidCouponsBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.rvMyGold;
      RecyclerView rvMyGold = ViewBindings.findChildViewById(rootView, id);
      if (rvMyGold == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root element is a LinearLayout.
      return new ActivityInvalidCouponsBinding((LinearLayout) rootView, appTitleBar, rvMyGold);
    }
    // When rvMyGold is the missing child, id is R.id.rvMyGold and the message gives that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
