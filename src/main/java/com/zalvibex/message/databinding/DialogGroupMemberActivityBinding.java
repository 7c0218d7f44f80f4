/*
 * Gives typed access to the five text views of the dialog_group_member_activity layout and to its
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which also accepts a
 * tree inflated elsewhere. bind looks up cancel, delete_member, mute_member, permission and
 * share_group in that order and throws on the first one that is absent.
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

/**
 * A view binding for the {@code dialog_group_member_activity.xml} layout.
 */
public final class DialogGroupMemberActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView deleteMember;

  @NonNull
  public final TextView muteMember;

  @NonNull
  public final TextView permission;

  @NonNull
  public final TextView shareGroup;

  /**
   * Only bind calls this, with five views it has already checked for null, and the constructor
   * stores them unchanged.
   */
  private DialogGroupMemberActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView deleteMember, @NonNull TextView muteMember,
      @NonNull TextView permission, @NonNull TextView shareGroup) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.deleteMember = deleteMember;
    this.muteMember = muteMember;
    this.permission = permission;
    this.shareGroup = shareGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes are not turned into
    // layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the view itself and makes it return the layout's root,
    // which bind needs rather than parent.
    View root = inflater.inflate(R.layout.dialog_group_member_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since this line runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupMemberActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A successful pass returns from inside this block, so the code after it is reached only
    // through a break, with id set to the lookup that returned null.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete_member;
      TextView deleteMember = ViewBindings.findChildViewById(rootView, id);
      if (deleteMember == null) {
        break missingId;
      }

      id = R.id.mute_member;
      TextView muteMember = ViewBindings.findChildViewById(rootView, id);
      if (muteMember == null) {
        break missingId;
      }

      id = R.id.permission;
      TextView permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.share_group;
      TextView shareGroup = ViewBindings.findChildViewById(rootView, id);
      if (shareGroup == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout, even when all five
      // children were found.
      return new DialogGroupMemberActivityBinding((ConstraintLayout) rootView, cancel, deleteMember,
          muteMember, permission, shareGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only share_group is absent, the four earlier lookups pass and the message ends in
    // id/share_group.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
