/*
 * Looks up the eight views the records fragment uses and stores them in its fields. unbind clears
 * those fields again. Only the constructor that takes a source view exists here. The source is the
 * inflated root view that the fragment passes to ButterKnife.bind in onCreateView, so every id
 * must be present in that layout.
 */
package com.zalvibex.studentapp.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;

public class EquipmentTeachRecordsFragment_ViewBinding implements Unbinder {
  private EquipmentTeachRecordsFragment target;

  @UiThread
  public EquipmentTeachRecordsFragment_ViewBinding(EquipmentTeachRecordsFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not of the
    // requested type, so a layout change shows up on creation.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // The field name and the layout id differ here and on a few lines below; the string only
    // labels the error message.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.tabs_rg, "field 'mRadioGroup'", RadioGroup.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.imgNotData = Utils.findRequiredViewAsType(source, R.id.imgNotData, "field 'imgNotData'", ImageView.class);
    target.tvNotDatTips = Utils.findRequiredViewAsType(source, R.id.tvNotDataTips, "field 'tvNotDatTips'", TextView.class);
    target.tvPlateNos = Utils.findRequiredViewAsType(source, R.id.tvPlateNos, "field 'tvPlateNos'", TextView.class);
    target.llNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'llNotData'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentTeachRecordsFragment target = this.target;
    // The stored target is cleared first, so a second unbind call fails here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views after its view is gone.
    target.tvTime = null;
    target.mRadioGroup = null;
    target.mRecycler = null;
    target.imgNotData = null;
    target.tvNotDatTips = null;
    target.tvPlateNos = null;
    target.llNotData = null;
    target.refresh = null;
  }
}
