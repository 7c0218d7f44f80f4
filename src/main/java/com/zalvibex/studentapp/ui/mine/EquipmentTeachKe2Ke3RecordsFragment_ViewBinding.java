/*
 * Finds seven required views in the fragment's inflated layout and assigns them to the fragment's
 * fields; unbind clears all seven and throws if called a second time. The only constructor takes
 * the source view explicitly, and no click listeners are attached.
 */
package com.zalvibex.studentapp.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;

public class EquipmentTeachKe2Ke3RecordsFragment_ViewBinding implements Unbinder {
  private EquipmentTeachKe2Ke3RecordsFragment target;

  public EquipmentTeachKe2Ke3RecordsFragment_ViewBinding(
      EquipmentTeachKe2Ke3RecordsFragment target, View source) {
    this.target = target;

    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tvTime2, "field 'tvTime2'", TextView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tvTime3, "field 'tvTime3'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.imgNotData = Utils.findRequiredViewAsType(source, R.id.imgNotData, "field 'imgNotData'", ImageView.class);
    // The field name differs from the id, and the description string uses the field name in any
    // lookup error.
    target.tvNotDatTips = Utils.findRequiredViewAsType(source, R.id.tvNotDataTips, "field 'tvNotDatTips'", TextView.class);
    // findRequiredViewAsType throws if the view with this id is not a LinearLayout.
    target.llNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'llNotData'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EquipmentTeachKe2Ke3RecordsFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime2 = null;
    target.tvTime3 = null;
    target.mRecycler = null;
    target.imgNotData = null;
    target.tvNotDatTips = null;
    target.llNotData = null;
    target.refresh = null;
  }
}
