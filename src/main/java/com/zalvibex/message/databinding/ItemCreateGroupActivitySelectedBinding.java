/*
 * A view binding for a layout with one required child: inflate builds the tree, and bind either
 * finds header under the root or throws an exception naming the id it lacks.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

/**
 * Binding for R.layout.item_create_group_activity_selected, one chosen member's avatar.
 */
public final class ItemCreateGroupActivitySelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView header;

  private ItemCreateGroupActivitySelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateGroupActivitySelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateGroupActivitySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params only. The explicit
    // addView then needs a non-null parent whenever attaching.
    View root = inflater.inflate(R.layout.item_create_group_activity_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateGroupActivitySelectedBinding bind(@NonNull View rootView) {
    // With a single view there is only one id to check, so the error is raised straight away
    // rather than through a labelled block.
    int id = R.id.header;
    ImageFilterView header = ViewBindings.findChildViewById(rootView, id);
    if (header == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise.
    return new ItemCreateGroupActivitySelectedBinding((ConstraintLayout) rootView, header);
  }
}
