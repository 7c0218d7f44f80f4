/*
 * Binds the three text views of the dialog_group_permission_activity_find_type layout, plus its
 * ConstraintLayout root, to final fields. inflate builds the tree and passes its root to bind.
 * bind looks up cancel, find_disable and find_qrcode_gid in that order and throws on the first one
 * absent, naming its resource.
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
 * A view binding for the {@code dialog_group_permission_activity_find_type.xml} layout.
 */
public final class DialogGroupPermissionActivityFindTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView findDisable;

  @NonNull
  public final TextView findQrcodeGid;

  /**
   * Reached only from bind, once all three lookups have returned non-null views.
   */
  private DialogGroupPermissionActivityFindTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView findDisable, @NonNull TextView findQrcodeGid) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.findDisable = findDisable;
    this.findQrcodeGid = findQrcodeGid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupPermissionActivityFindTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupPermissionActivityFindTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's root for bind. A given parent only
    // supplies layout params, and attaching happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_group_permission_activity_find_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupPermissionActivityFindTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out here skips the return, so the error path runs with id still holding the lookup
    // that returned null.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.find_disable;
      TextView findDisable = ViewBindings.findChildViewById(rootView, id);
      if (findDisable == null) {
        break missingId;
      }

      id = R.id.find_qrcode_gid;
      TextView findQrcodeGid = ViewBindings.findChildViewById(rootView, id);
      if (findQrcodeGid == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after all lookups, so a wrongly typed root throws
      // ClassCastException here instead of a missing-view error.
      return new DialogGroupPermissionActivityFindTypeBinding((ConstraintLayout) rootView, cancel,
          findDisable, findQrcodeGid);
    }
    // A layout without find_qrcode_gid yields a message ending in id/find_qrcode_gid, after cancel
    // and find_disable were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
