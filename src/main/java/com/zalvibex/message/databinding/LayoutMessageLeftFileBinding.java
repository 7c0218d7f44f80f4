/*
 * Holds the views of layout_message_left_file: a ConstraintLayout root plus nine required
 * children, namely a nested ConstraintLayout, five TextViews, two ImageViews and one
 * ImageFilterView. inflate turns the layout into a view tree and bind maps its ids onto the fields
 * in declaration order, throwing on the first one that is absent. A holder is therefore either
 * complete or never created, and its fields stay fixed for the holder's lifetime.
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

public final class LayoutMessageLeftFileBinding implements ViewBinding {
  /**
   * Not public; callers reach it through getRoot, which returns it typed as ConstraintLayout
   * rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageFilterView header;

  @NonNull
  public final TextView name;

  /**
   * status and statusIcon are separate lookups; each is required, so a layout keeping one without
   * the other still fails bind.
   */
  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusIcon;

  private LayoutMessageLeftFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView countDown, @NonNull ImageView fileIcon,
      @NonNull TextView fileName, @NonNull TextView fileSize, @NonNull ImageFilterView header,
      @NonNull TextView name, @NonNull TextView status, @NonNull ImageView statusIcon) {
    this.rootView = rootView;
    this.content = content;
    this.countDown = countDown;
    this.fileIcon = fileIcon;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.header = header;
    this.name = name;
    this.status = status;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageLeftFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageLeftFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false matters: with true, inflate returns parent rather than the new root, and bind
    // would then search and cast the parent.
    View root = inflater.inflate(R.layout.layout_message_left_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageLeftFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count_down;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.file_icon;
      // Any view class assignable to ImageView satisfies this lookup; another type makes the cast
      // fail.
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.header;
      ImageFilterView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      return new LayoutMessageLeftFileBinding((ConstraintLayout) rootView, content, countDown,
          fileIcon, fileName, fileSize, header, name, status, statusIcon);
    }
    // Example: if file_size is the first id missing, the exception message reads Missing required
    // view with ID: followed by the full resource name ending in id/file_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
