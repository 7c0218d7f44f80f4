/*
 * Gives typed access to the five views of a friend request row: content text, header image, the
 * ivSex icon, a status text and a title. inflate builds the tree and passes its root to bind,
 * which looks up the views in that order under the root. The first one that is absent stops the
 * search, and its id name goes into a NullPointerException. Only when all five are found is the
 * root cast to ConstraintLayout and wrapped with them in a new binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

/**
 * Binding for R.layout.item_friend_request_activity, one friend request with its state button.
 */
public final class ItemFriendRequestActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageFilterView header;

  /**
   * A plain ImageView, unlike the header's ImageFilterView, so any ImageView subclass carrying
   * this id passes the lookup.
   */
  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  private ItemFriendRequestActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull ImageFilterView header, @NonNull ImageView ivSex,
      @NonNull TextView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.header = header;
    this.ivSex = ivSex;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendRequestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendRequestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root that bind expects.
    // Attaching happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_friend_request_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendRequestActivityBinding bind(@NonNull View rootView) {
    // The first id not found under rootView ends the search and is named in the exception.
    int id;
    // The order of the checks decides the message. With ivSex and title both missing, the break
    // fires at iv_sex, and that is the only id reported.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemFriendRequestActivityBinding((ConstraintLayout) rootView, content, header,
          ivSex, status, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
