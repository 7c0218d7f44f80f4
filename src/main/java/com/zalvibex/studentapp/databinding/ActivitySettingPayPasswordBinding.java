/*
 * Gives the pay password settings screen typed handles to its title bar, its next Button and the
 * app's PwdEditText input, all under a LinearLayout root. inflate creates the views and delegates
 * to bind. bind checks the three children in order and does not build a partial binding. Callers
 * then use the fields directly, and getRoot returns the layout root.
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

public final class ActivitySettingPayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final Button btnNext;

  /**
   * A custom input widget from the app; the layout must place a PwdEditText, or a subclass, under
   * R.id.pwdView.
   */
  @NonNull
  public final PwdEditText pwdView;

  private ActivitySettingPayPasswordBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySettingPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here; adding the view to it happens on the
    // next line when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPayPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      // The resource id is btn_next while the field is btnNext; renaming the id in the layout
      // needs the same change here.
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

      return new ActivitySettingPayPasswordBinding((LinearLayout) rootView, appTitleBar, btnNext,
          pwdView);
    }
    // Reports the first missing view in lookup order, for example appTitleBar ahead of btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
