/*
 * Binds the views of the activity_modify_mobile layout to typed final fields, for a root that must
 * be a LinearLayout. Both inflate methods end in bind, and bind can also take a root that was
 * inflated elsewhere. bind looks up five child views in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a binding is only ever returned with
 * every field set.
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

public final class ActivityModifyMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtSmsCode;

  @NonNull
  public final TextView tvGetSmsCode;

  private ActivityModifyMobileBinding(@NonNull LinearLayout rootView, @NonNull AppTitleBar appTitleBar,
      @NonNull Button btnSave, @NonNull EditText edtMobile, @NonNull EditText edtSmsCode,
      @NonNull TextView tvGetSmsCode) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.btnSave = btnSave;
    this.edtMobile = edtMobile;
    this.edtSmsCode = edtSmsCode;
    this.tvGetSmsCode = tvGetSmsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only lets it build the root's layout params, and
    // addView does the attaching, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_modify_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMobileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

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

      // Reached only after all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityModifyMobileBinding((LinearLayout) rootView, appTitleBar, btnSave,
          edtMobile, edtSmsCode, tvGetSmsCode);
    }
    // id still holds the failing lookup's value: if edtMobile is absent the message names
    // R.id.edtMobile, and edtSmsCode and tvGetSmsCode are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
