/*
 * Holds direct references to the five text views of the dialog_conversation layout and to its
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind checks cancel,
 * delete_conversation, pin_conversation, set_private and set_private_conversation in that order
 * and throws on the first one absent, naming it.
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
 * A view binding for the {@code dialog_conversation.xml} layout.
 */
public final class DialogConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView deleteConversation;

  @NonNull
  public final TextView pinConversation;

  @NonNull
  public final TextView setPrivate;

  @NonNull
  public final TextView setPrivateConversation;

  /**
   * Called only from bind once all five lookups have returned non-null views, so nothing is
   * checked here.
   */
  private DialogConversationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView deleteConversation, @NonNull TextView pinConversation,
      @NonNull TextView setPrivate, @NonNull TextView setPrivateConversation) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.deleteConversation = deleteConversation;
    this.pinConversation = pinConversation;
    this.setPrivate = setPrivate;
    this.setPrivateConversation = setPrivateConversation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static DialogConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root, which bind
    // needs. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after an attach, the root has already been added to parent and stays there.
    return bind(root);
  }

  @NonNull
  public static DialogConversationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so control falls to the error path with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete_conversation;
      TextView deleteConversation = ViewBindings.findChildViewById(rootView, id);
      if (deleteConversation == null) {
        break missingId;
      }

      id = R.id.pin_conversation;
      TextView pinConversation = ViewBindings.findChildViewById(rootView, id);
      if (pinConversation == null) {
        break missingId;
      }

      id = R.id.set_private;
      TextView setPrivate = ViewBindings.findChildViewById(rootView, id);
      if (setPrivate == null) {
        break missingId;
      }

      id = R.id.set_private_conversation;
      TextView setPrivateConversation = ViewBindings.findChildViewById(rootView, id);
      if (setPrivateConversation == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even when
      // all five children are present.
      return new DialogConversationBinding((ConstraintLayout) rootView, cancel, deleteConversation,
          pinConversation, setPrivate, setPrivateConversation);
    }
    // The resource name has the package:type/entry form, for example ending in id/set_private when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
