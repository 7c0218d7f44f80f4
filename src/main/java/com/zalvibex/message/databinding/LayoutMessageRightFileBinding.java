/*
 * Binds a right-side file message layout: its root, a nested content ConstraintLayout, and nine
 * more children. These are fileIcon, fileName and fileSize; status and statusIcon; and the header,
 * name, countDown and isRead views. Callers get a binding from either inflate overload or from
 * bind on an existing tree. All routes end in bind, which finds every child or throws before any
 * field is set.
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

public final class LayoutMessageRightFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout, distinct from the private root field returned by getRoot.
   */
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
  public final TextView isRead;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  /**
   * A plain ImageView, unlike header, which is an ImageFilterView. A view under status_icon must
   * be an ImageView or subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final ImageView statusIcon;

  /**
   * Only bind calls this, after all ten lookups succeeded, so no argument is ever null when it is
   * stored.
   */
  private LayoutMessageRightFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView countDown, @NonNull ImageView fileIcon,
      @NonNull TextView fileName, @NonNull TextView fileSize, @NonNull ImageFilterView header,
      @NonNull TextView isRead, @NonNull TextView name, @NonNull TextView status,
      @NonNull ImageView statusIcon) {
    this.rootView = rootView;
    this.content = content;
    this.countDown = countDown;
    this.fileIcon = fileIcon;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.header = header;
    this.isRead = isRead;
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
  public static LayoutMessageRightFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back unattached, and its XML
    // layout attributes have no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageRightFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build matching layout params. Attaching is
    // handled below so the return value stays this layout's root.
    View root = inflater.inflate(R.layout.layout_message_right_file, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageRightFileBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If file_name and status are both
    // absent, the exception names file_name, and status is never searched.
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

      id = R.id.is_read;
      TextView isRead = ViewBindings.findChildViewById(rootView, id);
      if (isRead == null) {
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

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than a missing-view error.
      return new LayoutMessageRightFileBinding((ConstraintLayout) rootView, content, countDown,
          fileIcon, fileName, fileSize, header, isRead, name, status, statusIcon);
    }
    // id still holds the ID assigned just before the failed lookup; getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
