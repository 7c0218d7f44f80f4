/*
 * Holds typed references to the ten child views of one inflated list-item layout: an image and
 * nine text views. Either inflate overload loads the layout and hands the new root to bind. bind
 * looks up every child by id in a fixed order and builds the instance through the private
 * constructor. Callers that already have an inflated row can call bind directly. All references
 * are set once at construction and never change, so a binding stays tied to the one view tree it
 * was built from.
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

public final class ItemTeachSubject2And3DetailsListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final TextView tvEffectiveClassHours;

  @NonNull
  public final TextView tvFailureReason;

  @NonNull
  public final TextView tvLookProcessPicture;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvPeriodOfTime;

  @NonNull
  public final TextView tvReportingStatus;

  @NonNull
  public final TextView tvTeachType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTrainingDuration;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ItemTeachSubject2And3DetailsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTips, @NonNull TextView tvEffectiveClassHours,
      @NonNull TextView tvFailureReason, @NonNull TextView tvLookProcessPicture,
      @NonNull TextView tvMileage, @NonNull TextView tvPeriodOfTime,
      @NonNull TextView tvReportingStatus, @NonNull TextView tvTeachType, @NonNull TextView tvTime,
      @NonNull TextView tvTrainingDuration) {
    this.rootView = rootView;
    this.imgTips = imgTips;
    this.tvEffectiveClassHours = tvEffectiveClassHours;
    this.tvFailureReason = tvFailureReason;
    this.tvLookProcessPicture = tvLookProcessPicture;
    this.tvMileage = tvMileage;
    this.tvPeriodOfTime = tvPeriodOfTime;
    this.tvReportingStatus = tvReportingStatus;
    this.tvTeachType = tvTeachType;
    this.tvTime = tvTime;
    this.tvTrainingDuration = tvTrainingDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeachSubject2And3DetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is inflated without layout params from any
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeachSubject2And3DetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new row itself rather than the parent, while a
    // given parent still supplies matching layout params; attaching is done by hand below, and
    // only when asked.
    View root = inflater.inflate(R.layout.item_teach_subject_2_and_3_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeachSubject2And3DetailsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and falls through to the error path,
    // with id holding the lookup that failed. Lookups run in field order, so if both tvMileage and
    // tvTime are absent, the message names tvMileage.
    missingId: {
      id = R.id.imgTips;
      // findChildViewById searches the root's descendants and yields null, rather than throwing,
      // when no descendant carries the id.
      ImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.tvEffectiveClassHours;
      TextView tvEffectiveClassHours = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveClassHours == null) {
        break missingId;
      }

      id = R.id.tvFailureReason;
      TextView tvFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureReason == null) {
        break missingId;
      }

      id = R.id.tvLookProcessPicture;
      TextView tvLookProcessPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvLookProcessPicture == null) {
        break missingId;
      }

      id = R.id.tvMileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tvPeriodOfTime;
      TextView tvPeriodOfTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodOfTime == null) {
        break missingId;
      }

      id = R.id.tvReportingStatus;
      TextView tvReportingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReportingStatus == null) {
        break missingId;
      }

      id = R.id.tvTeachType;
      TextView tvTeachType = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachType == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTrainingDuration;
      TextView tvTrainingDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingDuration == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ItemTeachSubject2And3DetailsListBinding((LinearLayout) rootView, imgTips,
          tvEffectiveClassHours, tvFailureReason, tvLookProcessPicture, tvMileage, tvPeriodOfTime,
          tvReportingStatus, tvTeachType, tvTime, tvTrainingDuration);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // message identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
