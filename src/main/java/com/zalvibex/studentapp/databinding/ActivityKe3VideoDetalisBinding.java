/*
 * Inflates or wraps the activity_ke3_video_detalis layout and exposes its LinearLayout root plus
 * twenty-six typed child views. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, then pass the root to bind. bind looks up every child id in
 * declaration order, stops at the first one it cannot find, and throws a NullPointerException
 * naming that resource; only a full set of views reaches the private constructor. The resulting
 * public final fields are set once, so a binding keeps pointing at the views of the tree it was
 * built from.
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

public final class ActivityKe3VideoDetalisBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so any other root type
   * throws a ClassCastException before a binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCsjView;

  @NonNull
  public final LinearLayout llBuyVideo;

  @NonNull
  public final LinearLayout llExamMoney;

  @NonNull
  public final LinearLayout llPopupVideo;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPriceDesc;

  @NonNull
  public final LinearLayout llPriceSwitch;

  @NonNull
  public final LinearLayout llSignLine;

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
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvExamDesc;

  @NonNull
  public final TextView tvExamMoney;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvExamOriginalMoney;

  @NonNull
  public final TextView tvLineNum;

  @NonNull
  public final TextView tvMoneyExamDesc;

  @NonNull
  public final TextView tvOriginalMoneyExamDesc;

  @NonNull
  public final TextView tvSingLineDesc;

  @NonNull
  public final TextView tvSingleLineMoney;

  @NonNull
  public final TextView tvSingleLineOriginalMoney;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvViewNum;

  /**
   * Typed as the library's DemoQSVideoView; bind assigns its lookup result to this type, so a view
   * with the videoPlayer id but a different class fails with a ClassCastException there.
   */
  @NonNull
  public final DemoQSVideoView videoPlayer;

  /**
   * Private so that every instance comes from bind, after all twenty-six lookups succeeded; the
   * constructor itself checks nothing and only copies references.
   */
  private ActivityKe3VideoDetalisBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCsjView, @NonNull LinearLayout llBuyVideo,
      @NonNull LinearLayout llExamMoney, @NonNull LinearLayout llPopupVideo,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llPriceDesc,
      @NonNull LinearLayout llPriceSwitch, @NonNull LinearLayout llSignLine,
      @NonNull RecyclerView mRecycler, @NonNull NestedScrollView nestScrollview,
      @NonNull ImageView tvBack, @NonNull TextView tvEndTime, @NonNull TextView tvExamDesc,
      @NonNull TextView tvExamMoney, @NonNull TextView tvExamName,
      @NonNull TextView tvExamOriginalMoney, @NonNull TextView tvLineNum,
      @NonNull TextView tvMoneyExamDesc, @NonNull TextView tvOriginalMoneyExamDesc,
      @NonNull TextView tvSingLineDesc, @NonNull TextView tvSingleLineMoney,
      @NonNull TextView tvSingleLineOriginalMoney, @NonNull TextView tvValidity,
      @NonNull TextView tvVideoName, @NonNull TextView tvViewNum, @NonNull DemoQSVideoView videoPlayer) {
    this.rootView = rootView;
    this.flCsjView = flCsjView;
    this.llBuyVideo = llBuyVideo;
    this.llExamMoney = llExamMoney;
    this.llPopupVideo = llPopupVideo;
    this.llPrice = llPrice;
    this.llPriceDesc = llPriceDesc;
    this.llPriceSwitch = llPriceSwitch;
    this.llSignLine = llSignLine;
    this.mRecycler = mRecycler;
    this.nestScrollview = nestScrollview;
    this.tvBack = tvBack;
    this.tvEndTime = tvEndTime;
    this.tvExamDesc = tvExamDesc;
    this.tvExamMoney = tvExamMoney;
    this.tvExamName = tvExamName;
    this.tvExamOriginalMoney = tvExamOriginalMoney;
    this.tvLineNum = tvLineNum;
    this.tvMoneyExamDesc = tvMoneyExamDesc;
    this.tvOriginalMoneyExamDesc = tvOriginalMoneyExamDesc;
    this.tvSingLineDesc = tvSingLineDesc;
    this.tvSingleLineMoney = tvSingleLineMoney;
    this.tvSingleLineOriginalMoney = tvSingleLineOriginalMoney;
    this.tvValidity = tvValidity;
    this.tvVideoName = tvVideoName;
    this.tvViewNum = tvViewNum;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Gives back the same LinearLayout that bind received, not a new one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKe3VideoDetalisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKe3VideoDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the inflater can use parent for layout params
    // while the add stays under the control of attachToParent; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ke3_video_detalis, parent, false);
    if (attachToParent) {
      // bind runs after the add, so the binding refers to the views now inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKe3VideoDetalisBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every bind call repeats all twenty-six lookups, so a caller keeps the returned binding
    // rather than binding the same root again. A failed lookup breaks out of this labeled block to
    // the throw with id on the last id tried. For example, if tvExamMoney is absent, the thirteen
    // views before it were found, the search stops at the fourteenth, and the twelve after it are
    // never checked.
    missingId: {
      id = R.id.flCsjView;
      FrameLayout flCsjView = ViewBindings.findChildViewById(rootView, id);
      if (flCsjView == null) {
        break missingId;
      }

      id = R.id.llBuyVideo;
      LinearLayout llBuyVideo = ViewBindings.findChildViewById(rootView, id);
      if (llBuyVideo == null) {
        break missingId;
      }

      id = R.id.llExamMoney;
      LinearLayout llExamMoney = ViewBindings.findChildViewById(rootView, id);
      if (llExamMoney == null) {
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

      id = R.id.llPriceDesc;
      LinearLayout llPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (llPriceDesc == null) {
        break missingId;
      }

      id = R.id.llPriceSwitch;
      LinearLayout llPriceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llPriceSwitch == null) {
        break missingId;
      }

      id = R.id.llSignLine;
      LinearLayout llSignLine = ViewBindings.findChildViewById(rootView, id);
      if (llSignLine == null) {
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

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvExamDesc;
      TextView tvExamDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExamDesc == null) {
        break missingId;
      }

      id = R.id.tvExamMoney;
      TextView tvExamMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvExamMoney == null) {
        break missingId;
      }

      id = R.id.tvExamName;
      TextView tvExamName = ViewBindings.findChildViewById(rootView, id);
      if (tvExamName == null) {
        break missingId;
      }

      id = R.id.tvExamOriginalMoney;
      TextView tvExamOriginalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvExamOriginalMoney == null) {
        break missingId;
      }

      id = R.id.tvLineNum;
      TextView tvLineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLineNum == null) {
        break missingId;
      }

      id = R.id.tvMoneyExamDesc;
      TextView tvMoneyExamDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyExamDesc == null) {
        break missingId;
      }

      id = R.id.tvOriginalMoneyExamDesc;
      TextView tvOriginalMoneyExamDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalMoneyExamDesc == null) {
        break missingId;
      }

      id = R.id.tvSingLineDesc;
      TextView tvSingLineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSingLineDesc == null) {
        break missingId;
      }

      id = R.id.tvSingleLineMoney;
      TextView tvSingleLineMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleLineMoney == null) {
        break missingId;
      }

      id = R.id.tvSingleLineOriginalMoney;
      TextView tvSingleLineOriginalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleLineOriginalMoney == null) {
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

      id = R.id.tvViewNum;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      // The last lookup in the order; reaching the constructor below means it and all twenty-five
      // before it returned a view.
      id = R.id.videoPlayer;
      DemoQSVideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, since several
      // neighbouring parameters share a type and a swap would still compile.
      return new ActivityKe3VideoDetalisBinding((LinearLayout) rootView, flCsjView, llBuyVideo,
          llExamMoney, llPopupVideo, llPrice, llPriceDesc, llPriceSwitch, llSignLine, mRecycler,
          nestScrollview, tvBack, tvEndTime, tvExamDesc, tvExamMoney, tvExamName,
          tvExamOriginalMoney, tvLineNum, tvMoneyExamDesc, tvOriginalMoneyExamDesc,
          tvSingLineDesc, tvSingleLineMoney, tvSingleLineOriginalMoney, tvValidity, tvVideoName,
          tvViewNum, videoPlayer);
    }
    // Turns the numeric id left in id into its full resource name so the message identifies the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
