/*
 * Holds typed references to the views of the include_toolbar layout: one root LinearLayout with
 * three FrameLayouts for the left, title and right areas, the three TextViews inside them, and an
 * all_toolbar container. Callers get an instance from inflate, which inflates the layout and
 * passes it to bind, or call bind on a view that is already inflated. bind looks up each required
 * child by ID. If any child is missing, it throws with that ID's resource name, so a successfully
 * built instance never holds a null view.
 */
package com.telbelix.student.databinding;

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

import com.telbelix.student.R;

public final class IncludeToolbarBinding implements ViewBinding {
  /**
   * This is the same object as includeToolbar, because bind uses the root itself for that field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout allToolbar;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FrameLayout frameToolbarLeft;

  @NonNull
  public final FrameLayout frameToolbarRight;

  @NonNull
  public final LinearLayout includeToolbar;

  @NonNull
  public final TextView toolbarLeft;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final TextView toolbarTitle;

  private IncludeToolbarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout allToolbar,
      @NonNull FrameLayout flTitle, @NonNull FrameLayout frameToolbarLeft,
      @NonNull FrameLayout frameToolbarRight, @NonNull LinearLayout includeToolbar,
      @NonNull TextView toolbarLeft, @NonNull TextView toolbarRight,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.allToolbar = allToolbar;
    this.flTitle = flTitle;
    this.frameToolbarLeft = frameToolbarLeft;
    this.frameToolbarRight = frameToolbarRight;
    this.includeToolbar = includeToolbar;
    this.toolbarLeft = toolbarLeft;
    this.toolbarRight = toolbarRight;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root parameters are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so when the block is left early this variable holds
    // the ID of the view that was not found.
    int id;
    // Any missing child breaks out of this labelled block to the throw below, and only a complete
    // set of views reaches the return inside it.
    missingId: {
      id = R.id.all_toolbar;
      FrameLayout allToolbar = ViewBindings.findChildViewById(rootView, id);
      if (allToolbar == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.frame_toolbar_left;
      FrameLayout frameToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (frameToolbarLeft == null) {
        break missingId;
      }

      id = R.id.frame_toolbar_right;
      FrameLayout frameToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (frameToolbarRight == null) {
        break missingId;
      }

      // The include_toolbar ID belongs to the root view itself, so it is cast rather than searched
      // for among the children; a root of another type would throw ClassCastException.
      LinearLayout includeToolbar = (LinearLayout) rootView;

      id = R.id.toolbar_left;
      TextView toolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_right;
      TextView toolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRight == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new IncludeToolbarBinding((LinearLayout) rootView, allToolbar, flTitle,
          frameToolbarLeft, frameToolbarRight, includeToolbar, toolbarLeft, toolbarRight,
          toolbarTitle);
    }
    // For example, a layout without toolbar_title reaches this line with id set to that ID, and
    // the message names its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
