/*
 * Binds the reservation timer screen's layout to the activity's fields: the title bar, the four
 * slot grids with their sections, the summary bar, the empty-state views and the coach/car header.
 * Only the confirm button gets a click listener, which calls onBindClick. The one-argument
 * constructor uses the window's decor view as the lookup root, so it has to run after
 * setContentView. unbind nulls every field and detaches the listener, and throws if it is called
 * again.
 */
package com.zalvibex.studentapp.ui.erp.reservation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public class ReservationTimerActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It is set to null by unbind, which makes a second unbind fail.
   */
  private ReservationTimerActivity target;

  /**
   * Kept only so unbind can remove the confirm button's listener.
   */
  private View btnConfirmView;

  public ReservationTimerActivity_ViewBinding(ReservationTimerActivity target) {
    // The decor view holds the whole content tree, so every id below is searched across the full
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ReservationTimerActivity_ViewBinding(final ReservationTimerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception, quoting the field text, when the id is absent or
    // the view has an unexpected type. Binding therefore fails at once on a layout mismatch.
    target.mAppTitleBar = Utils.findRequiredViewAsType(source, R.id.appTitleBar, "field 'mAppTitleBar'", AppTitleBar.class);
    target.mLcRecycler = Utils.findRequiredViewAsType(source, R.id.mLcRecycler, "field 'mLcRecycler'", RecyclerView.class);
    target.mNavLc = Utils.findRequiredViewAsType(source, R.id.navLc, "field 'mNavLc'", LinearLayout.class);
    target.mAmRecycler = Utils.findRequiredViewAsType(source, R.id.mAmRecycler, "field 'mAmRecycler'", RecyclerView.class);
    target.mNavAm = Utils.findRequiredViewAsType(source, R.id.navAm, "field 'mNavAm'", LinearLayout.class);
    target.mPmRecycler = Utils.findRequiredViewAsType(source, R.id.mPmRecycler, "field 'mPmRecycler'", RecyclerView.class);
    target.mNavPm = Utils.findRequiredViewAsType(source, R.id.navPm, "field 'mNavPm'", LinearLayout.class);
    target.mYjRecycler = Utils.findRequiredViewAsType(source, R.id.mYjRecycler, "field 'mYjRecycler'", RecyclerView.class);
    target.mNavYj = Utils.findRequiredViewAsType(source, R.id.navYj, "field 'mNavYj'", LinearLayout.class);
    target.mNavContentLayout = Utils.findRequiredViewAsType(source, R.id.navContentLayout, "field 'mNavContentLayout'", LinearLayout.class);
    target.mTvSelectDesc = Utils.findRequiredViewAsType(source, R.id.tvSelectDesc, "field 'mTvSelectDesc'", TextView.class);
    // The confirm button is found once as a View and then cast, so the stored field and the
    // clicked view are the same object.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'mBtnConfirm' and method 'onBindClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmView = view;
    // The debouncing listener drops a click that arrives before the previous one is dispatched,
    // which keeps a double tap from firing two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mImgNotData = Utils.findRequiredViewAsType(source, R.id.imgNotData, "field 'mImgNotData'", ImageView.class);
    target.mTvNotDataTips = Utils.findRequiredViewAsType(source, R.id.tvNotDataTips, "field 'mTvNotDataTips'", TextView.class);
    target.mLlNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'mLlNotData'", LinearLayout.class);
    // Unlike most fields, navSelectDesc and tvDate carry no m prefix. The quoted text must match
    // the real field name.
    target.navSelectDesc = Utils.findRequiredViewAsType(source, R.id.navSelectDesc, "field 'navSelectDesc'", LinearLayout.class);
    target.mImgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'mImgHeader'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tvCarType, "field 'mTvCarType'", TextView.class);
    target.mTvSubject2 = Utils.findRequiredViewAsType(source, R.id.tvSubject2, "field 'mTvSubject2'", TextView.class);
    target.mTvSubject3 = Utils.findRequiredViewAsType(source, R.id.tvSubject3, "field 'mTvSubject3'", TextView.class);
  }

  @Override
  public void unbind() {
    ReservationTimerActivity target = this.target;
    // target is read and cleared before any field is nulled, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppTitleBar = null;
    target.mLcRecycler = null;
    target.mNavLc = null;
    target.mAmRecycler = null;
    target.mNavAm = null;
    target.mPmRecycler = null;
    target.mNavPm = null;
    target.mYjRecycler = null;
    target.mNavYj = null;
    target.mNavContentLayout = null;
    target.mTvSelectDesc = null;
    target.mBtnConfirm = null;
    target.mImgNotData = null;
    target.mTvNotDataTips = null;
    target.mLlNotData = null;
    target.navSelectDesc = null;
    target.mImgHeader = null;
    target.mTvName = null;
    target.tvDate = null;
    target.mTvCarType = null;
    target.mTvSubject2 = null;
    target.mTvSubject3 = null;

    // Detaching the listener stops the button from calling into the activity through the captured
    // target after unbinding.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
