/*
 * Gives typed access to the views of one progress list-item layout: three linear containers, a
 * progress bar and five text views. inflate loads the layout and delegates to bind. bind resolves
 * each child by id and constructs the binding only when all of them are present. The llItem field
 * is not a separate child but the root view itself, so it and getRoot refer to the same object.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class ItemTeachSubjectProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllTeach;

  /**
   * The same object as rootView, taken from the root in bind rather than looked up by id, so
   * changes through either reference affect one view.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llOtherTeach;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final TextView tvFinshedTime;

  @NonNull
  public final TextView tvStandardTime;

  @NonNull
  public final TextView tvStudyStatus;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemTeachSubjectProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllTeach, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llOtherTeach, @NonNull ProgressBar mProgressBar,
      @NonNull TextView tvFinshedTime, @NonNull TextView tvStandardTime,
      @NonNull TextView tvStudyStatus, @NonNull TextView tvSubjectTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llAllTeach = llAllTeach;
    this.llItem = llItem;
    this.llOtherTeach = llOtherTeach;
    this.mProgressBar = mProgressBar;
    this.tvFinshedTime = tvFinshedTime;
    this.tvStandardTime = tvStandardTime;
    this.tvStudyStatus = tvStudyStatus;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeachSubjectProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false yield an unattached row with no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeachSubjectProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row itself; any attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.item_teach_subject_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeachSubjectProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break here jumps to the error code, with id still holding the last attempted lookup.
    missingId: {
      id = R.id.llAllTeach;
      LinearLayout llAllTeach = ViewBindings.findChildViewById(rootView, id);
      if (llAllTeach == null) {
        break missingId;
      }

      // The root is used directly for llItem without assigning id, so no missing-view error can
      // ever name it. A root that is not a LinearLayout throws ClassCastException here, before the
      // remaining lookups run.
      LinearLayout llItem = (LinearLayout) rootView;

      // Lookups resume after the root cast, so if llOtherTeach is missing, the message names
      // llOtherTeach, since id was last set here.
      id = R.id.llOtherTeach;
      LinearLayout llOtherTeach = ViewBindings.findChildViewById(rootView, id);
      if (llOtherTeach == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.tvFinshedTime;
      TextView tvFinshedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinshedTime == null) {
        break missingId;
      }

      id = R.id.tvStandardTime;
      TextView tvStandardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardTime == null) {
        break missingId;
      }

      id = R.id.tvStudyStatus;
      TextView tvStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyStatus == null) {
        break missingId;
      }

      id = R.id.tvSubjectTitle;
      TextView tvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llItem.
      return new ItemTeachSubjectProgressBinding((LinearLayout) rootView, llAllTeach, llItem,
          llOtherTeach, mProgressBar, tvFinshedTime, tvStandardTime, tvStudyStatus, tvSubjectTitle,
          tvTitle);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
