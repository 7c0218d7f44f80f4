/*
 * Binds dialog_message_item: a ConstraintLayout root plus six TextViews under copy_message,
 * delete_message, favourite_message, forward_message, revoke_message and save_message, reached
 * through public final fields. Either inflate overload inflates the layout and calls bind. bind
 * checks each ID in turn, and the private constructor runs only after all six are found.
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

public final class DialogMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copyMessage;

  @NonNull
  public final TextView deleteMessage;

  @NonNull
  public final TextView favouriteMessage;

  @NonNull
  public final TextView forwardMessage;

  @NonNull
  public final TextView revokeMessage;

  @NonNull
  public final TextView saveMessage;

  /**
   * Stores references without checks. Callers never get a partly filled binding because bind is
   * its only caller.
   */
  private DialogMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView copyMessage, @NonNull TextView deleteMessage,
      @NonNull TextView favouriteMessage, @NonNull TextView forwardMessage,
      @NonNull TextView revokeMessage, @NonNull TextView saveMessage) {
    this.rootView = rootView;
    this.copyMessage = copyMessage;
    this.deleteMessage = deleteMessage;
    this.favouriteMessage = favouriteMessage;
    this.forwardMessage = forwardMessage;
    this.revokeMessage = revokeMessage;
    this.saveMessage = saveMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false the returned root is unattached and the caller must add it. When
   * it is true the root is appended as the last child of parent.
   */
  @NonNull
  public static DialogMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups in a fixed order. For a layout lacking only revoke_message, the first four
   * succeed, id becomes R.id.revoke_message, the block is left, and save_message is never
   * searched.
   */
  @NonNull
  public static DialogMessageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.copy_message;
      // The generic result is cast to TextView on assignment, so an ID bound to another view class
      // throws ClassCastException here.
      TextView copyMessage = ViewBindings.findChildViewById(rootView, id);
      if (copyMessage == null) {
        break missingId;
      }

      id = R.id.delete_message;
      TextView deleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (deleteMessage == null) {
        break missingId;
      }

      id = R.id.favourite_message;
      TextView favouriteMessage = ViewBindings.findChildViewById(rootView, id);
      if (favouriteMessage == null) {
        break missingId;
      }

      id = R.id.forward_message;
      TextView forwardMessage = ViewBindings.findChildViewById(rootView, id);
      if (forwardMessage == null) {
        break missingId;
      }

      id = R.id.revoke_message;
      TextView revokeMessage = ViewBindings.findChildViewById(rootView, id);
      if (revokeMessage == null) {
        break missingId;
      }

      id = R.id.save_message;
      TextView saveMessage = ViewBindings.findChildViewById(rootView, id);
      if (saveMessage == null) {
        break missingId;
      }

      return new DialogMessageItemBinding((ConstraintLayout) rootView, copyMessage, deleteMessage,
          favouriteMessage, forwardMessage, revokeMessage, saveMessage);
    }
    // The thrown type is NullPointerException, so a caller catching only other exception types
    // will not intercept a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
