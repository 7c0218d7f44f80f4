/*
 * Binds a dialog layout whose ConstraintLayout root holds three TextViews: leftButton, rightButton
 * and tips. Both inflate overloads build the layout and then run bind on the result; bind can also
 * be used on an existing view tree. The binding holds references only, and bind ensures that each
 * field is non-null by throwing when any child ID is absent.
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

public final class DialogTitleContentLeftRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView tips;

  private DialogTitleContentLeftRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftButton, @NonNull TextView rightButton, @NonNull TextView tips) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleContentLeftRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleContentLeftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_title_content_left_right, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by inflate so the local root, not parent, is what gets
      // bound; parent must be non-null in this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleContentLeftRightBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's ID for the error message.
    int id;
    missingId: {
      id = R.id.left_button;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      // Reached only if left_button was found; if this lookup fails the thrown message names
      // right_button and tips is never checked.
      id = R.id.right_button;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      return new DialogTitleContentLeftRightBinding((ConstraintLayout) rootView, leftButton,
          rightButton, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
