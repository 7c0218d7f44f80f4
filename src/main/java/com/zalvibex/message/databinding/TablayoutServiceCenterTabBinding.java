/*
 * Binds a custom tab view layout made of an ImageFilterView and a TextView. inflate builds
 * tablayout_service_center_tab and hands the root to bind. bind looks up both views by id and
 * either builds the binding or throws, naming the first one missing. Both paths give the same
 * result, so a caller can inflate a new tab view or bind one it already has.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class TablayoutServiceCenterTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageFilterView, so callers can use that class's methods on it without casting.
   */
  @NonNull
  public final ImageFilterView indicator;

  @NonNull
  public final TextView text;

  /**
   * Private, so only bind creates instances, and only after both views are found.
   */
  private TablayoutServiceCenterTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView indicator, @NonNull TextView text) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutServiceCenterTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tab root is free-standing and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutServiceCenterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the tab root, which bind needs; with attach set the
    // inflater would return the parent.
    View root = inflater.inflate(R.layout.tablayout_service_center_tab, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutServiceCenterTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Searches indicator first, then text; if indicator is missing, text is never looked up.
    missingId: {
      id = R.id.indicator;
      ImageFilterView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The tab root must be a ConstraintLayout for this cast to succeed.
      return new TablayoutServiceCenterTabBinding((ConstraintLayout) rootView, indicator, text);
    }
    // If indicator is found but text is not, id is R.id.text here, and the exception ends with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
