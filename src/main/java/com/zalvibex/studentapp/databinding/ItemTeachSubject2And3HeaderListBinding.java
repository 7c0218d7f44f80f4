/*
 * Gives typed access to five child views of one inflated header-row layout: a status image, three
 * text views and a plain View. The inflate overloads load the layout and pass its root to bind.
 * bind resolves the children by id in order, stops at the first absent one with an exception, and
 * otherwise constructs the immutable binding.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class ItemTeachSubject2And3HeaderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view class in the layout satisfies the lookup, and no TextView or
   * ImageView methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  private ItemTeachSubject2And3HeaderListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatus, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeachSubject2And3HeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false yield an unattached row with no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeachSubject2And3HeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row rather than the parent; the parent still
    // supplies layout params, and the row is attached afterwards only when requested.
    View root = inflater.inflate(R.layout.item_teach_subject_2_and_3_header_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeachSubject2And3HeaderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On the first null lookup, break leaves this block with id naming that view, so only the
    // earliest missing id in the order imgStatus, tvLeft, tvRight, tvTitle, vLine is reported.
    missingId: {
      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout and throws
      // ClassCastException otherwise.
      return new ItemTeachSubject2And3HeaderListBinding((LinearLayout) rootView, imgStatus, tvLeft,
          tvRight, tvTitle, vLine);
    }
    // Converts the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
