/*
 * Holds typed references to the children of the dialog_favourite_send_confirm layout, which are
 * four text views and an ImageFilterView, plus its ConstraintLayout root. inflate creates the tree
 * and routes it through bind. bind looks up cancel, delete, head, name and title in that order and
 * throws NullPointerException naming the first id it cannot find.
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

/**
 * A view binding for the {@code dialog_favourite_send_confirm.xml} layout.
 */
public final class DialogFavouriteSendConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView delete;

  /**
   * Must be an ImageFilterView in the layout. Any other widget type with the id head throws
   * ClassCastException at its assignment in bind.
   */
  @NonNull
  public final ImageFilterView head;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, after all five lookups succeeded, so every argument is non-null.
   */
  private DialogFavouriteSendConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView delete, @NonNull ImageFilterView head,
      @NonNull TextView name, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.head = head;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFavouriteSendConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavouriteSendConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than parent, so bind
    // receives the view it expects. Attaching, if asked for, follows as a separate step.
    View root = inflater.inflate(R.layout.dialog_favourite_send_confirm, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavouriteSendConfirmBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out here and skips the constructor, so id names the view that
    // was not found.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.head;
      ImageFilterView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs last, so a wrongly typed root is reported as ClassCastException, not as
      // a missing view.
      return new DialogFavouriteSendConfirmBinding((ConstraintLayout) rootView, cancel, delete,
          head, name, title);
    }
    // For a layout without title, the message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
