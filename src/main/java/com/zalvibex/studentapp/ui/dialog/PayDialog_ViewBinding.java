/*
 * Connects PayDialog's views to its fields and click handler. The constructor looks up each
 * required view under the given root, casts it into the matching field of the target, and routes
 * clicks on three payment views through DebouncingOnClickListener to target.onClick. The
 * one-argument constructor uses the dialog window's decor view as that root. The held view
 * references exist only so unbind can detach their listeners, and unbind works once, leaving the
 * target's fields null.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class PayDialog_ViewBinding implements Unbinder {
  private PayDialog target;

  private View view7f0a0b60;

  private View view7f0a0afe;

  private View view7f0a0b5f;

  public PayDialog_ViewBinding(PayDialog target) {
    // The lookups run against the decor view, so the dialog's content must be set before this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  public PayDialog_ViewBinding(final PayDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_wechat_pay, "field 'tvWechatPay' and method 'onClick'");
    target.tvWechatPay = Utils.castView(view, R.id.tv_wechat_pay, "field 'tvWechatPay'", LinearLayout.class);
    view7f0a0b60 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alipay_allin_pay, "field 'tvAlipayPay' and method 'onClick'");
    target.tvAlipayPay = Utils.castView(view, R.id.tv_alipay_allin_pay, "field 'tvAlipayPay'", LinearLayout.class);
    view7f0a0afe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.tvMemberPolicy = Utils.findRequiredViewAsType(source, R.id.tvMemberPolicy, "field 'tvMemberPolicy'", TextView.class);
    // This view is bound for clicks only and gets no field on the target, so onClick has to tell
    // it apart by its id.
    view = Utils.findRequiredView(source, R.id.tv_wechat_allin_pay, "method 'onClick'");
    view7f0a0b5f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PayDialog target = this.target;
    // A second unbind fails here because the target is cleared before the fields and listeners are
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWechatPay = null;
    target.tvAlipayPay = null;
    target.tvMoney = null;
    target.tvGoodsName = null;
    target.tvTips = null;
    target.tvMemberPolicy = null;

    view7f0a0b60.setOnClickListener(null);
    view7f0a0b60 = null;
    view7f0a0afe.setOnClickListener(null);
    view7f0a0afe = null;
    view7f0a0b5f.setOnClickListener(null);
    view7f0a0b5f = null;
  }
}
