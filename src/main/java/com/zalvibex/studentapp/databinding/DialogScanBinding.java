/*
 * Wraps the `dialog_scan` layout, whose root is a `ConstraintLayout`, exposing two image views, a
 * text label and a plain `View` with id center. `inflate` produces the tree and delegates to
 * `bind`. `bind` finds each child by id and returns the holder, or throws naming the first absent
 * id. The holder keeps only these references, so it is created once per inflated view and then
 * read through its fields.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class DialogScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addFriend;

  @NonNull
  public final TextView addFriendLabel;

  /**
   * Typed only as `View`, so any widget class carrying `R.id.center` in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View center;

  @NonNull
  public final ImageView onbind;

  private DialogScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addFriend,
      @NonNull TextView addFriendLabel, @NonNull View center, @NonNull ImageView onbind) {
    this.rootView = rootView;
    this.addFriend = addFriend;
    this.addFriendLabel = addFriendLabel;
    this.center = center;
    this.onbind = onbind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same root is returned whether attached or not; with `attachToParent` true it is appended
    // as the last child of `parent`.
    View root = inflater.inflate(R.layout.dialog_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each child is searched for below `rootView`, in field order, and the first missing one
      // ends the search.
      id = R.id.add_friend;
      ImageView addFriend = ViewBindings.findChildViewById(rootView, id);
      if (addFriend == null) {
        break missingId;
      }

      id = R.id.add_friend_label;
      TextView addFriendLabel = ViewBindings.findChildViewById(rootView, id);
      if (addFriendLabel == null) {
        break missingId;
      }

      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.onbind;
      ImageView onbind = ViewBindings.findChildViewById(rootView, id);
      if (onbind == null) {
        break missingId;
      }

      // `rootView` must be the `ConstraintLayout` root itself, not its parent or a descendant, or
      // this cast fails.
      return new DialogScanBinding((ConstraintLayout) rootView, addFriend, addFriendLabel, center,
          onbind);
    }
    // The message carries the resource name of whichever id was being looked up when the break
    // happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
