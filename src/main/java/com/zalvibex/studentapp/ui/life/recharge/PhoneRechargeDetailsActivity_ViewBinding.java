/*
 * Wires the detail activity's view fields and click handlers to its layout, and undoes that wiring
 * on unbind. The constructor looks up each required view under the source view and assigns it into
 * the activity's package-visible fields. It attaches debounced listeners that forward both the
 * copy icon and the question link to the activity's single onClick. The click views are kept in
 * fields so unbind can detach their listeners, and unbind may run only once.
 */
package com.zalvibex.studentapp.ui.life.recharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class PhoneRechargeDetailsActivity_ViewBinding implements Unbinder {
  private PhoneRechargeDetailsActivity target;

  private View imgCopyView;

  private View tvQuestionView;

  /**
   * Given only the activity, lookups start at the window's decor view, so setContentView must
   * already have run.
   */
  public PhoneRechargeDetailsActivity_ViewBinding(PhoneRechargeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneRechargeDetailsActivity_ViewBinding(final PhoneRechargeDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The find-required helpers throw, naming the field in the message, when the id is absent or
    // the view has the wrong type, instead of leaving the field null.
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'mTvMoney'", TextView.class);
    target.mTvRechargeName = Utils.findRequiredViewAsType(source, R.id.tvRechargeName, "field 'mTvRechargeName'", TextView.class);
    target.mTvRechargeState = Utils.findRequiredViewAsType(source, R.id.tvRechargeState, "field 'mTvRechargeState'", TextView.class);
    target.mTvRechargeMobile = Utils.findRequiredViewAsType(source, R.id.tvRechargeMobile, "field 'mTvRechargeMobile'", TextView.class);
    target.mTvRechargeMoney = Utils.findRequiredViewAsType(source, R.id.tvRechargeMoney, "field 'mTvRechargeMoney'", TextView.class);
    target.mTvRechargeDis = Utils.findRequiredViewAsType(source, R.id.tvRechargeDis, "field 'mTvRechargeDis'", TextView.class);
    target.mTvRechargeBuss = Utils.findRequiredViewAsType(source, R.id.tvRechargeBuss, "field 'mTvRechargeBuss'", TextView.class);
    target.mTvPayState = Utils.findRequiredViewAsType(source, R.id.tvPayState, "field 'mTvPayState'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'mTvDate'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'mTvOrderNum'", TextView.class);
    // The copy icon is both a field and a click target. It is found once as a plain View, cast for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.imgCopy, "field 'mImgCopy' and method 'onClick'");
    target.mImgCopy = Utils.castView(view, R.id.imgCopy, "field 'mImgCopy'", ImageView.class);
    imgCopyView = view;
    // Debouncing drops clicks that arrive right after an accepted one, so a fast double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'mTvRemark'", TextView.class);
    // The question link has no field in the activity. It is kept only here so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.tvQuestion, "method 'onClick'");
    tvQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneRechargeDetailsActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of touching
    // views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMoney = null;
    target.mTvRechargeName = null;
    target.mTvRechargeState = null;
    target.mTvRechargeMobile = null;
    target.mTvRechargeMoney = null;
    target.mTvRechargeDis = null;
    target.mTvRechargeBuss = null;
    target.mTvPayState = null;
    target.mTvDate = null;
    target.mTvOrderNum = null;
    target.mImgCopy = null;
    target.mTvRemark = null;

    // Removing the listeners releases the anonymous listeners, which hold the activity through the
    // captured target.
    imgCopyView.setOnClickListener(null);
    imgCopyView = null;
    tvQuestionView.setOnClickListener(null);
    tvQuestionView = null;
  }
}
