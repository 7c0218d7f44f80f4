/*
 * Looks up the offer screen's six text views and stores them in the activity's fields. It also
 * wires the pay button's click to onBindClick through a debouncing listener. unbind clears the
 * fields, then detaches the click listener from the view it kept.
 */
package com.zalvibex.studentapp.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class GiveStudentTimeActivity_ViewBinding implements Unbinder {
  private GiveStudentTimeActivity target;

  /**
   * Kept separately from the activity's field, so unbind can still remove the listener after that
   * field is cleared.
   */
  private View tvPayView;

  @UiThread
  public GiveStudentTimeActivity_ViewBinding(GiveStudentTimeActivity target) {
    // With only the activity given, views are searched for in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiveStudentTimeActivity_ViewBinding(final GiveStudentTimeActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'mTvMobile'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'mTvTimer'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'mTvMoney'", TextView.class);
    // The pay view is fetched once and used both as a field and as the click target; the string
    // names both for the error message.
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'mTvPay' and method 'onBindClick'");
    target.mTvPay = Utils.castView(view, R.id.tvPay, "field 'mTvPay'", TextView.class);
    tvPayView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so one tap opens the pay dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveStudentTimeActivity target = this.target;
    // The stored target is cleared first, so a second unbind call fails here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvMobile = null;
    target.mTvTitle = null;
    target.mTvTimer = null;
    target.mTvMoney = null;
    target.mTvPay = null;

    // Removing the listener stops a later click from reaching an activity whose bindings are
    // cleared.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
