/*
 * Connects EnDianGridLayoutVideoFragment to its inflated layout by assigning its seven @BindView
 * fields and routing clicks on the two sort labels to onBindClick. The two labels are also kept in
 * fields of their own so that unbind can remove their click listeners. unbind then clears every
 * field and may run only once.
 */
package com.zalvibex.studentapp.ui.life.endian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;

public class EnDianGridLayoutVideoFragment_ViewBinding implements Unbinder {
  private EnDianGridLayoutVideoFragment target;

  private View tvNewView;
  private View tvHotView;

  public EnDianGridLayoutVideoFragment_ViewBinding(final EnDianGridLayoutVideoFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvNew, "field 'mTvNew' and method 'onBindClick'");
    target.mTvNew = Utils.castView(view, R.id.tvNew, "field 'mTvNew'", TextView.class);
    tvNewView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession before
    // they reach onBindClick. Both labels share this one handler, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHot, "field 'mTvHot' and method 'onBindClick'");
    target.mTvHot = Utils.castView(view, R.id.tvHot, "field 'mTvHot'", TextView.class);
    tvHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or belongs to a view of another type.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mImgNotData = Utils.findRequiredViewAsType(source, R.id.imgNotData, "field 'mImgNotData'", ImageView.class);
    target.mTvNotDataTips = Utils.findRequiredViewAsType(source, R.id.tvNotDataTips, "field 'mTvNotDataTips'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mLlNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'mLlNotData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EnDianGridLayoutVideoFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNew = null;
    target.mTvHot = null;
    target.mRecycler = null;
    target.mImgNotData = null;
    target.mTvNotDataTips = null;
    target.mRefresh = null;
    target.mLlNotData = null;

    // Clearing the listeners drops the references to the fragment that the label views held
    // through them.
    tvNewView.setOnClickListener(null);
    tvNewView = null;
    tvHotView.setOnClickListener(null);
    tvHotView = null;
  }
}
