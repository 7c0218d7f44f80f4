/*
 * Looks up the fragment's views under a given root view, stores them in the fragment's fields, and
 * sends clicks on five views to the fragment. The empty-state action and the close icon call
 * onClick, while the search icon and the navShort and navSubject bars call onBindClick. The
 * constructor runs against an already inflated layout, because every lookup here is required.
 * unbind nulls the fields, detaches the listeners and then rejects any further call.
 */
package com.zalvibex.studentapp.ui.erp.reservation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;

public class ReservationHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. It is set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private ReservationHomeFragment target;

  /**
   * These click targets are kept only so unbind can detach their listeners. navShort and
   * navSubject have no field on the fragment, so these references are the only handle on them.
   */
  private View notDataOperateView;

  private View imgCloseView;

  private View imgSearchView;

  private View navShortView;

  private View navSubjectView;

  public ReservationHomeFragment_ViewBinding(final ReservationHomeFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception, using the quoted field text, when the id is missing
    // or the view is of another type. A layout change therefore fails at bind time instead of
    // leaving a null field for later.
    target.mDateRecycler = Utils.findRequiredViewAsType(source, R.id.mDateRecycler, "field 'mDateRecycler'", RecyclerView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mTvNotDataTips = Utils.findRequiredViewAsType(source, R.id.tvNotDataTips, "field 'mTvNotDataTips'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast.
    // That way the stored field and the view given the listener are the same instance.
    view = Utils.findRequiredView(source, R.id.tvNotDataOperate, "field 'mTvNotDataOperate' and method 'onClick'");
    target.mTvNotDataOperate = Utils.castView(view, R.id.tvNotDataOperate, "field 'mTvNotDataOperate'", TextView.class);
    notDataOperateView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been dispatched, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'mLlNotData'", LinearLayout.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'mEdtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'mImgClose' and method 'onClick'");
    target.mImgClose = Utils.castView(view, R.id.imgClose, "field 'mImgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSearch, "field 'mImgSearch' and method 'onBindClick'");
    target.mImgSearch = Utils.castView(view, R.id.imgSearch, "field 'mImgSearch'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'mLlSearch'", LinearLayout.class);
    // The layout id tvShort fills the field mTvSort. Because the names differ, a rename has to be
    // matched on both sides.
    target.mTvSort = Utils.findRequiredViewAsType(source, R.id.tvShort, "field 'mTvSort'", TextView.class);
    target.mTvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'mTvSubject'", TextView.class);
    target.mImgNotData = Utils.findRequiredViewAsType(source, R.id.imgNotData, "field 'mImgNotData'", ImageView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
    // This is a click-only binding, so the view is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.navShort, "method 'onBindClick'");
    navShortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navSubject, "method 'onBindClick'");
    navSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReservationHomeFragment target = this.target;
    // Clearing target first makes a second call throw here rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateRecycler = null;
    target.mRecycler = null;
    target.mTvNotDataTips = null;
    target.mTvNotDataOperate = null;
    target.mLlNotData = null;
    target.mEdtSearch = null;
    target.mImgClose = null;
    target.mImgSearch = null;
    target.mLlSearch = null;
    target.mTvSort = null;
    target.mTvSubject = null;
    target.mImgNotData = null;
    target.mRefresh = null;

    // Removing the listeners means views that outlive the binding no longer reach the fragment
    // through the anonymous listeners, which capture target.
    notDataOperateView.setOnClickListener(null);
    notDataOperateView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    navShortView.setOnClickListener(null);
    navShortView = null;
    navSubjectView.setOnClickListener(null);
    navSubjectView = null;
  }
}
