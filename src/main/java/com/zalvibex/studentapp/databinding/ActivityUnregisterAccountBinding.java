/*
 * Binds the R.layout.activity_unregister_account layout: a title bar, an EditText and three
 * TextViews under a LinearLayout root. inflate builds the tree and passes the root to bind. bind
 * looks the five children up in a fixed order and throws a NullPointerException naming the first
 * one that is absent. Otherwise bind passes them to the private constructor, which keeps them in
 * final public fields.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public final class ActivityUnregisterAccountBinding implements ViewBinding {
  /**
   * This field is private, and getRoot returns it as the LinearLayout that bind cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final EditText edtSmsCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvMobile;

  private ActivityUnregisterAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull EditText edtSmsCode,
      @NonNull TextView tvConfirm, @NonNull TextView tvGetSmsCode, @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.edtSmsCode = edtSmsCode;
    this.tvConfirm = tvConfirm;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, while parent can still supply
    // its layout params.
    View root = inflater.inflate(R.layout.activity_unregister_account, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregisterAccountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labelled block when its view is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it identifies the missing view.
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.edtSmsCode;
      EditText edtSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (edtSmsCode == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGetSmsCode;
      TextView tvGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // If the view given to bind is not a LinearLayout, this cast throws ClassCastException once
      // all five lookups have passed.
      return new ActivityUnregisterAccountBinding((LinearLayout) rootView, appTitleBar, edtSmsCode,
          tvConfirm, tvGetSmsCode, tvMobile);
    }
    // This line runs only after a break. getResourceName converts id into the readable name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
