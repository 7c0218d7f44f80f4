/*
 * Binds the item_contacts_recycler_header layout, whose children include two title and image
 * pairs, several counts, a ConstraintLayout Group and an included layout held as a nested
 * LayoutHeaderTitleTagBinding. inflate builds the tree and passes its root to bind, which checks
 * every child in order and then calls the private constructor. The ids bg_contacts_count and
 * tv_contacts_count are the same app-wide ids that ItemContactsRecyclerFoodBinding looks up, so
 * each binding finds them only within its own root. Apart from these references, no state is kept.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class ItemContactsRecyclerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgContactsCount;

  /**
   * A nested binding for the included layout found under R.id.coach; its views are read through
   * this object rather than as a View.
   */
  @NonNull
  public final LayoutHeaderTitleTagBinding coach;

  @NonNull
  public final ImageView friendHeader;

  @NonNull
  public final TextView friendTitle;

  /**
   * A ConstraintLayout Group helper. Changing its visibility applies to the views it references,
   * so it must be found like any other child.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView groupHeader;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final TextView tvContactsCount;

  @NonNull
  public final TextView tvFriendRequest;

  @NonNull
  public final TextView tvGroupCount;

  /**
   * Typed as plain View, as are bgContactsCount and viewGroup, so any view class under these ids
   * is accepted.
   */
  @NonNull
  public final View viewFriend;

  @NonNull
  public final View viewGroup;

  private ItemContactsRecyclerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgContactsCount, @NonNull LayoutHeaderTitleTagBinding coach,
      @NonNull ImageView friendHeader, @NonNull TextView friendTitle, @NonNull Group group,
      @NonNull ImageView groupHeader, @NonNull TextView groupTitle,
      @NonNull TextView tvContactsCount, @NonNull TextView tvFriendRequest,
      @NonNull TextView tvGroupCount, @NonNull View viewFriend, @NonNull View viewGroup) {
    this.rootView = rootView;
    this.bgContactsCount = bgContactsCount;
    this.coach = coach;
    this.friendHeader = friendHeader;
    this.friendTitle = friendTitle;
    this.group = group;
    this.groupHeader = groupHeader;
    this.groupTitle = groupTitle;
    this.tvContactsCount = tvContactsCount;
    this.tvFriendRequest = tvFriendRequest;
    this.tvGroupCount = tvGroupCount;
    this.viewFriend = viewFriend;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_contacts_recycler_header, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search order is fixed. A null at any step breaks to the throw, and a view of the wrong
   * class fails its assignment with ClassCastException.
   */
  @NonNull
  public static ItemContactsRecyclerHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bg_contacts_count;
      View bgContactsCount = ViewBindings.findChildViewById(rootView, id);
      if (bgContactsCount == null) {
        break missingId;
      }

      id = R.id.coach;
      View coach = ViewBindings.findChildViewById(rootView, id);
      if (coach == null) {
        break missingId;
      }
      // The included layout is bound before friend_header is searched, so its own lookups run in
      // the middle of this sequence.
      LayoutHeaderTitleTagBinding binding_coach = LayoutHeaderTitleTagBinding.bind(coach);

      id = R.id.friend_header;
      ImageView friendHeader = ViewBindings.findChildViewById(rootView, id);
      if (friendHeader == null) {
        break missingId;
      }

      id = R.id.friend_title;
      TextView friendTitle = ViewBindings.findChildViewById(rootView, id);
      if (friendTitle == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_header;
      ImageView groupHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupHeader == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.tv_contacts_count;
      TextView tvContactsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsCount == null) {
        break missingId;
      }

      id = R.id.tv_friend_request;
      TextView tvFriendRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendRequest == null) {
        break missingId;
      }

      id = R.id.tv_group_count;
      TextView tvGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCount == null) {
        break missingId;
      }

      id = R.id.view_friend;
      View viewFriend = ViewBindings.findChildViewById(rootView, id);
      if (viewFriend == null) {
        break missingId;
      }

      id = R.id.view_group;
      View viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve children were found.
      return new ItemContactsRecyclerHeaderBinding((ConstraintLayout) rootView, bgContactsCount,
          binding_coach, friendHeader, friendTitle, group, groupHeader, groupTitle, tvContactsCount,
          tvFriendRequest, tvGroupCount, viewFriend, viewGroup);
    }
    // id is the failed lookup. For example, if group is absent but friend_title was found, the
    // message names group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
