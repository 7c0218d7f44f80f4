/*
 * Binds the records screen's time label, list, empty-state layout and refresh container into the
 * activity's fields. The time label doubles as a click source whose debounced clicks go to the
 * activity's onClick. The one-argument constructor looks everything up under the window's decor
 * view. unbind clears the fields and the label's listener, and it may run only once.
 */
package com.zalvibex.studentapp.ui.life.recharge;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;

public class PhoneRechargeRecordsActivity_ViewBinding implements Unbinder {
  private PhoneRechargeRecordsActivity target;

  private View tvTimeView;

  public PhoneRechargeRecordsActivity_ViewBinding(PhoneRechargeRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneRechargeRecordsActivity_ViewBinding(final PhoneRechargeRecordsActivity target,
      View source) {
    this.target = target;

    View view;
    // tvTime is both the mTvTime field and the click source, so it is found once, cast to TextView
    // and kept in tvTimeView for unbind.
    view = Utils.findRequiredView(source, R.id.tvTime, "field 'mTvTime' and method 'onClick'");
    target.mTvTime = Utils.castView(view, R.id.tvTime, "field 'mTvTime'", TextView.class);
    tvTimeView = view;
    // Rapid repeat taps are dropped before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.llNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'llNotData'", LinearLayout.class);
    // The refresh container must be present, since the activity registers its refresh listener on
    // it right after binding.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PhoneRechargeRecordsActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mRecycler = null;
    target.llNotData = null;
    target.refresh = null;

    // The listener holds target, so it is cleared before the reference to the view is dropped.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
