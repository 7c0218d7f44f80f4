/*
 * Binds dialog_private_tips to its ConstraintLayout root and two TextViews, open and title. Both
 * inflate overloads route through bind, which throws NullPointerException naming the first absent
 * ID.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class DialogPrivateTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView title;

  private DialogPrivateTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView open,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.open = open;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root comes back detached, with no layout
   * parameters taken from a parent.
   */
  @NonNull
  public static DialogPrivateTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_private_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks open before title, so a layout missing both reports open.
   */
  @NonNull
  public static DialogPrivateTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both lookups have already passed here, so a root that is not a ConstraintLayout fails with
      // ClassCastException, not the missing-view error.
      return new DialogPrivateTipsBinding((ConstraintLayout) rootView, open, title);
    }
    // id keeps the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
