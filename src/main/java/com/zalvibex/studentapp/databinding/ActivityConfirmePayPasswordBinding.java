/*
 * Gives typed access to the title bar, next button and password entry field of the pay-password
 * confirmation layout. inflate loads the layout unattached and hands its root to bind. bind
 * requires all three views and throws a NullPointerException naming the first absent id. Once
 * built, the fields are final and each holds a found view.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.PwdEditText;
import com.zalvibex.widget.AppTitleBar;

public final class ActivityConfirmePayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final PwdEditText pwdView;

  private ActivityConfirmePayPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull Button btnNext, @NonNull PwdEditText pwdView) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.btnNext = btnNext;
    this.pwdView = pwdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmePayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmePayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_confirme_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmePayPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The current id is saved before each lookup, so a break reports exactly the view that failed,
    // in the order title bar, button, password field.
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      // The layout id is btn_next while the field is btnNext, so renaming the id in the layout
      // means changing this lookup.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.pwdView;
      PwdEditText pwdView = ViewBindings.findChildViewById(rootView, id);
      if (pwdView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityConfirmePayPasswordBinding((LinearLayout) rootView, appTitleBar, btnNext,
          pwdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
