/*
 * Looks up the recharge home screen's views in a layout root and stores them in the activity's
 * fields. It also wires seven clickable views so each click reaches the activity's single onClick
 * method. The one-argument constructor uses the window's decor view as the root, so it only works
 * once the content view has been set. The clickable views are also kept in this binding, so unbind
 * can detach their listeners. unbind undoes all of this and may run only once.
 */
package com.zalvibex.studentapp.ui.life.recharge;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.to.aboomy.pager2banner.Banner;

public class PhoneRechargeHomeActivity_ViewBinding implements Unbinder {
  private PhoneRechargeHomeActivity target;

  private View imgCloseView;

  private View llCzRecordsView;

  private View llCzQuestionView;

  private View imgBackView;

  private View tvConstantView;

  private View tvFwxyView;

  private View tvYszcView;

  public PhoneRechargeHomeActivity_ViewBinding(PhoneRechargeHomeActivity target) {
    // The decor view is the top of the window's view tree, so every id in the inflated layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneRechargeHomeActivity_ViewBinding(final PhoneRechargeHomeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent or the view has another
    // type, and the quoted text names the field in that message. A layout change that drops any of
    // these ids breaks binding at startup.
    target.mEdtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'mEdtMobile'", EditText.class);
    target.mMoneyRecycler = Utils.findRequiredViewAsType(source, R.id.mMoneyRecycler, "field 'mMoneyRecycler'", RecyclerView.class);
    target.mHistoryRecycler = Utils.findRequiredViewAsType(source, R.id.mHistoryRecycler, "field 'mHistoryRecycler'", RecyclerView.class);
    target.llMobile = Utils.findRequiredViewAsType(source, R.id.llMobile, "field 'llMobile'", LinearLayout.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'mTvDesc'", TextView.class);
    target.mTvDescDetails = Utils.findRequiredViewAsType(source, R.id.tvDescDetails, "field 'mTvDescDetails'", TextView.class);
    // imgClose is both a bound field and a click source, so it is found once as a plain View and
    // then cast. The same instance is kept in imgCloseView so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onClick'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Every listener here forwards to the
    // same target.onClick, so that method must tell the views apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvMobileArea = Utils.findRequiredViewAsType(source, R.id.tvMobileArea, "field 'tvMobileArea'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // llCzRecords, llCzQuestion, imgBack, tvConstant, tvFwxy and tvYszc only take clicks and have
    // no activity field. The binding's own reference is the only handle unbind has to clear their
    // listeners.
    view = Utils.findRequiredView(source, R.id.llCzRecords, "method 'onClick'");
    llCzRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCzQuestion, "method 'onClick'");
    llCzQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConstant, "method 'onClick'");
    tvConstantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFwxy, "method 'onClick'");
    tvFwxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYszc, "method 'onClick'");
    tvYszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneRechargeHomeActivity target = this.target;
    // target doubles as a bound/unbound flag, so a second unbind call throws instead of touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding on to views after unbinding.
    target.mEdtMobile = null;
    target.mMoneyRecycler = null;
    target.mHistoryRecycler = null;
    target.llMobile = null;
    target.mTvDesc = null;
    target.mTvDescDetails = null;
    target.imgClose = null;
    target.tvMobileArea = null;
    target.tvTips = null;
    target.banner = null;

    // Each listener captures target, so it is removed from its view before the reference is
    // dropped. Otherwise a view that outlives the binding would still call into the activity.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    llCzRecordsView.setOnClickListener(null);
    llCzRecordsView = null;
    llCzQuestionView.setOnClickListener(null);
    llCzQuestionView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvConstantView.setOnClickListener(null);
    tvConstantView = null;
    tvFwxyView.setOnClickListener(null);
    tvFwxyView = null;
    tvYszcView.setOnClickListener(null);
    tvYszcView = null;
  }
}
