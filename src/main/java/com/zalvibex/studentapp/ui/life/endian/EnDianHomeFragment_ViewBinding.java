/*
 * ButterKnife binding for EnDianHomeFragment. The constructor finds each required view by ID,
 * assigns it to the fragment's fields, and routes clicks on tvNew and tvHot to onBindClick through
 * debouncing listeners. unbind nulls those fields, detaches both click listeners, and throws if it
 * is called a second time.
 */
package com.zalvibex.studentapp.ui.life.endian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class EnDianHomeFragment_ViewBinding implements Unbinder {
  private EnDianHomeFragment target;

  /**
   * These views are kept so that unbind can remove the click listeners it set.
   */
  private View tvNewView;
  private View tvHotView;

  @UiThread
  public EnDianHomeFragment_ViewBinding(final EnDianHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent from the layout, using the description string in
    // its message.
    view = Utils.findRequiredView(source, R.id.tvNew, "field 'mTvNew' and method 'onBindClick'");
    target.mTvNew = Utils.castView(view, R.id.tvNew, "field 'mTvNew'", TextView.class);
    tvNewView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession before
    // forwarding one to onBindClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHot, "field 'mTvHot' and method 'onBindClick'");
    target.mTvHot = Utils.castView(view, R.id.tvHot, "field 'mTvHot'", TextView.class);
    tvHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mImgNotData = Utils.findRequiredViewAsType(source, R.id.imgNotData, "field 'mImgNotData'", ImageView.class);
    target.mTvNotDataTips = Utils.findRequiredViewAsType(source, R.id.tvNotDataTips, "field 'mTvNotDataTips'", TextView.class);
    target.mLlNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'mLlNotData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EnDianHomeFragment target = this.target;
    // A second unbind fails here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNew = null;
    target.mTvHot = null;
    target.mRecycler = null;
    target.mImgNotData = null;
    target.mTvNotDataTips = null;
    target.mLlNotData = null;

    tvNewView.setOnClickListener(null);
    tvNewView = null;
    tvHotView.setOnClickListener(null);
    tvHotView = null;
  }
}
