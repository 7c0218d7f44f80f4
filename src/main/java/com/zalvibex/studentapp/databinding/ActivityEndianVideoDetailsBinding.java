/*
 * Holds typed references to the views of the activity_endian_video_details layout, so callers
 * reach them without calling findViewById themselves. A caller gets an instance from inflate,
 * which builds the layout and hands its root to bind, or calls bind directly on a root that is
 * already inflated. bind looks up 27 child views by id in a fixed order. If it finds them all, it
 * passes them to the private constructor; otherwise it throws on the first one it cannot find. The
 * field assignments never change after construction, and getRoot returns the same LinearLayout
 * that bind received.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

import org.song.videoplayer.DemoQSVideoView;

/**
 * Implements ViewBinding so that code holding only the interface can still call getRoot; each
 * public field is set once in the constructor and never reassigned.
 */
public final class ActivityEndianVideoDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPopupBuyVideo;

  @NonNull
  public final FrameLayout flCsjView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llPopupVideo;

  @NonNull
  public final LinearLayout llPopupVideoTips;

  @NonNull
  public final LinearLayout llRecommendVideo;

  @NonNull
  public final LinearLayout llRelatedVideo;

  @NonNull
  public final LinearLayout llVideoBuyStatus;

  /**
   * The binding only stores this reference; whoever uses it must set an adapter and a layout
   * manager before the list shows anything.
   */
  @NonNull
  public final RecyclerView mRecommendRecycler;

  @NonNull
  public final RecyclerView mRelatedRecycler;

  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLearningNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPopupBuyValidity;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXmCountdown;

  /**
   * The lookup in bind assigns to this library type, so any other view class under this id fails
   * there with ClassCastException.
   */
  @NonNull
  public final DemoQSVideoView videoPlayer;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityEndianVideoDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPopupBuyVideo, @NonNull FrameLayout flCsjView, @NonNull ImageView imgBack,
      @NonNull ImageView imgCollect, @NonNull ImageView imgLike, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llPopupVideo, @NonNull LinearLayout llPopupVideoTips,
      @NonNull LinearLayout llRecommendVideo, @NonNull LinearLayout llRelatedVideo,
      @NonNull LinearLayout llVideoBuyStatus, @NonNull RecyclerView mRecommendRecycler,
      @NonNull RecyclerView mRelatedRecycler, @NonNull NestedScrollView nestScrollview,
      @NonNull TextView tvBuy, @NonNull TextView tvCollectNum, @NonNull TextView tvDesc,
      @NonNull TextView tvLearningNum, @NonNull TextView tvLikeNum,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPopupBuyValidity,
      @NonNull TextView tvPriceDesc, @NonNull TextView tvTitle, @NonNull TextView tvXmCountdown,
      @NonNull DemoQSVideoView videoPlayer) {
    this.rootView = rootView;
    this.btnPopupBuyVideo = btnPopupBuyVideo;
    this.flCsjView = flCsjView;
    this.imgBack = imgBack;
    this.imgCollect = imgCollect;
    this.imgLike = imgLike;
    this.llBottom = llBottom;
    this.llCollect = llCollect;
    this.llLike = llLike;
    this.llPopupVideo = llPopupVideo;
    this.llPopupVideoTips = llPopupVideoTips;
    this.llRecommendVideo = llRecommendVideo;
    this.llRelatedVideo = llRelatedVideo;
    this.llVideoBuyStatus = llVideoBuyStatus;
    this.mRecommendRecycler = mRecommendRecycler;
    this.mRelatedRecycler = mRelatedRecycler;
    this.nestScrollview = nestScrollview;
    this.tvBuy = tvBuy;
    this.tvCollectNum = tvCollectNum;
    this.tvDesc = tvDesc;
    this.tvLearningNum = tvLearningNum;
    this.tvLikeNum = tvLikeNum;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPopupBuyValidity = tvPopupBuyValidity;
    this.tvPriceDesc = tvPriceDesc;
    this.tvTitle = tvTitle;
    this.tvXmCountdown = tvXmCountdown;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Returns exactly the view passed to bind, not a copy or a child, so it can go straight to
   * setContentView or a parent container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach; the root then has no LayoutParams from a
   * container until something adds it to one.
   */
  @NonNull
  public static ActivityEndianVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater.inflate so that the inflated root comes back, not the parent.
   * The parent, if given, is still used to build the root's LayoutParams. When attachToParent is
   * true, the root is added afterwards with addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityEndianVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_endian_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root of this layout that was already inflated elsewhere. The first lookup that
   * returns null ends the labeled block and skips the constructor call. Example: if tvDesc is
   * absent but all six earlier lookups succeeded, id holds R.id.tvDesc when the block exits, and
   * the method throws with that id's resource name. Views after it are never checked, so only one
   * missing id is ever reported even when several are absent.
   */
  @NonNull
  public static ActivityEndianVideoDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnPopupBuyVideo;
      // The generic result is assigned to a typed local, so a view of another class under this id
      // throws ClassCastException here instead of yielding null.
      Button btnPopupBuyVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupBuyVideo == null) {
        break missingId;
      }

      id = R.id.flCsjView;
      FrameLayout flCsjView = ViewBindings.findChildViewById(rootView, id);
      if (flCsjView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCollect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.imgLike;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llPopupVideo;
      LinearLayout llPopupVideo = ViewBindings.findChildViewById(rootView, id);
      if (llPopupVideo == null) {
        break missingId;
      }

      id = R.id.llPopupVideoTips;
      LinearLayout llPopupVideoTips = ViewBindings.findChildViewById(rootView, id);
      if (llPopupVideoTips == null) {
        break missingId;
      }

      id = R.id.llRecommendVideo;
      LinearLayout llRecommendVideo = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendVideo == null) {
        break missingId;
      }

      id = R.id.llRelatedVideo;
      LinearLayout llRelatedVideo = ViewBindings.findChildViewById(rootView, id);
      if (llRelatedVideo == null) {
        break missingId;
      }

      id = R.id.llVideoBuyStatus;
      LinearLayout llVideoBuyStatus = ViewBindings.findChildViewById(rootView, id);
      if (llVideoBuyStatus == null) {
        break missingId;
      }

      id = R.id.mRecommendRecycler;
      RecyclerView mRecommendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecommendRecycler == null) {
        break missingId;
      }

      id = R.id.mRelatedRecycler;
      RecyclerView mRelatedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRelatedRecycler == null) {
        break missingId;
      }

      id = R.id.nestScrollview;
      NestedScrollView nestScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollview == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCollectNum;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLearningNum;
      TextView tvLearningNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningNum == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPopupBuyValidity;
      TextView tvPopupBuyValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupBuyValidity == null) {
        break missingId;
      }

      id = R.id.tvPriceDesc;
      TextView tvPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvXmCountdown;
      TextView tvXmCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvXmCountdown == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      DemoQSVideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null; the cast requires rootView itself, not
      // just its children, to be a LinearLayout.
      return new ActivityEndianVideoDetailsBinding((LinearLayout) rootView, btnPopupBuyVideo,
          flCsjView, imgBack, imgCollect, imgLike, llBottom, llCollect, llLike, llPopupVideo,
          llPopupVideoTips, llRecommendVideo, llRelatedVideo, llVideoBuyStatus, mRecommendRecycler,
          mRelatedRecycler, nestScrollview, tvBuy, tvCollectNum, tvDesc, tvLearningNum, tvLikeNum,
          tvOriginalPrice, tvPopupBuyValidity, tvPriceDesc, tvTitle, tvXmCountdown, videoPlayer);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in the
    // package:id/entry form, so the message names the view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view is reported as NullPointerException; the caller never
    // receives a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
