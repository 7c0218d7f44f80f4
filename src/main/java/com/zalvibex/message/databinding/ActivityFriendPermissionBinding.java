/*
 * Gives typed access to the views of the activity_friend_permission layout. Both inflate overloads
 * build the view tree and pass it to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks up each required child by ID in a fixed order and fails on the first one
 * that is absent. Only when every lookup succeeds does it build the instance through the private
 * constructor. The instance holds the ConstraintLayout root, five ImageViews, two TextViews and a
 * nested LayoutTitleBinding.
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

public final class ActivityFriendPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView findCardSwitch;

  @NonNull
  public final ImageView findGroupSwitch;

  @NonNull
  public final ImageView findMeSwitch;

  @NonNull
  public final ImageView findPhoneSwitch;

  @NonNull
  public final ImageView findQrcodeSwitch;

  @NonNull
  public final TextView findWay;

  /**
   * The included title layout is wrapped in its own binding, so its child views are reached
   * through this field rather than being declared here.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView upgrade;

  /**
   * Private, so instances only come from bind, which has already confirmed that each argument was
   * found.
   */
  private ActivityFriendPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView findCardSwitch, @NonNull ImageView findGroupSwitch,
      @NonNull ImageView findMeSwitch, @NonNull ImageView findPhoneSwitch,
      @NonNull ImageView findQrcodeSwitch, @NonNull TextView findWay,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull TextView upgrade) {
    this.rootView = rootView;
    this.findCardSwitch = findCardSwitch;
    this.findGroupSwitch = findGroupSwitch;
    this.findMeSwitch = findMeSwitch;
    this.findPhoneSwitch = findPhoneSwitch;
    this.findQrcodeSwitch = findQrcodeSwitch;
    this.findWay = findWay;
    this.layoutTitle = layoutTitle;
    this.upgrade = upgrade;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers get the root's real type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because inflating with attach true would return the
    // parent instead of the layout root, and bind needs the root. The parent is still passed so
    // the root's layout parameters are generated from it.
    View root = inflater.inflate(R.layout.activity_friend_permission, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the first view that was not found, and no later views are searched.
    // Example: if find_card_switch is present but find_group_switch is not, the second check
    // breaks and the error names find_group_switch.
    missingId: {
      id = R.id.find_card_switch;
      ImageView findCardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (findCardSwitch == null) {
        break missingId;
      }

      id = R.id.find_group_switch;
      ImageView findGroupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (findGroupSwitch == null) {
        break missingId;
      }

      id = R.id.find_me_switch;
      ImageView findMeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (findMeSwitch == null) {
        break missingId;
      }

      id = R.id.find_phone_switch;
      ImageView findPhoneSwitch = ViewBindings.findChildViewById(rootView, id);
      if (findPhoneSwitch == null) {
        break missingId;
      }

      id = R.id.find_qrcode_switch;
      ImageView findQrcodeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (findQrcodeSwitch == null) {
        break missingId;
      }

      id = R.id.find_way;
      TextView findWay = ViewBindings.findChildViewById(rootView, id);
      if (findWay == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside the title layout fails here, before
      // upgrade is looked up.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.upgrade;
      TextView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException, and it is
      // only reached after every child lookup has succeeded.
      return new ActivityFriendPermissionBinding((ConstraintLayout) rootView, findCardSwitch,
          findGroupSwitch, findMeSwitch, findPhoneSwitch, findQrcodeSwitch, findWay,
          binding_layoutTitle, upgrade);
    }
    // getResourceName turns the integer ID into its full package:type/entry name so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
