/*
 * Gives typed access to the suject_real_car_simulation_layout resource: four ConstraintLayout
 * sections and one TextView under a ConstraintLayout root. Either inflate overload builds the tree
 * and passes it to bind. bind resolves the five IDs in order, from real_car_left_layout to
 * start_real_car_simulation_btn_layout. The first ID not found ends the lookup and raises a
 * NullPointerException with its resource name; the private constructor runs only when all five are
 * present.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class SujectRealCarSimulationLayoutBinding implements ViewBinding {
  /**
   * Kept as the ConstraintLayout that bind casts the root to, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout realCarLeftLayout;

  @NonNull
  public final TextView realCarLeftTitleTv;

  @NonNull
  public final ConstraintLayout realCarRightLayout;

  @NonNull
  public final ConstraintLayout realCarTopTitleLayout;

  @NonNull
  public final ConstraintLayout startRealCarSimulationBtnLayout;

  private SujectRealCarSimulationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout realCarLeftLayout, @NonNull TextView realCarLeftTitleTv,
      @NonNull ConstraintLayout realCarRightLayout,
      @NonNull ConstraintLayout realCarTopTitleLayout,
      @NonNull ConstraintLayout startRealCarSimulationBtnLayout) {
    this.rootView = rootView;
    this.realCarLeftLayout = realCarLeftLayout;
    this.realCarLeftTitleTv = realCarLeftTitleTv;
    this.realCarRightLayout = realCarRightLayout;
    this.realCarTopTitleLayout = realCarTopTitleLayout;
    this.startRealCarSimulationBtnLayout = startRealCarSimulationBtnLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SujectRealCarSimulationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and any layout params it declares for a
    // container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SujectRealCarSimulationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters here. The separate addView attaches the root
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.suject_real_car_simulation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SujectRealCarSimulationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves the failing ID in it. If
    // real_car_right_layout is missing, the two earlier lookups have succeeded, the last two are
    // skipped, and the message names real_car_right_layout.
    missingId: {
      id = R.id.real_car_left_layout;
      ConstraintLayout realCarLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (realCarLeftLayout == null) {
        break missingId;
      }

      id = R.id.real_car_left_title_tv;
      TextView realCarLeftTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (realCarLeftTitleTv == null) {
        break missingId;
      }

      id = R.id.real_car_right_layout;
      ConstraintLayout realCarRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (realCarRightLayout == null) {
        break missingId;
      }

      id = R.id.real_car_top_title_layout;
      ConstraintLayout realCarTopTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (realCarTopTitleLayout == null) {
        break missingId;
      }

      id = R.id.start_real_car_simulation_btn_layout;
      ConstraintLayout startRealCarSimulationBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (startRealCarSimulationBtnLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SujectRealCarSimulationLayoutBinding((ConstraintLayout) rootView,
          realCarLeftLayout, realCarLeftTitleTv, realCarRightLayout, realCarTopTitleLayout,
          startRealCarSimulationBtnLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
