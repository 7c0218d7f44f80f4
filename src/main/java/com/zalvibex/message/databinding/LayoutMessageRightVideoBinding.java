/*
 * Binds the right-side video message layout to typed view references. inflate builds the tree from
 * layout_message_right_video and hands its root to bind. bind looks up six child views by id and
 * stores them in final fields. Callers can either inflate a fresh tree or call bind on a tree they
 * already hold; both paths end in bind, so a missing child fails the same way whichever way in was
 * used.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class LayoutMessageRightVideoBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageFilterView header;

  @NonNull
  public final TextView isRead;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageFilterView snapshot;

  /**
   * Private, so instances come only from bind, after each of the six lookups has returned a
   * non-null view.
   */
  private LayoutMessageRightVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countDown, @NonNull TextView duration, @NonNull ImageFilterView header,
      @NonNull TextView isRead, @NonNull TextView name, @NonNull ImageFilterView snapshot) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.duration = duration;
    this.header = header;
    this.isRead = isRead;
    this.name = name;
    this.snapshot = snapshot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageRightVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageRightVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach set returns the parent rather than
    // the layout root, and bind would then search the wrong view; passing parent still lets the
    // root take layout params that suit it.
    View root = inflater.inflate(R.layout.layout_message_right_video, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageRightVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // first view that was not found, and later ids are never searched.
    missingId: {
      id = R.id.count_down;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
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

      id = R.id.snapshot;
      ImageFilterView snapshot = ViewBindings.findChildViewById(rootView, id);
      if (snapshot == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new LayoutMessageRightVideoBinding((ConstraintLayout) rootView, countDown, duration,
          header, isRead, name, snapshot);
    }
    // For example, if count_down and duration are found but header is absent, id is R.id.header
    // here and the message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
