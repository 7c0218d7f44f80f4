/*
 * Binds the item_add_friend_and_group layout by finding six required children by id and storing
 * them, with the ConstraintLayout root, in public final fields. inflate creates the tree and
 * always routes through bind, so both entry points apply the same checks. A missing child throws a
 * NullPointerException naming its id, and a child of the wrong class fails with
 * ClassCastException.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class ItemAddFriendAndGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView fromApp;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing. It is still required
   * here, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Typed as ImageFilterView. R.id.header is an app-wide id that
   * ItemAddFriendAndGroupActivityBinding reads as a plain ImageView, so each layout must use the
   * class its own binding expects.
   */
  @NonNull
  public final ImageFilterView header;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView title;

  private ItemAddFriendAndGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView fromApp, @NonNull Guideline guideline,
      @NonNull ImageFilterView header, @NonNull ImageView ivSex, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.fromApp = fromApp;
    this.guideline = guideline;
    this.header = header;
    this.ivSex = ivSex;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFriendAndGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFriendAndGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_add_friend_and_group, parent, false);
    // A true attachToParent with a null parent ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The children are searched in declaration order, and the first null one is the one named in the
   * exception.
   */
  @NonNull
  public static ItemAddFriendAndGroupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.from_app;
      TextView fromApp = ViewBindings.findChildViewById(rootView, id);
      if (fromApp == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header;
      ImageFilterView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemAddFriendAndGroupBinding((ConstraintLayout) rootView, address, fromApp,
          guideline, header, ivSex, title);
    }
    // id holds the failed lookup. For example, if ivSex is missing, the message names iv_sex even
    // when title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
