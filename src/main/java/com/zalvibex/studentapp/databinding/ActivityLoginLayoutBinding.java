/*
 * Wraps the activity_login_layout view tree in a ViewBinding. Its final fields hold the
 * LinearLayout root and twelve named child views. inflate builds the tree and hands it to bind,
 * which looks up each child by id in a fixed order. bind either returns a complete binding or
 * throws, naming the first id it could not find. Every field is set once in the private
 * constructor and bind never passes null, so callers can use the fields without null checks for
 * the binding's lifetime.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public final class ActivityLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final AppCompatCheckBox chBoxLoginAgreement;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtSmsCode;

  @NonNull
  public final ImageView loginWeixin;

  @NonNull
  public final RelativeLayout reLoginAgreement;

  @NonNull
  public final TextView tvGestureLogin;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvOneClickLogin;

  @NonNull
  public final TextView tvUnableCode;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Only bind calls this, and only after checking that every argument is non-null.
   */
  private ActivityLoginLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull TextView btnLogin,
      @NonNull AppCompatCheckBox chBoxLoginAgreement, @NonNull EditText edtMobile,
      @NonNull EditText edtSmsCode, @NonNull ImageView loginWeixin,
      @NonNull RelativeLayout reLoginAgreement, @NonNull TextView tvGestureLogin,
      @NonNull TextView tvGetSmsCode, @NonNull TextView tvOneClickLogin,
      @NonNull TextView tvUnableCode, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.btnLogin = btnLogin;
    this.chBoxLoginAgreement = chBoxLoginAgreement;
    this.edtMobile = edtMobile;
    this.edtSmsCode = edtSmsCode;
    this.loginWeixin = loginWeixin;
    this.reLoginAgreement = reLoginAgreement;
    this.tvGestureLogin = tvGestureLogin;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvOneClickLogin = tvOneClickLogin;
    this.tvUnableCode = tvUnableCode;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is typed as LinearLayout because bind casts the layout root to that type.
    return rootView;
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply the root's
    // layout params, while attaching stays under this method's control. The tree is added before
    // bind searches it.
    View root = inflater.inflate(R.layout.activity_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.appTitleBar;
      // findChildViewById searches below rootView. A miss returns null, which ends the block
      // through the break.
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ch_box_login_agreement;
      AppCompatCheckBox chBoxLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (chBoxLoginAgreement == null) {
        break missingId;
      }

      // Example: if appTitleBar, btnLogin and ch_box_login_agreement are found but edtMobile is
      // not, id holds R.id.edtMobile when the block exits, and the remaining eight lookups never
      // run.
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

      id = R.id.login_weixin;
      ImageView loginWeixin = ViewBindings.findChildViewById(rootView, id);
      if (loginWeixin == null) {
        break missingId;
      }

      id = R.id.re_login_agreement;
      RelativeLayout reLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (reLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tvGestureLogin;
      TextView tvGestureLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGestureLogin == null) {
        break missingId;
      }

      id = R.id.tvGetSmsCode;
      TextView tvGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      id = R.id.tvOneClickLogin;
      TextView tvOneClickLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneClickLogin == null) {
        break missingId;
      }

      id = R.id.tvUnableCode;
      TextView tvUnableCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUnableCode == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityLoginLayoutBinding((LinearLayout) rootView, appTitleBar, btnLogin,
          chBoxLoginAgreement, edtMobile, edtSmsCode, loginWeixin, reLoginAgreement,
          tvGestureLogin, tvGetSmsCode, tvOneClickLogin, tvUnableCode, tvUserAgreement);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Later
    // views are never checked, so only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
