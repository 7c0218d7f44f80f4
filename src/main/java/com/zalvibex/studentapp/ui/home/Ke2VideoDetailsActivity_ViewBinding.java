/*
 * Binds Ke2VideoDetailsActivity's annotated fields and click handlers to views found under a root
 * view, and undoes it in unbind. The constructor looks up sixteen plain fields and four clickable
 * views, and routes every click to the activity's onClick(View). It keeps its own references to
 * the four clickable views so that unbind can detach their listeners. unbind first clears the
 * activity fields and then the listeners, and it may run only once per binding.
 */
package com.zalvibex.studentapp.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

import org.song.videoplayer.DemoQSVideoView;

public class Ke2VideoDetailsActivity_ViewBinding implements Unbinder {
  private Ke2VideoDetailsActivity target;

  private View tvNotDataTipsView;

  private View tvBackView;

  private View llPopupBuyVideoView;

  private View tvBuyVideoView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole hierarchy
   * can be found.
   */
  public Ke2VideoDetailsActivity_ViewBinding(Ke2VideoDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired* call throws an IllegalStateException if the id is absent or the view has
   * the wrong type. The quoted description only feeds that error message, so one missing id in the
   * layout fails the whole bind.
   */
  public Ke2VideoDetailsActivity_ViewBinding(final Ke2VideoDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.demoVideoView = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'demoVideoView'", DemoQSVideoView.class);
    // This view is both a field and a click target, so it is fetched as a plain View first and
    // cast afterward. That lets the same reference be kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvNotDataTips, "field 'tvNotDatTips' and method 'onClick'");
    target.tvNotDatTips = Utils.castView(view, R.id.tvNotDataTips, "field 'tvNotDatTips'", TextView.class);
    tvNotDataTipsView = view;
    // DebouncingOnClickListener drops a click that follows the previous one too closely. All four
    // listeners call the same target.onClick(View), so the activity must tell them apart by the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPopupBuyPrice = Utils.findRequiredViewAsType(source, R.id.tvPopupBuyPrice, "field 'tvPopupBuyPrice'", TextView.class);
    target.tvPopupBuyOrPrice = Utils.findRequiredViewAsType(source, R.id.tvPopupBuyOrPrice, "field 'tvPopupBuyOrPrice'", TextView.class);
    target.llPopupVideo = Utils.findRequiredViewAsType(source, R.id.llPopupVideo, "field 'llPopupVideo'", LinearLayout.class);
    target.tvpPopupValidity = Utils.findRequiredViewAsType(source, R.id.tvpPopupValidity, "field 'tvpPopupValidity'", TextView.class);
    target.tvVideoPolicy = Utils.findRequiredViewAsType(source, R.id.tvVideoPolicy, "field 'tvVideoPolicy'", TextView.class);
    target.tvVideoOrPrice = Utils.findRequiredViewAsType(source, R.id.tvVideoOrPrice, "field 'tvVideoOrPrice'", TextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tvValidity, "field 'tvValidity'", TextView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tvVideoName, "field 'tvVideoName'", TextView.class);
    target.tvViewNum = Utils.findRequiredViewAsType(source, R.id.tvViewNum, "field 'tvViewNum'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.llPrice, "field 'llPrice'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.imgNotData = Utils.findRequiredViewAsType(source, R.id.imgNotData, "field 'imgNotData'", ImageView.class);
    // The field name does not match the id, R.id.includeNotData. Renaming either one means editing
    // this lookup too.
    target.llNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'llNotData'", LinearLayout.class);
    target.flCsjView = Utils.findRequiredViewAsType(source, R.id.flCsjView, "field 'flCsjView'", FrameLayout.class);
    target.nestScrollview = Utils.findRequiredViewAsType(source, R.id.nestScrollview, "field 'nestScrollview'", NestedScrollView.class);
    // tvBack has a click handler but no field, so the view reference here exists only so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPopupBuyVideo, "method 'onClick'");
    llPopupBuyVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBuyVideo, "method 'onClick'");
    tvBuyVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target reference is cleared before any other work. A second unbind call then fails at
    // the null check instead of running on stale state.
    Ke2VideoDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.demoVideoView = null;
    target.tvNotDatTips = null;
    target.tvPopupBuyPrice = null;
    target.tvPopupBuyOrPrice = null;
    target.llPopupVideo = null;
    target.tvpPopupValidity = null;
    target.tvVideoPolicy = null;
    target.tvVideoOrPrice = null;
    target.tvValidity = null;
    target.tvVideoName = null;
    target.tvViewNum = null;
    target.tvEndTime = null;
    target.llPrice = null;
    target.mRecycler = null;
    target.imgNotData = null;
    target.llNotData = null;
    target.flCsjView = null;
    target.nestScrollview = null;

    // The listeners are anonymous classes that capture the final target, so removing them drops
    // those remaining references to the activity.
    tvNotDataTipsView.setOnClickListener(null);
    tvNotDataTipsView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    llPopupBuyVideoView.setOnClickListener(null);
    llPopupBuyVideoView = null;
    tvBuyVideoView.setOnClickListener(null);
    tvBuyVideoView = null;
  }
}
