/*
 * Wraps an inflated video message layout so callers reach its root and five child views through
 * typed fields. Both inflate overloads build the view tree and pass it to bind, which is the only
 * path that constructs an instance. bind either finds every required child or throws, so a binding
 * never holds a null view.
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

public final class LayoutMessageLeftVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageFilterView header;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageFilterView snapshot;

  /**
   * Private, so every instance comes from bind after all five children have been checked for null.
   */
  private LayoutMessageLeftVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countDown, @NonNull TextView duration, @NonNull ImageFilterView header,
      @NonNull TextView name, @NonNull ImageFilterView snapshot) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.duration = duration;
    this.header = header;
    this.name = name;
    this.snapshot = snapshot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageLeftVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container builds layout params for the root, so the root's layout
    // attributes from the XML do not apply until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageLeftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so the returned
    // view is always this layout's root, never the parent.
    View root = inflater.inflate(R.layout.layout_message_left_video, parent, false);
    // A true flag needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageLeftVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.count_down;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.header;
      ImageFilterView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.snapshot;
      ImageFilterView snapshot = ViewBindings.findChildViewById(rootView, id);
      if (snapshot == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a root of another class throws
      // ClassCastException here.
      return new LayoutMessageLeftVideoBinding((ConstraintLayout) rootView, countDown, duration,
          header, name, snapshot);
    }
    // Reached only by a break, with id still set to the lookup that failed. If count_down is found
    // but duration is not, the message names duration and the later children are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
