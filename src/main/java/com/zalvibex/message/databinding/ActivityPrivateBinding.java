/*
 * Gives typed access to the views of the activity_private layout: two ImageViews, seven TextViews
 * and the included title layout, next to the ConstraintLayout root. inflate builds the tree from
 * the layout and passes the root to bind, which resolves the ten required ids in a fixed order.
 * The instance is built only when all ten were found; otherwise a NullPointerException names the
 * first one that is missing. Every field is final, so the references stay fixed for the life of
 * the object.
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

public final class ActivityPrivateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView autoDestroyMsg;

  @NonNull
  public final TextView autoDestroyMsgLabel;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final TextView destroyPasswd;

  @NonNull
  public final TextView destroyPasswdLabel;

  @NonNull
  public final TextView expiryTime;

  /**
   * A nested binding for the title include rather than a View.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView privatePasswd;

  @NonNull
  public final TextView privatePasswdLabel;

  @NonNull
  public final TextView upgrade;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityPrivateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView autoDestroyMsg, @NonNull TextView autoDestroyMsgLabel,
      @NonNull ImageView bgTop, @NonNull TextView destroyPasswd,
      @NonNull TextView destroyPasswdLabel, @NonNull TextView expiryTime,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull TextView privatePasswd,
      @NonNull TextView privatePasswdLabel, @NonNull TextView upgrade) {
    this.rootView = rootView;
    this.autoDestroyMsg = autoDestroyMsg;
    this.autoDestroyMsgLabel = autoDestroyMsgLabel;
    this.bgTop = bgTop;
    this.destroyPasswd = destroyPasswd;
    this.destroyPasswdLabel = destroyPasswdLabel;
    this.expiryTime = expiryTime;
    this.layoutTitle = layoutTitle;
    this.privatePasswd = privatePasswd;
    this.privatePasswdLabel = privatePasswdLabel;
    this.upgrade = upgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand below keeps the parent's layout parameters
    // while leaving the attach decision to attachToParent; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The ids are tried in this order, so when both auto_destroy_msg and upgrade are absent,
      // only auto_destroy_msg is reported.
      id = R.id.auto_destroy_msg;
      ImageView autoDestroyMsg = ViewBindings.findChildViewById(rootView, id);
      if (autoDestroyMsg == null) {
        break missingId;
      }

      id = R.id.auto_destroy_msg_label;
      TextView autoDestroyMsgLabel = ViewBindings.findChildViewById(rootView, id);
      if (autoDestroyMsgLabel == null) {
        break missingId;
      }

      id = R.id.bg_top;
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.destroy_passwd;
      TextView destroyPasswd = ViewBindings.findChildViewById(rootView, id);
      if (destroyPasswd == null) {
        break missingId;
      }

      id = R.id.destroy_passwd_label;
      TextView destroyPasswdLabel = ViewBindings.findChildViewById(rootView, id);
      if (destroyPasswdLabel == null) {
        break missingId;
      }

      id = R.id.expiry_time;
      TextView expiryTime = ViewBindings.findChildViewById(rootView, id);
      if (expiryTime == null) {
        break missingId;
      }

      // The lookup returns a plain View, and LayoutTitleBinding.bind runs on it only after the
      // null check, so a missing include is reported under layout_title.
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.private_passwd;
      TextView privatePasswd = ViewBindings.findChildViewById(rootView, id);
      if (privatePasswd == null) {
        break missingId;
      }

      id = R.id.private_passwd_label;
      TextView privatePasswdLabel = ViewBindings.findChildViewById(rootView, id);
      if (privatePasswdLabel == null) {
        break missingId;
      }

      // The result is cast to TextView on assignment, so a view of another type under this id
      // throws ClassCastException rather than taking the missing-view path.
      id = R.id.upgrade;
      TextView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      // Reaching this line means all ten lookups succeeded; the cast needs the root to be a
      // ConstraintLayout.
      return new ActivityPrivateBinding((ConstraintLayout) rootView, autoDestroyMsg,
          autoDestroyMsgLabel, bgTop, destroyPasswd, destroyPasswdLabel, expiryTime,
          binding_layoutTitle, privatePasswd, privatePasswdLabel, upgrade);
    }
    // Resolves the failing id to its full name, e.g. "com.zalvibex.message:id/expiry_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
