/*
 * Binds the item_create_group_activity_group layout by finding six required children by id under a
 * ConstraintLayout root and storing them in public final fields. Both inflate overloads end in
 * bind, so the same checks always apply. A missing child throws a NullPointerException naming it,
 * and a wrong class fails with ClassCastException.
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

public final class ItemCreateGroupActivityGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupTitle;

  /**
   * Typed as ImageFilterView under the app-wide R.id.header. This matches
   * ItemAddFriendAndGroupBinding, but the id is read as ImageView in
   * ItemAddFriendAndGroupActivityBinding.
   */
  @NonNull
  public final ImageFilterView header;

  /**
   * A plain View, as is viewBg, so any view class under this id is accepted.
   */
  @NonNull
  public final View selectStatus;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewBg;

  private ItemCreateGroupActivityGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupTitle, @NonNull ImageFilterView header, @NonNull View selectStatus,
      @NonNull TextView tag, @NonNull TextView title, @NonNull View viewBg) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
    this.header = header;
    this.selectStatus = selectStatus;
    this.tag = tag;
    this.title = title;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateGroupActivityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateGroupActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the attach step below is the only one.
    View root = inflater.inflate(R.layout.item_create_group_activity_group, parent, false);
    // A null parent with attachToParent true ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The children are checked in declaration order; the first null one stops the search and is the
   * one reported.
   */
  @NonNull
  public static ItemCreateGroupActivityGroupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.group_title;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.header;
      ImageFilterView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.select_status;
      View selectStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectStatus == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemCreateGroupActivityGroupBinding((ConstraintLayout) rootView, groupTitle, header,
          selectStatus, tag, title, viewBg);
    }
    // For example, if select_status and tag are both missing, id is R.id.select_status, because
    // that lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
