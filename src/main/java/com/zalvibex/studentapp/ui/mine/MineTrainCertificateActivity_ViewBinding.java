/*
 * Connects MineTrainCertificateActivity's annotated fields to views found under a root view. It
 * also routes taps on the recharge button to the activity's no-argument onClick. unbind nulls
 * those fields and removes the click listener, and it throws if called a second time.
 */
package com.zalvibex.studentapp.ui.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public class MineTrainCertificateActivity_ViewBinding implements Unbinder {
  private MineTrainCertificateActivity target;

  /**
   * Holds the recharge button only so unbind can detach its listener.
   */
  private View view7f080085;

  public MineTrainCertificateActivity_ViewBinding(MineTrainCertificateActivity target) {
    // Finds the views from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MineTrainCertificateActivity_ViewBinding(final MineTrainCertificateActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field name in its message when the id is missing or the view is
    // of another type.
    target.appTitleBar = Utils.findRequiredViewAsType(source, R.id.appTitleBar, "field 'appTitleBar'", AppTitleBar.class);
    target.tvMyGoldNum = Utils.findRequiredViewAsType(source, R.id.tvTrainCertificateNum, "field 'tvMyGoldNum'", TextView.class);
    target.rvGoldRechargeSelect = Utils.findRequiredViewAsType(source, R.id.rvGoldRechargeSelect, "field 'rvGoldRechargeSelect'", RecyclerView.class);
    target.flCsjView = Utils.findRequiredViewAsType(source, R.id.flCsjView, "field 'flCsjView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btnRechargeNow, "method 'onClick'");
    view7f080085 = view;
    // The debounced listener collapses rapid repeated taps on the recharge button into a single
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MineTrainCertificateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitleBar = null;
    target.tvMyGoldNum = null;
    target.rvGoldRechargeSelect = null;
    target.flCsjView = null;

    view7f080085.setOnClickListener(null);
    view7f080085 = null;
  }
}
