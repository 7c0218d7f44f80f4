/*
 * Turns the activity_game_home layout into a typed object. Its root is a FrameLayout holding nine
 * required children: four image views, a LinearLayout, a RelativeLayout and three text views.
 * inflate builds the tree from the layout resource and passes the root to bind. bind looks up the
 * children by id in field order and calls the private constructor only if all nine were found. An
 * absent child stops the remaining lookups and raises a NullPointerException naming it.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class ActivityGameHomeBinding implements ViewBinding {
  /**
   * Held as a FrameLayout, so getRoot returns that type and callers need no cast of their own.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgExamPreview;

  @NonNull
  public final ImageView imgFreeDriving;

  @NonNull
  public final ImageView imgLightSimulation;

  @NonNull
  public final ImageView imgProjectPractice;

  @NonNull
  public final LinearLayout llSwitchExamRoom;

  @NonNull
  public final RelativeLayout reBack;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExamRoomName;

  @NonNull
  public final TextView tvSwitchExamRoom;

  /**
   * Stores the views bind has already checked; the parameter order must match the call in bind,
   * since several neighbours share a type and a swap would still compile.
   */
  private ActivityGameHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgExamPreview, @NonNull ImageView imgFreeDriving,
      @NonNull ImageView imgLightSimulation, @NonNull ImageView imgProjectPractice,
      @NonNull LinearLayout llSwitchExamRoom, @NonNull RelativeLayout reBack,
      @NonNull TextView tvDesc, @NonNull TextView tvExamRoomName,
      @NonNull TextView tvSwitchExamRoom) {
    this.rootView = rootView;
    this.imgExamPreview = imgExamPreview;
    this.imgFreeDriving = imgFreeDriving;
    this.imgLightSimulation = imgLightSimulation;
    this.imgProjectPractice = imgProjectPractice;
    this.llSwitchExamRoom = llSwitchExamRoom;
    this.reBack = reBack;
    this.tvDesc = tvDesc;
    this.tvExamRoomName = tvExamRoomName;
    this.tvSwitchExamRoom = tvSwitchExamRoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout parameters; the manual add that
    // follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_game_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If a view with this id exists but is not an ImageView, the assignment throws
      // ClassCastException instead of breaking out, since the lookup's result is cast to the
      // variable type.
      id = R.id.imgExamPreview;
      ImageView imgExamPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgExamPreview == null) {
        break missingId;
      }

      id = R.id.imgFreeDriving;
      ImageView imgFreeDriving = ViewBindings.findChildViewById(rootView, id);
      if (imgFreeDriving == null) {
        break missingId;
      }

      id = R.id.imgLightSimulation;
      ImageView imgLightSimulation = ViewBindings.findChildViewById(rootView, id);
      if (imgLightSimulation == null) {
        break missingId;
      }

      id = R.id.imgProjectPractice;
      ImageView imgProjectPractice = ViewBindings.findChildViewById(rootView, id);
      if (imgProjectPractice == null) {
        break missingId;
      }

      id = R.id.llSwitchExamRoom;
      LinearLayout llSwitchExamRoom = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchExamRoom == null) {
        break missingId;
      }

      // The field name reBack is kept exactly as the layout id; the lookup uses the id, not the
      // field name, to find the view.
      id = R.id.reBack;
      RelativeLayout reBack = ViewBindings.findChildViewById(rootView, id);
      if (reBack == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvExamRoomName;
      TextView tvExamRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvExamRoomName == null) {
        break missingId;
      }

      id = R.id.tvSwitchExamRoom;
      TextView tvSwitchExamRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchExamRoom == null) {
        break missingId;
      }

      // This binding needs a FrameLayout root; a LinearLayout root like the ones the neighbouring
      // bindings expect would throw ClassCastException here.
      return new ActivityGameHomeBinding((FrameLayout) rootView, imgExamPreview, imgFreeDriving,
          imgLightSimulation, imgProjectPractice, llSwitchExamRoom, reBack, tvDesc, tvExamRoomName,
          tvSwitchExamRoom);
    }
    // The message carries the full resource name, for example "com.zalvibex.studentapp:id/reBack" when
    // reBack is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this line, so id is always one of the nine child ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
