/*
 * Binds the activity_verification_mobile layout, exposing its title bar, next button, SMS code
 * input and three text views as final fields on a LinearLayout root. inflate creates the tree and
 * defers to bind. bind checks the six children in field order and constructs the binding only once
 * every one is found.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public final class ActivityVerificationMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edtSmsCode;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvUnableCode;

  private ActivityVerificationMobileBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull Button btnNext, @NonNull EditText edtSmsCode,
      @NonNull TextView tvGetSmsCode, @NonNull TextView tvMobile, @NonNull TextView tvUnableCode) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.btnNext = btnNext;
    this.edtSmsCode = edtSmsCode;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvMobile = tvMobile;
    this.tvUnableCode = tvUnableCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, unattached inflation; the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params, then attaches explicitly when asked.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_verification_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationMobileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      // The field is btnNext, but the view is found by R.id.btn_next, so renaming that id in the
      // layout means changing this lookup.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Lookups run in field order. For example, with the title bar and button present but
      // edtSmsCode absent, id is R.id.edtSmsCode at the break and the remaining three views are
      // never searched for.
      id = R.id.edtSmsCode;
      EditText edtSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (edtSmsCode == null) {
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

      id = R.id.tvUnableCode;
      TextView tvUnableCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUnableCode == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what makes the @NonNull
      // field annotations hold.
      return new ActivityVerificationMobileBinding((LinearLayout) rootView, appTitleBar, btnNext,
          edtSmsCode, tvGetSmsCode, tvMobile, tvUnableCode);
    }
    // The message carries the resource name of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
