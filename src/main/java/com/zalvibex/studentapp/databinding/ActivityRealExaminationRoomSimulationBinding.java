/*
 * Wraps the activity_real_examination_room_simulation layout, which exposes no views by ID, so the
 * binding holds only its LinearLayout root.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvibex.studentapp.R;

public final class ActivityRealExaminationRoomSimulationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityRealExaminationRoomSimulationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealExaminationRoomSimulationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealExaminationRoomSimulationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_examination_room_simulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealExaminationRoomSimulationBinding bind(@NonNull View rootView) {
    // With no ID lookups to fail, this explicit check is what rejects a null root; without it the
    // cast below would pass null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new ActivityRealExaminationRoomSimulationBinding((LinearLayout) rootView);
  }
}
