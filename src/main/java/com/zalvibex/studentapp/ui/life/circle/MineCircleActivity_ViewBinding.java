/*
 * Looks up the five views that MineCircleActivity declares with @BindView, assigns them to its
 * fields, and clears them again on unbind. The one-argument constructor searches the activity's
 * window decor view, and the two-argument one searches whatever root it is given.
 */
package com.zalvibex.studentapp.ui.life.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;

public class MineCircleActivity_ViewBinding implements Unbinder {
  private MineCircleActivity target;

  public MineCircleActivity_ViewBinding(MineCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineCircleActivity_ViewBinding(MineCircleActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing or the view has
    // another type, so layout ids and field types must stay in step.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mImgNotData = Utils.findRequiredViewAsType(source, R.id.imgNotData, "field 'mImgNotData'", ImageView.class);
    target.mTvNotDataTips = Utils.findRequiredViewAsType(source, R.id.tvNotDataTips, "field 'mTvNotDataTips'", TextView.class);
    target.mLlNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'mLlNotData'", LinearLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineCircleActivity target = this.target;
    // unbind may run only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mImgNotData = null;
    target.mTvNotDataTips = null;
    target.mLlNotData = null;
    target.mRefresh = null;
  }
}
