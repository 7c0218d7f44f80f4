/*
 * Binds the promotion-record screen's views to a SpreadRecordActivity. The constructor fills its
 * empty-state image, tips text, empty-state container, refresh layout and recycler from a root
 * view, and unbind() sets those five fields back to null. No click listeners are attached.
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

public class SpreadRecordActivity_ViewBinding implements Unbinder {
  private SpreadRecordActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the content view must be set first.
   */
  public SpreadRecordActivity_ViewBinding(SpreadRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpreadRecordActivity_ViewBinding(SpreadRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, naming the field in
    // the message.
    target.imgNotData = Utils.findRequiredViewAsType(source, R.id.imgNotData, "field 'imgNotData'", ImageView.class);
    target.tvNotDatTips = Utils.findRequiredViewAsType(source, R.id.tvNotDataTips, "field 'tvNotDatTips'", TextView.class);
    target.llNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'llNotData'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rvSpreadRecord, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpreadRecordActivity target = this.target;
    // unbind() works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNotData = null;
    target.tvNotDatTips = null;
    target.llNotData = null;
    target.refresh = null;
    target.mRecycler = null;
  }
}
