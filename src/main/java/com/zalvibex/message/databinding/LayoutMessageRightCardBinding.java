/*
 * Gives typed access to a right-side card message layout: its root and ten named children, from
 * carTitle, carStart and carDest to isRead and line. The two inflate overloads create the tree and
 * hand it to bind. bind is the only caller of the private constructor and checks each child in a
 * fixed order, so every public field is non-null once a binding exists. The root stays private and
 * is reached through getRoot.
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

public final class LayoutMessageRightCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carDest;

  @NonNull
  public final ImageFilterView carHeader;

  @NonNull
  public final TextView carStart;

  @NonNull
  public final TextView carTitle;

  /**
   * A nested ConstraintLayout separate from the root that getRoot returns; it is found by its own
   * ID below the root.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final ImageFilterView header;

  @NonNull
  public final TextView isRead;

  /**
   * Typed only as View, so any widget carrying the line ID passes the lookup, and callers get no
   * widget-specific methods for it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  private LayoutMessageRightCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carDest, @NonNull ImageFilterView carHeader, @NonNull TextView carStart,
      @NonNull TextView carTitle, @NonNull ConstraintLayout content, @NonNull TextView countDown,
      @NonNull ImageFilterView header, @NonNull TextView isRead, @NonNull View line,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.carDest = carDest;
    this.carHeader = carHeader;
    this.carStart = carStart;
    this.carTitle = carTitle;
    this.content = content;
    this.countDown = countDown;
    this.header = header;
    this.isRead = isRead;
    this.line = line;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageRightCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageRightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. Otherwise the inflater would return
    // the parent, and bind would search and cast the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.layout_message_right_card, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, because addView is called without a null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageRightCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The block is left either by the return inside it or by a break, and only a break reaches the
    // throw. The order of the checks therefore decides which ID is reported: with both car_dest
    // and name missing, car_dest is named.
    missingId: {
      id = R.id.car_dest;
      TextView carDest = ViewBindings.findChildViewById(rootView, id);
      if (carDest == null) {
        break missingId;
      }

      id = R.id.car_header;
      ImageFilterView carHeader = ViewBindings.findChildViewById(rootView, id);
      if (carHeader == null) {
        break missingId;
      }

      id = R.id.car_start;
      TextView carStart = ViewBindings.findChildViewById(rootView, id);
      if (carStart == null) {
        break missingId;
      }

      id = R.id.car_title;
      TextView carTitle = ViewBindings.findChildViewById(rootView, id);
      if (carTitle == null) {
        break missingId;
      }

      id = R.id.content;
      // The generic lookup casts the found view to ConstraintLayout. A view of another class under
      // this ID throws ClassCastException instead of taking the missing-view path.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count_down;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new LayoutMessageRightCardBinding((ConstraintLayout) rootView, carDest, carHeader,
          carStart, carTitle, content, countDown, header, isRead, line, name);
    }
    // getResourceName turns the numeric ID in id back into its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
