/*
 * Holds the views of R.layout.activity_icon_shorthand_details_card, a LinearLayout with an
 * AppTitleBar, a FrameLayout, a Banner and two TextViews, as final fields. Callers get an instance
 * through inflate, which inflates the layout and forwards the root, or through bind on an existing
 * root. bind checks the five children in declaration order and throws on the first one absent, so
 * every field of a returned instance is set.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;
import com.to.aboomy.pager2banner.Banner;

public final class ActivityIconShorthandDetailsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final FrameLayout flCsjView;

  @NonNull
  public final Banner iconCardBanner;

  @NonNull
  public final TextView tvThisIndex;

  @NonNull
  public final TextView tvThisSize;

  private ActivityIconShorthandDetailsCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull FrameLayout flCsjView,
      @NonNull Banner iconCardBanner, @NonNull TextView tvThisIndex, @NonNull TextView tvThisSize) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.flCsjView = flCsjView;
    this.iconCardBanner = iconCardBanner;
    this.tvThisIndex = tvThisIndex;
    this.tvThisSize = tvThisSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIconShorthandDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconShorthandDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own root instead of
    // parent, which is what bind expects. Any attaching happens in the next step, where parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_icon_shorthand_details_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIconShorthandDetailsCardBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.flCsjView;
      FrameLayout flCsjView = ViewBindings.findChildViewById(rootView, id);
      if (flCsjView == null) {
        break missingId;
      }

      id = R.id.iconCardBanner;
      // The result is typed by the assignment, so a view of another class under this id fails with
      // ClassCastException rather than returning null.
      Banner iconCardBanner = ViewBindings.findChildViewById(rootView, id);
      if (iconCardBanner == null) {
        break missingId;
      }

      id = R.id.tvThisIndex;
      TextView tvThisIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvThisIndex == null) {
        break missingId;
      }

      id = R.id.tvThisSize;
      TextView tvThisSize = ViewBindings.findChildViewById(rootView, id);
      if (tvThisSize == null) {
        break missingId;
      }

      return new ActivityIconShorthandDetailsCardBinding((LinearLayout) rootView, appTitleBar,
          flCsjView, iconCardBanner, tvThisIndex, tvThisSize);
    }
    // Reached only through a break, with id set to the child that was not found. For example, it
    // is R.id.iconCardBanner when appTitleBar and flCsjView were found but the banner was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
