/*
 * Connects the fields of EnDianVideoDetailsActivity to views found under a root view. They cover
 * the video player, the purchase popup, the price and description texts, the related and
 * recommended lists, the like and collect counters and the bottom buy bar. Five views forward
 * clicks to the activity's onClick: the popup buy button, the like and collect containers, the buy
 * text and the back image. The activity must set its layout before the one-argument constructor
 * runs. unbind clears every bound field, removes each click listener and refuses a second call.
 */
package com.zalvibex.studentapp.ui.life.endian;

import android.view.View;
import android.widget.Button;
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

public class EnDianVideoDetailsActivity_ViewBinding implements Unbinder {
  private EnDianVideoDetailsActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the other View
   * fields below.
   */
  private View btnPopupBuyVideoView;

  private View llLikeView;

  private View llCollectView;

  private View tvBuyView;

  private View imgBackView;

  public EnDianVideoDetailsActivity_ViewBinding(EnDianVideoDetailsActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public EnDianVideoDetailsActivity_ViewBinding(final EnDianVideoDetailsActivity target,
      View source) {
    this.target = target;

    // The view must be a DemoQSVideoView or a subclass of it; otherwise the lookup throws.
    target.demoVideoView = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'demoVideoView'", DemoQSVideoView.class);
    target.mLlPopupVideo = Utils.findRequiredViewAsType(source, R.id.llPopupVideo, "field 'mLlPopupVideo'", LinearLayout.class);
    View view;
    // The popup buy button is both a field and a click target, so it is looked up once and cast,
    // and the listener goes on that same view.
    view = Utils.findRequiredView(source, R.id.btnPopupBuyVideo, "field 'mBtnPopupBuyVideo' and method 'onClick'");
    target.mBtnPopupBuyVideo = Utils.castView(view, R.id.btnPopupBuyVideo, "field 'mBtnPopupBuyVideo'", Button.class);
    btnPopupBuyVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvPopupBuyValidity = Utils.findRequiredViewAsType(source, R.id.tvPopupBuyValidity, "field 'mTvPopupBuyValidity'", TextView.class);
    target.mLlPopupVideoTips = Utils.findRequiredViewAsType(source, R.id.llPopupVideoTips, "field 'mLlPopupVideoTips'", LinearLayout.class);
    target.mImgNotData = Utils.findRequiredViewAsType(source, R.id.imgNotData, "field 'mImgNotData'", ImageView.class);
    // The not-data views here are plain fields; unlike on the home screen, tvNotDataTips gets no
    // click listener in this binding.
    target.mTvNotDataTips = Utils.findRequiredViewAsType(source, R.id.tvNotDataTips, "field 'mTvNotDataTips'", TextView.class);
    target.mLlNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'mLlNotData'", LinearLayout.class);
    target.mTvPriceDesc = Utils.findRequiredViewAsType(source, R.id.tvPriceDesc, "field 'mTvPriceDesc'", TextView.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'mTvOriginalPrice'", TextView.class);
    target.mTvXmCountdown = Utils.findRequiredViewAsType(source, R.id.tvXmCountdown, "field 'mTvXmCountdown'", TextView.class);
    target.mLlVideoBuyStatus = Utils.findRequiredViewAsType(source, R.id.llVideoBuyStatus, "field 'mLlVideoBuyStatus'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'mTvDesc'", TextView.class);
    target.mTvLearningNum = Utils.findRequiredViewAsType(source, R.id.tvLearningNum, "field 'mTvLearningNum'", TextView.class);
    target.mRelatedRecycler = Utils.findRequiredViewAsType(source, R.id.mRelatedRecycler, "field 'mRelatedRecycler'", RecyclerView.class);
    target.mLlRelatedVideo = Utils.findRequiredViewAsType(source, R.id.llRelatedVideo, "field 'mLlRelatedVideo'", LinearLayout.class);
    target.mRecommendRecycler = Utils.findRequiredViewAsType(source, R.id.mRecommendRecycler, "field 'mRecommendRecycler'", RecyclerView.class);
    target.mLlRecommendVideo = Utils.findRequiredViewAsType(source, R.id.llRecommendVideo, "field 'mLlRecommendVideo'", LinearLayout.class);
    target.mNestScrollview = Utils.findRequiredViewAsType(source, R.id.nestScrollview, "field 'mNestScrollview'", NestedScrollView.class);
    target.mTvLikeNum = Utils.findRequiredViewAsType(source, R.id.tvLikeNum, "field 'mTvLikeNum'", TextView.class);
    // imgLike is bound without a listener; taps reach onClick through its container llLike.
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.imgLike, "field 'imgLike'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llLike, "field 'mLlLike' and method 'onClick'");
    target.mLlLike = Utils.castView(view, R.id.llLike, "field 'mLlLike'", LinearLayout.class);
    llLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvCollectNum = Utils.findRequiredViewAsType(source, R.id.tvCollectNum, "field 'mTvCollectNum'", TextView.class);
    // Likewise, imgCollect only displays state, and its clicks are handled by llCollect.
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.imgCollect, "field 'imgCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llCollect, "field 'mLlCollect' and method 'onClick'");
    target.mLlCollect = Utils.castView(view, R.id.llCollect, "field 'mLlCollect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvBuy, "field 'mTvBuy' and method 'onClick'");
    target.mTvBuy = Utils.castView(view, R.id.tvBuy, "field 'mTvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound as a plain FrameLayout with no listener attached.
    target.flCsjView = Utils.findRequiredViewAsType(source, R.id.flCsjView, "field 'flCsjView'", FrameLayout.class);
    // The back image has no field; only its listener is set, and the view is kept so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EnDianVideoDetailsActivity target = this.target;
    // Clearing target before the fields makes a repeated call fail here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code that reads them after
    // unbind sees null.
    target.demoVideoView = null;
    target.mLlPopupVideo = null;
    target.mBtnPopupBuyVideo = null;
    target.mTvPopupBuyValidity = null;
    target.mLlPopupVideoTips = null;
    target.mImgNotData = null;
    target.mTvNotDataTips = null;
    target.mLlNotData = null;
    target.mTvPriceDesc = null;
    target.mTvOriginalPrice = null;
    target.mTvXmCountdown = null;
    target.mLlVideoBuyStatus = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mTvLearningNum = null;
    target.mRelatedRecycler = null;
    target.mLlRelatedVideo = null;
    target.mRecommendRecycler = null;
    target.mLlRecommendVideo = null;
    target.mNestScrollview = null;
    target.mTvLikeNum = null;
    target.imgLike = null;
    target.mLlLike = null;
    target.mTvCollectNum = null;
    target.imgCollect = null;
    target.mLlCollect = null;
    target.llBottom = null;
    target.mTvBuy = null;
    target.flCsjView = null;

    // Detaching the listeners stops these views from calling back into the activity's onClick.
    btnPopupBuyVideoView.setOnClickListener(null);
    btnPopupBuyVideoView = null;
    llLikeView.setOnClickListener(null);
    llLikeView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
