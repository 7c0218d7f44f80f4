/*
 * Connects the view fields of MineOrderDetailsActivity to views found under a root view and sends
 * taps on the coach phone text and the copy icon to the activity's onClick. The constructor must
 * run after the activity's layout is set, because each lookup fails with an exception naming the
 * field when the id is missing or the view has the wrong type. unbind undoes the wiring once and
 * must not be called a second time.
 */
package com.zalvibex.studentapp.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public class MineOrderDetailsActivity_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private MineOrderDetailsActivity target;

  /**
   * Kept only so unbind can detach the click listener later; the activity also holds this view as
   * mTvCoachTel.
   */
  private View tvCoachTelView;

  /**
   * The copy icon has no field on the activity, so this reference is the only way unbind can reach
   * it.
   */
  private View imgCopyView;

  public MineOrderDetailsActivity_ViewBinding(MineOrderDetailsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public MineOrderDetailsActivity_ViewBinding(final MineOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.appTitleBar = Utils.findRequiredViewAsType(source, R.id.appTitleBar, "field 'appTitleBar'", AppTitleBar.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'mTvMoney'", TextView.class);
    target.mTvOrderName = Utils.findRequiredViewAsType(source, R.id.tvOrderName, "field 'mTvOrderName'", TextView.class);
    target.mTvTeachCar = Utils.findRequiredViewAsType(source, R.id.tvTeachCar, "field 'mTvTeachCar'", TextView.class);
    // The view is looked up untyped first because it serves both a field and a click handler; the
    // cast on the next line checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tvCoachTel, "field 'mTvCoachTel' and method 'onClick'");
    target.mTvCoachTel = Utils.castView(view, R.id.tvCoachTel, "field 'mTvCoachTel'", TextView.class);
    tvCoachTelView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTeachCaoch = Utils.findRequiredViewAsType(source, R.id.tvTeachCaoch, "field 'mTvTeachCaoch'", TextView.class);
    target.rvExtend = Utils.findRequiredViewAsType(source, R.id.rvExtend, "field 'rvExtend'", RecyclerView.class);
    target.navTeach = Utils.findRequiredViewAsType(source, R.id.navTeach, "field 'navTeach'", LinearLayout.class);
    target.navRefund = Utils.findRequiredViewAsType(source, R.id.navRefund, "field 'navRefund'", LinearLayout.class);
    target.navOrderDiscount = Utils.findRequiredViewAsType(source, R.id.navOrderDiscount, "field 'navOrderDiscount'", LinearLayout.class);
    target.mTvOrderDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tvOrderDiscountMoney, "field 'mTvOrderDiscountMoney'", TextView.class);
    target.mTvOrderDiscountDesc = Utils.findRequiredViewAsType(source, R.id.tvOrderDiscountDesc, "field 'mTvOrderDiscountDesc'", TextView.class);
    target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.tvOrderState, "field 'mTvOrderState'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'mTvDate'", TextView.class);
    target.mTvRefundTime = Utils.findRequiredViewAsType(source, R.id.tvRefundTime, "field 'mTvRefundTime'", TextView.class);
    target.mTvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tvRefundStatus, "field 'mTvRefundStatus'", TextView.class);
    target.mTvRefundDesc = Utils.findRequiredViewAsType(source, R.id.tvRefundDesc, "field 'mTvRefundDesc'", TextView.class);
    target.mTvPayState = Utils.findRequiredViewAsType(source, R.id.tvPayState, "field 'mTvPayState'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'mTvOrderNum'", TextView.class);
    // The description mentions only the method because this view is bound for its click alone.
    view = Utils.findRequiredView(source, R.id.imgCopy, "method 'onClick'");
    imgCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineOrderDetailsActivity target = this.target;
    // A second call fails here, because the first call cleared target before doing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views after it is unbound.
    target.appTitleBar = null;
    target.mTvMoney = null;
    target.mTvOrderName = null;
    target.mTvTeachCar = null;
    target.mTvCoachTel = null;
    target.mTvTeachCaoch = null;
    target.rvExtend = null;
    target.navTeach = null;
    target.navRefund = null;
    target.navOrderDiscount = null;
    target.mTvOrderDiscountMoney = null;
    target.mTvOrderDiscountDesc = null;
    target.mTvOrderState = null;
    target.mTvDate = null;
    target.mTvRefundTime = null;
    target.mTvRefundStatus = null;
    target.mTvRefundDesc = null;
    target.mTvPayState = null;
    target.mTvOrderNum = null;

    // Removing the listeners drops the anonymous classes that capture target.
    tvCoachTelView.setOnClickListener(null);
    tvCoachTelView = null;
    imgCopyView.setOnClickListener(null);
    imgCopyView = null;
  }
}
