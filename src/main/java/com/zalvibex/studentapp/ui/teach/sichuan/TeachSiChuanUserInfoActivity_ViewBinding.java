/*
 * Fills the user-info activity's view fields from a root view and sends taps on the pay-state text
 * and the sign button to its onClick. Those two views are both fields and click targets, and the
 * sign button's id is bound to the field btnConfirm. unbind clears the fields and detaches both
 * listeners. It may run only once.
 */
package com.zalvibex.studentapp.ui.teach.sichuan;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

/**
 * @Description 四川教学用户信息界面-布局初始化
 */
public class TeachSiChuanUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private TeachSiChuanUserInfoActivity target;

  /**
   * Kept so unbind can remove the listeners without going through the activity's fields.
   */
  private View tvPayStateView;
  private View btnSignView;

  public TeachSiChuanUserInfoActivity_ViewBinding(TeachSiChuanUserInfoActivity target) {
    // Binding against the decor view needs the activity's content to be set first; otherwise the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public TeachSiChuanUserInfoActivity_ViewBinding(final TeachSiChuanUserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTeachState = Utils.findRequiredViewAsType(source, R.id.tvTeachState, "field 'tvTeachState'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tvIdCard, "field 'tvIdCard'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.tvDriving = Utils.findRequiredViewAsType(source, R.id.tvDriving, "field 'tvDriving'", TextView.class);
    target.tvStudentNumber = Utils.findRequiredViewAsType(source, R.id.tvStudentNumber, "field 'tvStudentNumber'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tvCardNumber, "field 'tvCardNumber'", TextView.class);
    target.tvTrainType = Utils.findRequiredViewAsType(source, R.id.tvTrainType, "field 'tvTrainType'", TextView.class);
    // The view is found once and then cast with Utils.castView, which throws if it is not a
    // TextView, so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.tvPayState, "field 'tvPayState' and method 'onClick'");
    target.tvPayState = Utils.castView(view, R.id.tvPayState, "field 'tvPayState'", TextView.class);
    tvPayStateView = view;
    // DebouncingOnClickListener merges rapid repeated taps, so one burst of taps starts one fee
    // check, not several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPayInfo = Utils.findRequiredViewAsType(source, R.id.llPayInfo, "field 'llPayInfo'", LinearLayout.class);
    // The lookup uses the btnSign id but fills btnConfirm; the error text names both, so a failure
    // here points at the right field and id.
    view = Utils.findRequiredView(source, R.id.btnSign, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btnSign, "field 'btnConfirm'", Button.class);
    btnSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDriving = Utils.findRequiredViewAsType(source, R.id.llDriving, "field 'llDriving'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeachSiChuanUserInfoActivity target = this.target;
    // Guards against a second unbind, which would otherwise meet already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeachState = null;
    target.tvUserName = null;
    target.tvIdCard = null;
    target.tvMobile = null;
    target.tvDriving = null;
    target.tvStudentNumber = null;
    target.tvCardNumber = null;
    target.tvTrainType = null;
    target.tvPayState = null;
    target.llPayInfo = null;
    target.btnConfirm = null;
    target.llDriving = null;

    // Detaching the listeners drops their captured reference to the activity, so the views do not
    // hold it after destruction.
    tvPayStateView.setOnClickListener(null);
    tvPayStateView = null;
    btnSignView.setOnClickListener(null);
    btnSignView = null;
  }
}
