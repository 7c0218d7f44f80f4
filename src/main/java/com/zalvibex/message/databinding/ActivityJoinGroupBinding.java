/*
 * Inflates R.layout.activity_join_group and binds an ImageFilterView, two text views and a nested
 * title binding into a holder. Both inflate paths hand the inflated root to bind. bind checks the
 * four IDs in constructor order and throws a NullPointerException naming the first missing one.
 * The root must be a ConstraintLayout, and every field of a returned instance is non-null.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class ActivityJoinGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ImageFilterView from the ConstraintLayout utils package. The view at R.id.iv_group_header must
   * be that class, or the cast in bind fails.
   */
  @NonNull
  public final ImageFilterView ivGroupHeader;

  /**
   * Nested binding for the included title layout found at R.id.layout_title.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvJoin;

  /**
   * Private, so only bind creates instances, and only once every lookup has passed.
   */
  private ActivityJoinGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivGroupHeader, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull TextView tvGroupName, @NonNull TextView tvJoin) {
    this.rootView = rootView;
    this.ivGroupHeader = ivGroupHeader;
    this.layoutTitle = layoutTitle;
    this.tvGroupName = tvGroupName;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned and bound.
    // addView below performs any attach.
    View root = inflater.inflate(R.layout.activity_join_group, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinGroupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_group_header;
      ImageFilterView ivGroupHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupHeader == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title's nested bind runs before tv_group_name and tv_join are checked.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout here throws ClassCastException for any other root
      // class.
      return new ActivityJoinGroupBinding((ConstraintLayout) rootView, ivGroupHeader,
          binding_layoutTitle, tvGroupName, tvJoin);
    }
    // id names the failed lookup. For example, a missing tv_join is reported only after the first
    // three lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
