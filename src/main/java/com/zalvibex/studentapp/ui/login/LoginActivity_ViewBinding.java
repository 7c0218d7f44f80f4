/*
 * Connects LoginActivity's seven annotated view fields and seven clickable views to the inflated
 * layout, and undoes that in unbind. Each lookup fails with the quoted description if its id is
 * missing or the view has another type. Every click listener forwards to the single
 * LoginActivity.onClick, which picks the action by view id. Each clickable view is also kept in a
 * private field so unbind can later remove its listener.
 */
package com.zalvibex.studentapp.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These seven fields hold the clickable views. They include the four (tvGestureLogin,
   * login_weixin, re_login_agreement, tvOneClickLogin) that the activity keeps no field for.
   */
  private View view7f0a09f8;

  private View view7f0a00e4;

  private View view7f0a09fc;

  private View view7f0a0ae1;

  private View view7f0a0674;

  private View view7f0a0803;

  private View view7f0a0a37;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit root, lookups search the activity window's decor view. The content view
    // must therefore already be set, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    target.editMoblie = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'editMoblie'", EditText.class);
    target.editSmsCode = Utils.findRequiredViewAsType(source, R.id.edtSmsCode, "field 'editSmsCode'", EditText.class);
    // For a view that is both a field and a click target, one lookup serves both: castView checks
    // the type, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tvGetSmsCode, "field 'tvGetSmsCode' and method 'onClick'");
    target.tvGetSmsCode = Utils.castView(view, R.id.tvGetSmsCode, "field 'tvGetSmsCode'", TextView.class);
    view7f0a09fc = view;
    // DebouncingOnClickListener filters rapid repeat taps before they call onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", TextView.class);
    view7f0a00e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUnableCode, "field 'tvUnableCode' and method 'onClick'");
    target.tvUnableCode = Utils.castView(view, R.id.tvUnableCode, "field 'tvUnableCode'", TextView.class);
    view7f0a0ae1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chBoxLoginAgreement = Utils.findRequiredViewAsType(source, R.id.ch_box_login_agreement, "field 'chBoxLoginAgreement'", AppCompatCheckBox.class);
    target.tv_user_agreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tv_user_agreement'", TextView.class);
    // Bound only for clicks; the description names just the method because no field receives this
    // view.
    view = Utils.findRequiredView(source, R.id.login_weixin, "method 'onClick'");
    view7f0a0674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOneClickLogin, "method 'onClick'");
    view7f0a0a37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_login_agreement, "method 'onClick'");
    view7f0a0803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGestureLogin, "method 'onClick'");
    view7f0a09f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.editMoblie = null;
    target.editSmsCode = null;
    target.tvGetSmsCode = null;
    target.btnLogin = null;
    target.tvUnableCode = null;
    target.chBoxLoginAgreement = null;
    target.tv_user_agreement = null;

    // Removing each listener cuts the link from the view back to the cleared target.
    view7f0a09fc.setOnClickListener(null);
    view7f0a09fc = null;
    view7f0a00e4.setOnClickListener(null);
    view7f0a00e4 = null;
    view7f0a0ae1.setOnClickListener(null);
    view7f0a0ae1 = null;
    view7f0a0674.setOnClickListener(null);
    view7f0a0674 = null;
    view7f0a0a37.setOnClickListener(null);
    view7f0a0a37 = null;
    view7f0a0803.setOnClickListener(null);
    view7f0a0803 = null;
    view7f0a09f8.setOnClickListener(null);
    view7f0a09f8 = null;
  }
}
