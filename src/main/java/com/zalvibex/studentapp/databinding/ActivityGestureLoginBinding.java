/*
 * Turns the activity_gesture_login layout into a typed object holding its LinearLayout root, a
 * title bar, a custom GesturePassWordView and three text views. Creation runs from inflate to bind
 * to the private constructor, and each view ends up in a final field. bind returns only once all
 * five views are found. The first one absent, in the order checked, is named in a
 * NullPointerException.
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

public final class ActivityGestureLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final GesturePassWordView gestureView;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so every instance comes from bind with all five views already checked non-null.
   */
  private ActivityGestureLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull GesturePassWordView gestureView,
      @NonNull TextView tvMobile, @NonNull TextView tvOtherLogin, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.gestureView = gestureView;
    this.tvMobile = tvMobile;
    this.tvOtherLogin = tvOtherLogin;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only gives the root its layout parameters; adding is done
    // below and fails at addView if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gesture_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGestureLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      // A view under this id must be a GesturePassWordView; any other type makes this assignment
      // throw ClassCastException rather than break out.
      id = R.id.gestureView;
      GesturePassWordView gestureView = ViewBindings.findChildViewById(rootView, id);
      if (gestureView == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvOtherLogin;
      TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityGestureLoginBinding((LinearLayout) rootView, appTitleBar, gestureView,
          tvMobile, tvOtherLogin, tvTips);
    }
    // Only a break reaches here, so id names one of the five child views, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
