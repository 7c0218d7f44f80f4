/*
 * Gives typed access to the views of the favourite text item layout, all three of which are
 * TextViews: content, file tips and user name. inflate creates the tree and hands its root to
 * bind. bind checks the views in that order and throws NullPointerException naming the first id it
 * cannot find, so it never returns a binding with a null field.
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
 * Binding for R.layout.item_favourite_text, a favourite text with its sender and time.
 */
public final class ItemFavouriteTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView fileTips;

  @NonNull
  public final TextView userName;

  private ItemFavouriteTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView fileTips, @NonNull TextView userName) {
    this.rootView = rootView;
    this.content = content;
    this.fileTips = fileTips;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouriteTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, then adds the root only when asked. If
    // attachToParent is true and the parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_favourite_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteTextBinding bind(@NonNull View rootView) {
    // The first id not found under rootView ends the search and is named in the exception.
    int id;
    missingId: {
      // Content is looked up first, so it wins the report when several ids are absent. For
      // example, with both content and user_name missing, id holds R.id.content at the break and
      // the exception names it.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.file_tips;
      TextView fileTips = ViewBindings.findChildViewById(rootView, id);
      if (fileTips == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemFavouriteTextBinding((ConstraintLayout) rootView, content, fileTips, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
