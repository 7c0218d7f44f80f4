/*
 * Binds ModifyMobileActivity's two input fields, send-code text, save button and title bar, and
 * sends clicks on the send-code text and save button to the activity's single onClick, which
 * branches on the view id. References to those two clickable views are kept so that unbind can
 * detach their listeners.
 */
package com.zalvibex.studentapp.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public class ModifyMobileActivity_ViewBinding implements Unbinder {
  private ModifyMobileActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View tvGetSmsCodeView;
  private View btnSaveView;

  public ModifyMobileActivity_ViewBinding(ModifyMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous listeners below can capture it.
   */
  public ModifyMobileActivity_ViewBinding(final ModifyMobileActivity target, View source) {
    this.target = target;

    View view;
    target.edtMoblie = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMoblie'", EditText.class);
    target.edtSmsCode = Utils.findRequiredViewAsType(source, R.id.edtSmsCode, "field 'edtSmsCode'", EditText.class);
    // The view is first looked up untyped, so the same instance can both receive the listener and
    // be cast into the field.
    view = Utils.findRequiredView(source, R.id.tvGetSmsCode, "field 'tvGetSmsCode' and method 'onClick'");
    target.tvGetSmsCode = Utils.castView(view, R.id.tvGetSmsCode, "field 'tvGetSmsCode'", TextView.class);
    tvGetSmsCodeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which adds to the timerStart guard in
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // Both listeners call the same onClick, so that method's switch on the view id is what tells
    // them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.appTitleBar = Utils.findRequiredViewAsType(source, R.id.appTitleBar, "field 'appTitleBar'", AppTitleBar.class);
  }

  @Override
  public void unbind() {
    ModifyMobileActivity target = this.target;
    // Because the target is nulled first, a second call throws here before touching the
    // already-cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtMoblie = null;
    target.edtSmsCode = null;
    target.tvGetSmsCode = null;
    target.btnSave = null;
    target.appTitleBar = null;

    // Detaching the listeners stops them from holding the activity through the captured target
    // after unbind.
    tvGetSmsCodeView.setOnClickListener(null);
    tvGetSmsCodeView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
