/*
 * Holds the views of layout_message_left_moment_content: a ConstraintLayout root and nine required
 * children, including a nested ConstraintLayout, two ImageFilterViews, one ImageView and five
 * TextViews. Each inflate overload produces the view tree, and bind fills the fields by walking
 * the ids in a fixed order. The walk ends either at the constructor with all nine found or at a
 * NullPointerException naming the first missing id, so no partly filled holder escapes.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class LayoutMessageLeftMomentContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageFilterView header;

  /**
   * icon is a plain ImageView while image below is an ImageFilterView; bind casts each lookup to
   * these exact declared types.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView momentName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  private LayoutMessageLeftMomentContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView countDown, @NonNull TextView duration,
      @NonNull ImageFilterView header, @NonNull ImageView icon, @NonNull ImageFilterView image,
      @NonNull TextView momentName, @NonNull TextView name, @NonNull TextView text) {
    this.rootView = rootView;
    this.content = content;
    this.countDown = countDown;
    this.duration = duration;
    this.header = header;
    this.icon = icon;
    this.image = image;
    this.momentName = momentName;
    this.name = name;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageLeftMomentContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form, equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageLeftMomentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_left_moment_content, parent, false);
    // Adding happens after inflation, so the root joins parent only here; a null parent with
    // attachToParent true throws at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageLeftMomentContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.content;
      // Lookups run in field order, content first; the first null result ends the search and skips
      // every later id.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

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

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.moment_name;
      TextView momentName = ViewBindings.findChildViewById(rootView, id);
      if (momentName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Every local is non-null by this point, matching the @NonNull annotations on the
      // constructor and fields.
      return new LayoutMessageLeftMomentContentBinding((ConstraintLayout) rootView, content,
          countDown, duration, header, icon, image, momentName, name, text);
    }
    // Example: with duration and text both absent, id still holds duration, since the walk stopped
    // there, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
