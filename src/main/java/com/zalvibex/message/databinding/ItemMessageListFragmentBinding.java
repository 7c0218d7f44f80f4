/*
 * Gives typed access to the seven views of one conversation row: a context text, a header image, a
 * private icon, a mute icon, a new message text, a time text and a title. The inflate overloads
 * build the tree and forward its root to bind, which looks the views up under the root in that
 * order. The first one not found stops the search, and its id name is put in a
 * NullPointerException. When all seven exist, the root is cast to ConstraintLayout and stored with
 * them in a binding of final fields.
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
 * Binding for R.layout.item_message_list_fragment, one conversation row.
 */
public final class ItemMessageListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a TextView; the field does not refer to android.content.Context.
   */
  @NonNull
  public final TextView context;

  @NonNull
  public final ImageFilterView header;

  /**
   * This icon and mute below are both plain ImageViews, so any ImageView subclass with their ids
   * passes the lookups.
   */
  @NonNull
  public final ImageView iconPrivate;

  @NonNull
  public final ImageView mute;

  @NonNull
  public final TextView newMessage;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemMessageListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView context, @NonNull ImageFilterView header, @NonNull ImageView iconPrivate,
      @NonNull ImageView mute, @NonNull TextView newMessage, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.context = context;
    this.header = header;
    this.iconPrivate = iconPrivate;
    this.mute = mute;
    this.newMessage = newMessage;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the row root. addView below attaches it only on
    // request and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_message_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListFragmentBinding bind(@NonNull View rootView) {
    // The first id not found under rootView ends the search and is named in the exception.
    int id;
    // The checks run context, header, icon_private, mute, new_message, time, title. If mute and
    // time are both missing, the break fires at mute and time is never looked up.
    missingId: {
      id = R.id.context;
      TextView context = ViewBindings.findChildViewById(rootView, id);
      if (context == null) {
        break missingId;
      }

      id = R.id.header;
      ImageFilterView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon_private;
      ImageView iconPrivate = ViewBindings.findChildViewById(rootView, id);
      if (iconPrivate == null) {
        break missingId;
      }

      id = R.id.mute;
      ImageView mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.new_message;
      TextView newMessage = ViewBindings.findChildViewById(rootView, id);
      if (newMessage == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemMessageListFragmentBinding((ConstraintLayout) rootView, context, header,
          iconPrivate, mute, newMessage, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
