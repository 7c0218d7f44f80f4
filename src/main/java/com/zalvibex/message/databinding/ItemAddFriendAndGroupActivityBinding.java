/*
 * Binds the item_add_friend_and_group_activity layout. inflate creates the view tree, and bind
 * finds its five required children by id and hands them, with the ConstraintLayout root, to the
 * private constructor. Callers then read the public fields instead of calling findViewById, and
 * the object keeps no other state.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class ItemAddFriendAndGroupActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accept;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private ItemAddFriendAndGroupActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accept, @NonNull ImageView header, @NonNull TextView refuse,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.accept = accept;
    this.header = header;
    this.refuse = refuse;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFriendAndGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFriendAndGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the attach step below is the only place the root joins
    // parent; parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.item_add_friend_and_group_activity, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups stop at the first null. For example, a layout lacking both refuse and title
   * reports only refuse, because refuse is searched first.
   */
  @NonNull
  public static ItemAddFriendAndGroupActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.accept;
      TextView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemAddFriendAndGroupActivityBinding((ConstraintLayout) rootView, accept, header,
          refuse, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
