/*
 * Gives typed access to the five views of a group member row: a level text, the header image, a
 * label text, a selection marker and the title. inflate creates the tree and hands its root to
 * bind. bind checks each view under the root in that order and throws NullPointerException naming
 * the first id it cannot find. Once all five are found, the root is cast to ConstraintLayout and
 * stored with them in a binding whose fields never change.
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
 * Binding for R.layout.item_group_member_activity, one member row with role and label tags.
 */
public final class ItemGroupMemberActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupLevel;

  @NonNull
  public final ImageFilterView header;

  @NonNull
  public final TextView label;

  /**
   * Declared as plain View, so any view class carrying this id passes the lookup; callers that
   * need a subclass must cast it themselves.
   */
  @NonNull
  public final View selectStatus;

  @NonNull
  public final TextView title;

  private ItemGroupMemberActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupLevel, @NonNull ImageFilterView header, @NonNull TextView label,
      @NonNull View selectStatus, @NonNull TextView title) {
    this.rootView = rootView;
    this.groupLevel = groupLevel;
    this.header = header;
    this.label = label;
    this.selectStatus = selectStatus;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the return value as the row root for bind.
    // Attaching happens only through addView below.
    View root = inflater.inflate(R.layout.item_group_member_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberActivityBinding bind(@NonNull View rootView) {
    // The first id not found under rootView ends the search and is named in the exception.
    int id;
    // The five checks run in order. If label and title are both missing, the break happens at
    // label and title is never looked up.
    missingId: {
      id = R.id.group_level;
      TextView groupLevel = ViewBindings.findChildViewById(rootView, id);
      if (groupLevel == null) {
        break missingId;
      }

      id = R.id.header;
      ImageFilterView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.select_status;
      View selectStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectStatus == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemGroupMemberActivityBinding((ConstraintLayout) rootView, groupLevel, header,
          label, selectStatus, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
