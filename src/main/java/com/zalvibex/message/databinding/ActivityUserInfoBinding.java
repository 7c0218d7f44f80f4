/*
 * Wraps an inflated activity_user_info layout in an object whose public final fields point
 * straight at its child views, so callers reach views without repeated id searches. The inflate
 * methods build the view tree and pass its root to bind, and bind can also be called on a tree
 * inflated elsewhere; bind is the only caller of the private constructor. bind looks up each
 * required id in a fixed order and stops at the first one absent, throwing with that id's resource
 * name. The title bar is found as a plain view and then wrapped in its own binding.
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
 * A view binding for the {@code activity_user_info.xml} layout.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Top of the bound tree, handed out by getRoot. bind fills it by casting the view it was given,
   * so the layout's root element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checked first in bind, so a layout lacking it fails on add_friend before any other id is
   * tried.
   */
  @NonNull
  public final TextView addFriend;

  /**
   * Container for friended block.
   */
  @NonNull
  public final ConstraintLayout friended;

  /**
   * Delete label inside friended block.
   */
  @NonNull
  public final TextView friendedDelete;

  /**
   * Separator line in friended block.
   */
  @NonNull
  public final View friendedLine1;

  /**
   * Remark text value.
   */
  @NonNull
  public final TextView friendedRemark;

  /**
   * Remark label.
   */
  @NonNull
  public final TextView friendedRemarkLabel;

  /**
   * Send text inside friended block.
   */
  @NonNull
  public final TextView friendedSend;

  /**
   * Share friend icon.
   */
  @NonNull
  public final ImageView friendedShareFriend;

  /**
   * Share friend label.
   */
  @NonNull
  public final TextView friendedShareFriendLabel;

  /**
   * Declared as ImageView, whereas the avatar below is an ImageFilterView. If the view with id
   * iv_call_phone is not an ImageView, the implicit cast at its assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivCallPhone;

  /**
   * Header avatar.
   */
  @NonNull
  public final ImageFilterView ivHeader;

  /**
   * Gender icon.
   */
  @NonNull
  public final ImageView ivSex;

  /**
   * Title bar block.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * Separator line.
   */
  @NonNull
  public final View line1;

  /**
   * Container for message management block.
   */
  @NonNull
  public final ConstraintLayout message;

  /**
   * Delete icon in message block.
   */
  @NonNull
  public final ImageView messageDelete;

  /**
   * Delete label in message block.
   */
  @NonNull
  public final TextView messageDeleteLabel;

  /**
   * Mute button/label.
   */
  @NonNull
  public final TextView messageMute;

  /**
   * Pin button/label.
   */
  @NonNull
  public final TextView messagePin;

  /**
   * Search icon in message block.
   */
  @NonNull
  public final ImageView messageSearch;

  /**
   * Search label in message block.
   */
  @NonNull
  public final TextView messageSearchLabel;

  /**
   * QR code entry area.
   */
  @NonNull
  public final ConstraintLayout qrcode;

  /**
   * Right-hand icon of the QR code entry.
   */
  @NonNull
  public final ImageView qrcodeRight;

  /**
   * tvAddress, tvName and tvPhoneNumber are looked up in that order, after the QR code entry and
   * before the top background.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Typed as plain View, so any widget carrying view_top_bg satisfies bind. It is the final
   * lookup, reached only when every earlier id was found.
   */
  @NonNull
  public final View viewTopBg;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null.
   * The constructor just stores them and makes no checks of its own.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addFriend,
      @NonNull ConstraintLayout friended, @NonNull TextView friendedDelete,
      @NonNull View friendedLine1, @NonNull TextView friendedRemark,
      @NonNull TextView friendedRemarkLabel, @NonNull TextView friendedSend,
      @NonNull ImageView friendedShareFriend, @NonNull TextView friendedShareFriendLabel,
      @NonNull ImageView ivCallPhone, @NonNull ImageFilterView ivHeader,
      @NonNull ImageView ivSex, @NonNull LayoutTitleBinding layoutTitle, @NonNull View line1,
      @NonNull ConstraintLayout message, @NonNull ImageView messageDelete,
      @NonNull TextView messageDeleteLabel, @NonNull TextView messageMute,
      @NonNull TextView messagePin, @NonNull ImageView messageSearch,
      @NonNull TextView messageSearchLabel, @NonNull ConstraintLayout qrcode,
      @NonNull ImageView qrcodeRight, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvPhoneNumber, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.addFriend = addFriend;
    this.friended = friended;
    this.friendedDelete = friendedDelete;
    this.friendedLine1 = friendedLine1;
    this.friendedRemark = friendedRemark;
    this.friendedRemarkLabel = friendedRemarkLabel;
    this.friendedSend = friendedSend;
    this.friendedShareFriend = friendedShareFriend;
    this.friendedShareFriendLabel = friendedShareFriendLabel;
    this.ivCallPhone = ivCallPhone;
    this.ivHeader = ivHeader;
    this.ivSex = ivSex;
    this.layoutTitle = layoutTitle;
    this.line1 = line1;
    this.message = message;
    this.messageDelete = messageDelete;
    this.messageDeleteLabel = messageDeleteLabel;
    this.messageMute = messageMute;
    this.messagePin = messagePin;
    this.messageSearch = messageSearch;
    this.messageSearchLabel = messageSearchLabel;
    this.qrcode = qrcode;
    this.qrcodeRight = qrcodeRight;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.viewTopBg = viewTopBg;
  }

  /**
   * Returns the same ConstraintLayout on every call. The return type narrows the View that
   * ViewBinding declares, so callers can use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has nothing to build layout params from, and the root's
   * layout_ attributes are not applied at inflation.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since with true parent.addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed even when attaching is requested, so the inflater returns the
    // layout's own root rather than parent, which is what bind needs. A given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if bind then throws, the root stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Given a tree rooted at a ConstraintLayout, returns a binding with every field filled, or
   * throws; it never returns null or a partly filled binding.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this labeled block with break. A fully successful run returns from
    // inside it, so the two statements after the block run only on failure, with id holding the id
    // that was not found.
    missingId: {
      id = R.id.add_friend;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no view has the id.
      TextView addFriend = ViewBindings.findChildViewById(rootView, id);
      if (addFriend == null) {
        break missingId;
      }

      id = R.id.friended;
      ConstraintLayout friended = ViewBindings.findChildViewById(rootView, id);
      if (friended == null) {
        break missingId;
      }

      id = R.id.friended_delete;
      TextView friendedDelete = ViewBindings.findChildViewById(rootView, id);
      if (friendedDelete == null) {
        break missingId;
      }

      id = R.id.friended_line1;
      View friendedLine1 = ViewBindings.findChildViewById(rootView, id);
      if (friendedLine1 == null) {
        break missingId;
      }

      id = R.id.friended_remark;
      TextView friendedRemark = ViewBindings.findChildViewById(rootView, id);
      if (friendedRemark == null) {
        break missingId;
      }

      id = R.id.friended_remark_label;
      TextView friendedRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (friendedRemarkLabel == null) {
        break missingId;
      }

      id = R.id.friended_send;
      TextView friendedSend = ViewBindings.findChildViewById(rootView, id);
      if (friendedSend == null) {
        break missingId;
      }

      id = R.id.friended_share_friend;
      ImageView friendedShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (friendedShareFriend == null) {
        break missingId;
      }

      id = R.id.friended_share_friend_label;
      TextView friendedShareFriendLabel = ViewBindings.findChildViewById(rootView, id);
      if (friendedShareFriendLabel == null) {
        break missingId;
      }

      id = R.id.iv_call_phone;
      ImageView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageFilterView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title bar view is wrapped in its own binding at once. An exception thrown by
      // LayoutTitleBinding.bind propagates out of this method before the remaining ids are
      // checked.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.message;
      ConstraintLayout message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_delete;
      ImageView messageDelete = ViewBindings.findChildViewById(rootView, id);
      if (messageDelete == null) {
        break missingId;
      }

      id = R.id.message_delete_label;
      TextView messageDeleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageDeleteLabel == null) {
        break missingId;
      }

      id = R.id.message_mute;
      TextView messageMute = ViewBindings.findChildViewById(rootView, id);
      if (messageMute == null) {
        break missingId;
      }

      id = R.id.message_pin;
      TextView messagePin = ViewBindings.findChildViewById(rootView, id);
      if (messagePin == null) {
        break missingId;
      }

      id = R.id.message_search;
      ImageView messageSearch = ViewBindings.findChildViewById(rootView, id);
      if (messageSearch == null) {
        break missingId;
      }

      id = R.id.message_search_label;
      TextView messageSearchLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageSearchLabel == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ConstraintLayout qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.qrcode_right;
      ImageView qrcodeRight = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeRight == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeds. A root of another
      // type throws ClassCastException here rather than a missing-view error.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, addFriend, friended,
          friendedDelete, friendedLine1, friendedRemark, friendedRemarkLabel, friendedSend,
          friendedShareFriend, friendedShareFriendLabel, ivCallPhone, ivHeader, ivSex,
          binding_layoutTitle, line1, message, messageDelete, messageDeleteLabel, messageMute,
          messagePin, messageSearch, messageSearchLabel, qrcode, qrcodeRight, tvAddress, tvName,
          tvPhoneNumber, viewTopBg);
    }
    // getResourceName yields a package:type/entry name, so a layout without tv_name produces a
    // message ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, which keeps the @NonNull contract
    // of bind and of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
