/*
 * Binds MineCouponFragment's search bar, list, empty view and refresh layout from its inflated
 * view, and sends clicks on the close and search icons to onBindClick. The two clickable views are
 * also kept in fields of this binding, so unbind can remove their listeners after it nulls the
 * target's fields. It needs an explicit source view, and unbind may run only once.
 */
package com.zalvibex.studentapp.ui.mine.coupon;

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

public class MineCouponFragment_ViewBinding implements Unbinder {
  private MineCouponFragment target;

  /**
   * Kept only so unbind can detach the click listener, because the target's mImgClose is nulled
   * before that step.
   */
  private View imgCloseView;

  private View imgSearchView;

  public MineCouponFragment_ViewBinding(MineCouponFragment target, View source) {
    this.target = target;

    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'mEdtSearch'", EditText.class);
    View view;
    // A view that is both a field and a click target is found and cast in two steps:
    // findRequiredView fails if the id is missing, and castView fails if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'mImgClose' and method 'onBindClick'");
    target.mImgClose = Utils.castView(view, R.id.imgClose, "field 'mImgClose'", ImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener ignores a further click that arrives before its reset runs on the
    // main thread, so a rapid double tap calls onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSearch, "field 'mImgSearch' and method 'onBindClick'");
    target.mImgSearch = Utils.castView(view, R.id.imgSearch, "field 'mImgSearch'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'mLlSearch'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mImgNotData = Utils.findRequiredViewAsType(source, R.id.imgNotData, "field 'mImgNotData'", ImageView.class);
    target.mTvNotDataTips = Utils.findRequiredViewAsType(source, R.id.tvNotDataTips, "field 'mTvNotDataTips'", TextView.class);
    target.mLlNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'mLlNotData'", LinearLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineCouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.mImgClose = null;
    target.mImgSearch = null;
    target.mLlSearch = null;
    target.mRecycler = null;
    target.mImgNotData = null;
    target.mTvNotDataTips = null;
    target.mLlNotData = null;
    target.mRefresh = null;

    // Removing the listeners stops the views from holding the listeners, which keep a reference to
    // the fragment.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}
