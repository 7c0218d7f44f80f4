/*
 * Binds the item_contacts_recycler_food layout: one background view and one count text under a
 * ConstraintLayout root. inflate creates the tree and passes the root to bind, which finds both
 * children by id and fails with a NullPointerException naming the first one it cannot find.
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

public final class ItemContactsRecyclerFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View bgContactsCount;

  @NonNull
  public final TextView tvContactsCount;

  private ItemContactsRecyclerFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgContactsCount, @NonNull TextView tvContactsCount) {
    this.rootView = rootView;
    this.bgContactsCount = bgContactsCount;
    this.tvContactsCount = tvContactsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsRecyclerFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsRecyclerFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, so the addView step below is the only way it joins parent.
    View root = inflater.inflate(R.layout.item_contacts_recycler_food, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If bg_contacts_count is missing, tv_contacts_count is never searched, and the message names
   * bg_contacts_count.
   */
  @NonNull
  public static ItemContactsRecyclerFoodBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bg_contacts_count;
      View bgContactsCount = ViewBindings.findChildViewById(rootView, id);
      if (bgContactsCount == null) {
        break missingId;
      }

      id = R.id.tv_contacts_count;
      TextView tvContactsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsCount == null) {
        break missingId;
      }

      return new ItemContactsRecyclerFoodBinding((ConstraintLayout) rootView, bgContactsCount,
          tvContactsCount);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
