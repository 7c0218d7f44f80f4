/*
 * Binds the item_create_group_activity_header layout, whose single required child is the
 * select_group text under a ConstraintLayout root. inflate builds the tree and passes it to bind,
 * which checks that child and builds the instance.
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

public final class ItemCreateGroupActivityHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectGroup;

  private ItemCreateGroupActivityHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectGroup) {
    this.rootView = rootView;
    this.selectGroup = selectGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateGroupActivityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateGroupActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only shapes the root's LayoutParams, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_create_group_activity_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required view there is no labeled block: a null result throws at once, naming
   * select_group through getResourceName.
   */
  @NonNull
  public static ItemCreateGroupActivityHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.select_group;
    TextView selectGroup = ViewBindings.findChildViewById(rootView, id);
    if (selectGroup == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires the layout's root to be a ConstraintLayout, or the cast throws ClassCastException.
    return new ItemCreateGroupActivityHeaderBinding((ConstraintLayout) rootView, selectGroup);
  }
}
