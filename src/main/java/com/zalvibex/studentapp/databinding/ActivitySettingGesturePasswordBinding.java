/*
 * Binds the gesture password settings layout, a LinearLayout that holds a title bar and the app's
 * GesturePassWordView. inflate produces the view tree, and bind resolves both children, throwing
 * with the missing resource name if either is absent. The binding object does not change after
 * construction, and getRoot returns the root.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.login.gesture.GesturePassWordView;
import com.zalvibex.widget.AppTitleBar;

public final class ActivitySettingGesturePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  /**
   * Typed as the app's gesture widget; a plain View under this id would fail the typed assignment
   * in bind with ClassCastException.
   */
  @NonNull
  public final GesturePassWordView gestureView;

  private ActivitySettingGesturePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull GesturePassWordView gestureView) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.gestureView = gestureView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingGesturePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingGesturePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the layout root, not the parent, comes back for
    // bind.
    View root = inflater.inflate(R.layout.activity_setting_gesture_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingGesturePasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Even with only two lookups, the block uses the same break-out pattern, so there is a single
    // error path.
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

      return new ActivitySettingGesturePasswordBinding((LinearLayout) rootView, appTitleBar,
          gestureView);
    }
    // If the title bar is missing, the gesture view is never looked up, so only appTitleBar is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
