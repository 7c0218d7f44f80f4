/*
 * Connects Ke2Fragment's annotated fields to views found in the inflated layout and wires the tips
 * view's clicks. The constructor assigns five fields and sets one debounced listener that calls
 * the fragment's two onClick methods, the no-argument one first. unbind clears those fields and
 * the listener, and it may run only once.
 */
package com.zalvibex.studentapp.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;

public class Ke2Fragment_ViewBinding implements Unbinder {
  private Ke2Fragment target;

  /**
   * Keeps the clicked view so unbind can detach its listener after the fragment fields are
   * cleared.
   */
  private View view7f0a0a32;

  @UiThread
  public Ke2Fragment_ViewBinding(final Ke2Fragment target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.imgNotData = Utils.findRequiredViewAsType(source, R.id.imgNotData, "field 'imgNotData'", ImageView.class);
    target.llNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'llNotData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvNotDataTips, "field 'tvNotDatTips', method 'onClick', and method 'onClick'");
    target.tvNotDatTips = Utils.castView(view, R.id.tvNotDataTips, "field 'tvNotDatTips'", TextView.class);
    view7f0a0a32 = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive before the current
    // click is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
        target.onClick(p0);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Ke2Fragment target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.imgNotData = null;
    target.llNotData = null;
    target.tvNotDatTips = null;
    target.refresh = null;

    view7f0a0a32.setOnClickListener(null);
    view7f0a0a32 = null;
  }
}
