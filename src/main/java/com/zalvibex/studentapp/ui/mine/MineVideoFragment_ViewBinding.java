/*
 * Binds the fragment's list, empty-state image, tip text, empty-state container and refresh layout
 * into its fields, and nulls them on unbind. There is only a two-argument constructor, so the
 * caller passes the inflated root view; MineVideoFragment does this through ButterKnife.bind(this,
 * rootView).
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

public class MineVideoFragment_ViewBinding implements Unbinder {
  private MineVideoFragment target;

  public MineVideoFragment_ViewBinding(MineVideoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.imgNotData = Utils.findRequiredViewAsType(source, R.id.imgNotData, "field 'imgNotData'", ImageView.class);
    target.tvNotDatTips = Utils.findRequiredViewAsType(source, R.id.tvNotDataTips, "field 'tvNotDatTips'", TextView.class);
    target.llNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'llNotData'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineVideoFragment target = this.target;
    // The target is cleared before the fields, so a second unbind fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.imgNotData = null;
    target.tvNotDatTips = null;
    target.llNotData = null;
    target.refresh = null;
  }
}
