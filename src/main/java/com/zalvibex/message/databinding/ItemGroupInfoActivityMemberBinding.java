/*
 * Gives typed access to the views of one member cell in the group info grid: the member image, a
 * label text and a level text. The inflate overloads build the tree and forward its root to bind,
 * which looks up the three views under the root in that order. If any is absent, bind resolves
 * that id's resource name and throws NullPointerException with it. Otherwise it returns a binding
 * whose final fields hold the root and the three views.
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

/**
 * Binding for R.layout.item_group_info_activity_member, one member cell of the group info grid.
 */
public final class ItemGroupInfoActivityMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView groupMember;

  @NonNull
  public final TextView groupMemberLabel;

  @NonNull
  public final TextView groupMemberLevel;

  private ItemGroupInfoActivityMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView groupMember, @NonNull TextView groupMemberLabel,
      @NonNull TextView groupMemberLevel) {
    this.rootView = rootView;
    this.groupMember = groupMember;
    this.groupMemberLabel = groupMemberLabel;
    this.groupMemberLevel = groupMemberLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupInfoActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupInfoActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the cell's own root. addView then attaches it
    // on request, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_group_info_activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupInfoActivityMemberBinding bind(@NonNull View rootView) {
    // The first id not found under rootView ends the search and is named in the exception.
    int id;
    // Example: with only group_member_level absent, the first two checks pass, id is
    // R.id.group_member_level at the break, and that name appears in the message.
    missingId: {
      id = R.id.group_member;
      ImageFilterView groupMember = ViewBindings.findChildViewById(rootView, id);
      if (groupMember == null) {
        break missingId;
      }

      id = R.id.group_member_label;
      TextView groupMemberLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberLabel == null) {
        break missingId;
      }

      id = R.id.group_member_level;
      TextView groupMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberLevel == null) {
        break missingId;
      }

      return new ItemGroupInfoActivityMemberBinding((ConstraintLayout) rootView, groupMember,
          groupMemberLabel, groupMemberLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
