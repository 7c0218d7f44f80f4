/*
 * inflate creates the file row's view tree and passes it to bind, which looks up the four required
 * children in turn and builds the binding or throws. Each field is final and set only by the
 * private constructor, so every instance holds all four views.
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

/**
 * Binding for R.layout.item_favourite_file, a favourite file with its sender and time.
 */
public final class ItemFavouriteFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileTips;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final TextView userName;

  private ItemFavouriteFileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fileName,
      @NonNull TextView fileTips, @NonNull ImageView ivFileIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.fileTips = fileTips;
    this.ivFileIcon = ivFileIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouriteFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here means the parent only provides layout params; the addView below
    // does the attaching, so parent must not be null when the flag is true.
    View root = inflater.inflate(R.layout.item_favourite_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteFileBinding bind(@NonNull View rootView) {
    // The first id not found under rootView ends the search and is named in the exception.
    int id;
    missingId: {
      // The lookups go file_name, file_tips, iv_file_icon, user_name; if only iv_file_icon and
      // user_name are absent, the message names iv_file_icon.
      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_tips;
      TextView fileTips = ViewBindings.findChildViewById(rootView, id);
      if (fileTips == null) {
        break missingId;
      }

      id = R.id.iv_file_icon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemFavouriteFileBinding((ConstraintLayout) rootView, fileName, fileTips,
          ivFileIcon, userName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
