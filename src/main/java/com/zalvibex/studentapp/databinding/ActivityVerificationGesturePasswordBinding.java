/*
 * Binds the activity_verification_gesture_password layout: a LinearLayout root holding a title
 * bar, a GesturePassWordView and a tips text view. Callers either inflate through one of the two
 * inflate methods or pass an existing tree to bind. In both cases bind resolves the three children
 * by id in a fixed order and returns them as final fields, or fails at the first one that is
 * absent.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.login.gesture.GesturePassWordView;
import com.zalvibex.widget.AppTitleBar;

public final class ActivityVerificationGesturePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final GesturePassWordView gestureView;

  @NonNull
  public final TextView tvTips;

  private ActivityVerificationGesturePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull GesturePassWordView gestureView,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.gestureView = gestureView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationGesturePasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, which leaves the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationGesturePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding to parent happens in the next step,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verification_gesture_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationGesturePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.gestureView;
      GesturePassWordView gestureView = ViewBindings.findChildViewById(rootView, id);
      if (gestureView == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with
      // ClassCastException, even after all three lookups succeeded.
      return new ActivityVerificationGesturePasswordBinding((LinearLayout) rootView, appTitleBar,
          gestureView, tvTips);
    }
    // Converts the id held at the break into its resource name, so the NullPointerException says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
