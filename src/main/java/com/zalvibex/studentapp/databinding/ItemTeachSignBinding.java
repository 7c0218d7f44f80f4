package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

/**
 * Provided interface to ease the pain of working with view binding. It's safe to cast this
 * to specific binding types. Bindings should be used exclusively with direct view
 * operations.<p><b>Do not</b> use view binding with {@code DataBindingUtil} or include
 * {@code layout/item_teach_sign.xml} in data-binding layouts.</p>
 */
public final class ItemTeachSignBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, and it is also exposed as llSingIn, so both fields refer to the
   * same view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llSingIn;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvMust;

  private ItemTeachSignBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llSingIn,
      @NonNull TextView tvChapterName, @NonNull TextView tvMust) {
    this.rootView = rootView;
    this.llSingIn = llSingIn;
    this.tvChapterName = tvChapterName;
    this.tvMust = tvMust;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeachSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate. The caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeachSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root, not parent. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_teach_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeachSignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // llSingIn is the root itself and not a lookup, so it never triggers the missing-view error.
      // A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout llSingIn = (FrameLayout) rootView;

      // Only the two TextViews are looked up, in order, and the first missing one is reported.
      id = R.id.tvChapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvMust;
      TextView tvMust = ViewBindings.findChildViewById(rootView, id);
      if (tvMust == null) {
        break missingId;
      }

      return new ItemTeachSignBinding((FrameLayout) rootView, llSingIn, tvChapterName, tvMust);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
