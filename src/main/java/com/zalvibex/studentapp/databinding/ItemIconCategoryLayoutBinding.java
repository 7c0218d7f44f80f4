/*
 * Binds a category layout: a LinearLayout root containing two nested LinearLayouts and two text
 * views found by id. inflate creates the view and passes it to bind. bind checks
 * icon_group_layout, icon_num_tv, icon_title and right_all_layout in that order and throws naming
 * the first one missing. Fields map the snake-case layout ids to camel-case names.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class ItemIconCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout iconGroupLayout;

  @NonNull
  public final TextView iconNumTv;

  @NonNull
  public final TextView iconTitle;

  @NonNull
  public final LinearLayout rightAllLayout;

  private ItemIconCategoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iconGroupLayout, @NonNull TextView iconNumTv,
      @NonNull TextView iconTitle, @NonNull LinearLayout rightAllLayout) {
    this.rootView = rootView;
    this.iconGroupLayout = iconGroupLayout;
    this.iconNumTv = iconNumTv;
    this.iconTitle = iconTitle;
    this.rightAllLayout = rightAllLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives layout params to the inflated root. Attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_icon_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconCategoryLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.icon_group_layout;
      // The result type comes from the declared variable, so a view with this id that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout iconGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconGroupLayout == null) {
        break missingId;
      }

      id = R.id.icon_num_tv;
      TextView iconNumTv = ViewBindings.findChildViewById(rootView, id);
      if (iconNumTv == null) {
        break missingId;
      }

      id = R.id.icon_title;
      TextView iconTitle = ViewBindings.findChildViewById(rootView, id);
      if (iconTitle == null) {
        break missingId;
      }

      // If right_all_layout is the only view missing, the three earlier lookups still run before
      // the break.
      id = R.id.right_all_layout;
      LinearLayout rightAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightAllLayout == null) {
        break missingId;
      }

      return new ItemIconCategoryLayoutBinding((LinearLayout) rootView, iconGroupLayout, iconNumTv,
          iconTitle, rightAllLayout);
    }
    // Resolves id, the id of the lookup that failed, to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
