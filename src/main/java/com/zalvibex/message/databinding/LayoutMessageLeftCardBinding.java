/*
 * Holds the views of layout_message_left_card: a ConstraintLayout root and nine required children,
 * including two ImageFilterViews, a nested ConstraintLayout and a plain View. inflate builds the
 * tree and hands it to bind, which resolves the children one by one in a fixed order and either
 * returns a holder with every field set or throws naming the first id it could not find. bind can
 * also be called on a tree inflated elsewhere, provided its root is a ConstraintLayout holding all
 * nine ids.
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

public final class LayoutMessageLeftCardBinding implements ViewBinding {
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

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final ImageFilterView header;

  /**
   * Declared as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  private LayoutMessageLeftCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView carDest,
      @NonNull ImageFilterView carHeader, @NonNull TextView carStart, @NonNull TextView carTitle,
      @NonNull ConstraintLayout content, @NonNull TextView countDown,
      @NonNull ImageFilterView header, @NonNull View line, @NonNull TextView name) {
    this.rootView = rootView;
    this.carDest = carDest;
    this.carHeader = carHeader;
    this.carStart = carStart;
    this.carTitle = carTitle;
    this.content = content;
    this.countDown = countDown;
    this.header = header;
    this.line = line;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageLeftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root view is inflated without layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageLeftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_left_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageLeftCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.car_dest;
      // findChildViewById looks only below rootView, and its result is cast to the declared type,
      // so a car_dest view of another class fails with ClassCastException.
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
      // R.id.content is looked up by other bindings in this package as well; each lookup stays
      // inside its own rootView.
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

      return new LayoutMessageLeftCardBinding((ConstraintLayout) rootView, carDest, carHeader,
          carStart, carTitle, content, countDown, header, line, name);
    }
    // Example: a tree holding every id except line and name reports line, because line is checked
    // before name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
