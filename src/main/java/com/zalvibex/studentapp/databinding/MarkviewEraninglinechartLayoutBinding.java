/*
 * Wraps the markview_eraninglinechart_layout tree, a LinearLayout with two text views with ids
 * xTime_tv and xValues_tv, in an object holding typed references to them. Both inflate forms build
 * the tree and hand it to bind. bind requires both ids and throws, naming the first one absent.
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

public final class MarkviewEraninglinechartLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView xTimeTv;

  @NonNull
  public final TextView xValuesTv;

  private MarkviewEraninglinechartLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView xTimeTv, @NonNull TextView xValuesTv) {
    this.rootView = rootView;
    this.xTimeTv = xTimeTv;
    this.xValuesTv = xValuesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkviewEraninglinechartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkviewEraninglinechartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only lends layout params here. Attaching is done by addView, so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.markview_eraninglinechart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkviewEraninglinechartLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run xTime_tv first, then xValues_tv. If both are missing, the break after xTime_tv
    // leaves id holding R.id.xTime_tv, so only that name is reported.
    missingId: {
      id = R.id.xTime_tv;
      TextView xTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (xTimeTv == null) {
        break missingId;
      }

      id = R.id.xValues_tv;
      TextView xValuesTv = ViewBindings.findChildViewById(rootView, id);
      if (xValuesTv == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new MarkviewEraninglinechartLayoutBinding((LinearLayout) rootView, xTimeTv,
          xValuesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
