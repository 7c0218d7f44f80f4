/*
 * Binds the include_toolbar_bg_transparent_text_white layout to typed fields: four FrameLayouts,
 * three TextViews, and the root LinearLayout, which is stored both as rootView and as
 * includeToolbar. inflate loads the layout without attaching it during inflation and hands the
 * result to bind. bind looks up the seven child ids in field order and builds the binding only
 * when every lookup succeeds. The first missing id ends the lookups and is named in a
 * NullPointerException.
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

public final class IncludeToolbarBgTransparentTextWhiteBinding implements ViewBinding {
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

  /**
   * Same object as rootView; kept as a separate public field so callers can reach the root by this
   * name.
   */
  @NonNull
  public final LinearLayout includeToolbar;

  @NonNull
  public final TextView toolbarLeft;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final TextView toolbarTitle;

  private IncludeToolbarBgTransparentTextWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout allToolbar, @NonNull FrameLayout flTitle,
      @NonNull FrameLayout frameToolbarLeft, @NonNull FrameLayout frameToolbarRight,
      @NonNull LinearLayout includeToolbar, @NonNull TextView toolbarLeft,
      @NonNull TextView toolbarRight, @NonNull TextView toolbarTitle) {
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
  public static IncludeToolbarBgTransparentTextWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarBgTransparentTextWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the toolbar root and not the parent; adding it
    // to the parent happens next.
    View root = inflater.inflate(R.layout.include_toolbar_bg_transparent_text_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarBgTransparentTextWhiteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The resource ids use snake case, such as all_toolbar for allToolbar, so a renamed field does
    // not change which id is looked up.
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

      // Cast, not looked up, so id keeps R.id.frame_toolbar_right here and this step cannot fail
      // the lookup chain.
      LinearLayout includeToolbar = (LinearLayout) rootView;

      // Lookups resume after the root cast. A missing toolbar_left leaves id as R.id.toolbar_left
      // for the message.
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

      // includeToolbar and the first argument are the same root view.
      return new IncludeToolbarBgTransparentTextWhiteBinding((LinearLayout) rootView, allToolbar,
          flTitle, frameToolbarLeft, frameToolbarRight, includeToolbar, toolbarLeft, toolbarRight,
          toolbarTitle);
    }
    // id holds the first of the seven child ids that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
