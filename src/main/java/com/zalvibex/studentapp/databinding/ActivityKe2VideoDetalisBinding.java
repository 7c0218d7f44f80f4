/*
 * Inflates or wraps the activity_ke2_video_detalis layout and exposes its LinearLayout root plus
 * eighteen typed child views. Both inflate overloads end in bind, which looks up each child id in
 * turn, bails out at the first one it cannot find, and otherwise hands all of them to the private
 * constructor. Callers then read the public final fields or getRoot; the fields never change after
 * construction, so one binding always describes the tree it was built from. A missing id surfaces
 * as a NullPointerException carrying the resource name, never as a binding with null fields.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityKe2VideoDetalisBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind requires the given view to be a LinearLayout and casts it
   * without a check.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCsjView;

  @NonNull
  public final LinearLayout llPopupBuyVideo;

  @NonNull
  public final LinearLayout llPopupVideo;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final NestedScrollView nestScrollview;

  /**
   * Declared as an ImageView, so callers get ImageView methods here, not TextView ones.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvBuyVideo;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPopupBuyOrPrice;

  @NonNull
  public final TextView tvPopupBuyPrice;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoOrPrice;

  @NonNull
  public final TextView tvVideoPolicy;

  @NonNull
  public final TextView tvViewNum;

  @NonNull
  public final TextView tvpPopupValidity;

  /**
   * Typed as the library's DemoQSVideoView; because the lookup result is assigned to this type in
   * bind, a view with the videoPlayer id but another class fails with a ClassCastException there.
   */
  @NonNull
  public final DemoQSVideoView videoPlayer;

  private ActivityKe2VideoDetalisBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCsjView, @NonNull LinearLayout llPopupBuyVideo,
      @NonNull LinearLayout llPopupVideo, @NonNull LinearLayout llPrice,
      @NonNull RecyclerView mRecycler, @NonNull NestedScrollView nestScrollview,
      @NonNull ImageView tvBack, @NonNull TextView tvBuyVideo, @NonNull TextView tvEndTime,
      @NonNull TextView tvPopupBuyOrPrice, @NonNull TextView tvPopupBuyPrice,
      @NonNull TextView tvValidity, @NonNull TextView tvVideoName, @NonNull TextView tvVideoOrPrice,
      @NonNull TextView tvVideoPolicy, @NonNull TextView tvViewNum, @NonNull TextView tvpPopupValidity,
      @NonNull DemoQSVideoView videoPlayer) {
    this.rootView = rootView;
    this.flCsjView = flCsjView;
    this.llPopupBuyVideo = llPopupBuyVideo;
    this.llPopupVideo = llPopupVideo;
    this.llPrice = llPrice;
    this.mRecycler = mRecycler;
    this.nestScrollview = nestScrollview;
    this.tvBack = tvBack;
    this.tvBuyVideo = tvBuyVideo;
    this.tvEndTime = tvEndTime;
    this.tvPopupBuyOrPrice = tvPopupBuyOrPrice;
    this.tvPopupBuyPrice = tvPopupBuyPrice;
    this.tvValidity = tvValidity;
    this.tvVideoName = tvVideoName;
    this.tvVideoOrPrice = tvVideoOrPrice;
    this.tvVideoPolicy = tvVideoPolicy;
    this.tvViewNum = tvViewNum;
    this.tvpPopupValidity = tvpPopupValidity;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKe2VideoDetalisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKe2VideoDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, and the view is added to parent afterwards only
    // when attachToParent is true, so bind sees the same root in both cases; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ke2_video_detalis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKe2VideoDetalisBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the throw below, with id left on the last id
    // tried. For example, if tvEndTime is absent, flCsjView through tvBuyVideo (eight views) were
    // found, the search stops at the ninth, and the nine after it are not checked.
    missingId: {
      id = R.id.flCsjView;
      FrameLayout flCsjView = ViewBindings.findChildViewById(rootView, id);
      if (flCsjView == null) {
        break missingId;
      }

      id = R.id.llPopupBuyVideo;
      LinearLayout llPopupBuyVideo = ViewBindings.findChildViewById(rootView, id);
      if (llPopupBuyVideo == null) {
        break missingId;
      }

      id = R.id.llPopupVideo;
      LinearLayout llPopupVideo = ViewBindings.findChildViewById(rootView, id);
      if (llPopupVideo == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.nestScrollview;
      NestedScrollView nestScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollview == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvBuyVideo;
      TextView tvBuyVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVideo == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvPopupBuyOrPrice;
      TextView tvPopupBuyOrPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupBuyOrPrice == null) {
        break missingId;
      }

      id = R.id.tvPopupBuyPrice;
      TextView tvPopupBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tvVideoOrPrice;
      TextView tvVideoOrPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoOrPrice == null) {
        break missingId;
      }

      id = R.id.tvVideoPolicy;
      TextView tvVideoPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPolicy == null) {
        break missingId;
      }

      id = R.id.tvViewNum;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      id = R.id.tvpPopupValidity;
      TextView tvpPopupValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvpPopupValidity == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      DemoQSVideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Runs only when all eighteen lookups returned a view.
      return new ActivityKe2VideoDetalisBinding((LinearLayout) rootView, flCsjView, llPopupBuyVideo,
          llPopupVideo, llPrice, mRecycler, nestScrollview, tvBack, tvBuyVideo, tvEndTime,
          tvPopupBuyOrPrice, tvPopupBuyPrice, tvValidity, tvVideoName, tvVideoOrPrice,
          tvVideoPolicy, tvViewNum, tvpPopupValidity, videoPlayer);
    }
    // Converts the recorded id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
