/*
 * Binds the circle home screen's views to the fields of a CircleHomeActivity and sends taps on the
 * back, more, close and search images to its onClick. The constructor looks up each view under a
 * root view. By default that root is the activity window's decor view. A lookup fails if a
 * required id is missing or has the wrong class. The four clickable views are kept so their
 * listeners can be removed later. unbind may be called once: it nulls the activity's fields and
 * detaches the listeners, and a second call throws.
 */
package com.zalvibex.studentapp.ui.life.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;

public class CircleHomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private CircleHomeActivity target;

  /**
   * Each of these view fields holds one clickable view (this one the back image) so unbind can
   * remove its listener without another lookup.
   */
  private View view7f0a02c9;

  private View view7f0a02f0;

  private View view7f0a02d5;

  private View view7f0a0306;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public CircleHomeActivity_ViewBinding(CircleHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; the Utils lookups throw if an id is absent or the
   * view is not of the requested class, and the message names the field.
   */
  public CircleHomeActivity_ViewBinding(final CircleHomeActivity target, View source) {
    this.target = target;

    View view;
    target.mImgCircleCover = Utils.findRequiredViewAsType(source, R.id.imgCircleCover, "field 'mImgCircleCover'", ImageView.class);
    // For clickable views the view is found first and cast afterwards, so the same instance can go
    // both into the field and into the listener-holding field.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = Utils.castView(view, R.id.imgBack, "field 'mImgBack'", ImageView.class);
    view7f0a02c9 = view;
    // DebouncingOnClickListener filters a tap that arrives right after another, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share one onClick, so the activity must tell them apart by view
        // id.
        target.onClick(p0);
      }
    });
    target.mTvCircleName = Utils.findRequiredViewAsType(source, R.id.tvCircleName, "field 'mTvCircleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgMore, "field 'mImgMore' and method 'onClick'");
    target.mImgMore = Utils.castView(view, R.id.imgMore, "field 'mImgMore'", ImageView.class);
    view7f0a02f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCircleUserDesc = Utils.findRequiredViewAsType(source, R.id.tvCircleUserDesc, "field 'mTvCircleUserDesc'", TextView.class);
    target.mTvCircleDesc = Utils.findRequiredViewAsType(source, R.id.tvCircleDesc, "field 'mTvCircleDesc'", TextView.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'mEdtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'mImgClose' and method 'onClick'");
    target.mImgClose = Utils.castView(view, R.id.imgClose, "field 'mImgClose'", ImageView.class);
    view7f0a02d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSearch, "field 'mImgSearch' and method 'onClick'");
    target.mImgSearch = Utils.castView(view, R.id.imgSearch, "field 'mImgSearch'", ImageView.class);
    view7f0a0306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mImgNotData = Utils.findRequiredViewAsType(source, R.id.imgNotData, "field 'mImgNotData'", ImageView.class);
    target.mTvNotDataTips = Utils.findRequiredViewAsType(source, R.id.tvNotDataTips, "field 'mTvNotDataTips'", TextView.class);
    // The empty-state field is bound to the includeNotData container id, not to an id named after
    // the field.
    target.mLlNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'mLlNotData'", LinearLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes any later call fail with
    // IllegalStateException instead of clearing twice.
    CircleHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCircleCover = null;
    target.mImgBack = null;
    target.mTvCircleName = null;
    target.mImgMore = null;
    target.mTvCircleUserDesc = null;
    target.mTvCircleDesc = null;
    target.mEdtSearch = null;
    target.mImgClose = null;
    target.mImgSearch = null;
    target.mRecycler = null;
    target.mImgNotData = null;
    target.mTvNotDataTips = null;
    target.mLlNotData = null;
    target.mRefresh = null;

    // Clearing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reference it after unbinding.
    view7f0a02c9.setOnClickListener(null);
    view7f0a02c9 = null;
    view7f0a02f0.setOnClickListener(null);
    view7f0a02f0 = null;
    view7f0a02d5.setOnClickListener(null);
    view7f0a02d5 = null;
    view7f0a0306.setOnClickListener(null);
    view7f0a0306 = null;
  }
}
