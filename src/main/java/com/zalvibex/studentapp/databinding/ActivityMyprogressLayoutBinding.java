/*
 * Binds the activity_myprogress_layout views to typed final fields for a LinearLayout root. Both
 * inflate overloads create the view hierarchy without attaching it through the inflater,
 * optionally add it to the parent, and hand it to bind. bind looks up eleven required children in
 * declaration order and throws a NullPointerException naming the first id it does not find; the
 * constructor is called only when every lookup succeeds, so no field of a returned binding is
 * null.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.GlowCircleProgress;
import com.zalvibex.widget.AppTitleBar;
import com.zalvibex.widget.UpDownTextView;

public final class ActivityMyprogressLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, stored after a cast to LinearLayout and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final UpDownTextView completeTopicNumTv;

  @NonNull
  public final AppCompatButton continueProblemBtn;

  @NonNull
  public final UpDownTextView errorTopicNumTv;

  @NonNull
  public final FrameLayout flCsjView;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final GlowCircleProgress glowCircleProgressBtn;

  @NonNull
  public final AppCompatButton reviseBtn;

  @NonNull
  public final UpDownTextView topicAccuracyRateTv;

  /**
   * topicNumInfoContainerLayout and topicNumInfoLayout are both LinearLayout and found by
   * different ids; the binding does not record how they nest.
   */
  @NonNull
  public final LinearLayout topicNumInfoContainerLayout;

  @NonNull
  public final LinearLayout topicNumInfoLayout;

  /**
   * Private so that instances come only from bind, after its null checks.
   */
  private ActivityMyprogressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull UpDownTextView completeTopicNumTv,
      @NonNull AppCompatButton continueProblemBtn, @NonNull UpDownTextView errorTopicNumTv,
      @NonNull FrameLayout flCsjView, @NonNull FrameLayout flHeader,
      @NonNull GlowCircleProgress glowCircleProgressBtn, @NonNull AppCompatButton reviseBtn,
      @NonNull UpDownTextView topicAccuracyRateTv,
      @NonNull LinearLayout topicNumInfoContainerLayout,
      @NonNull LinearLayout topicNumInfoLayout) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.completeTopicNumTv = completeTopicNumTv;
    this.continueProblemBtn = continueProblemBtn;
    this.errorTopicNumTv = errorTopicNumTv;
    this.flCsjView = flCsjView;
    this.flHeader = flHeader;
    this.glowCircleProgressBtn = glowCircleProgressBtn;
    this.reviseBtn = reviseBtn;
    this.topicAccuracyRateTv = topicAccuracyRateTv;
    this.topicNumInfoContainerLayout = topicNumInfoContainerLayout;
    this.topicNumInfoLayout = topicNumInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyprogressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyprogressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps attaching under this method's
    // control; with attachToParent true a null parent reaches addView and throws.
    View root = inflater.inflate(R.layout.activity_myprogress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyprogressLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step assigns id before searching, so on a break id names exactly the view that was
    // missing and the later lookups are skipped.
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.complete_topic_num_tv;
      UpDownTextView completeTopicNumTv = ViewBindings.findChildViewById(rootView, id);
      if (completeTopicNumTv == null) {
        break missingId;
      }

      id = R.id.continue_problem_btn;
      AppCompatButton continueProblemBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueProblemBtn == null) {
        break missingId;
      }

      id = R.id.error_topic_num_tv;
      UpDownTextView errorTopicNumTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTopicNumTv == null) {
        break missingId;
      }

      id = R.id.flCsjView;
      FrameLayout flCsjView = ViewBindings.findChildViewById(rootView, id);
      if (flCsjView == null) {
        break missingId;
      }

      id = R.id.fl_header;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      // R.id constants are shared across layouts, so an id that exists only in some other layout
      // still compiles and fails here at runtime with the NullPointerException below.
      id = R.id.glowCircleProgress_btn;
      GlowCircleProgress glowCircleProgressBtn = ViewBindings.findChildViewById(rootView, id);
      if (glowCircleProgressBtn == null) {
        break missingId;
      }

      id = R.id.revise_btn;
      AppCompatButton reviseBtn = ViewBindings.findChildViewById(rootView, id);
      if (reviseBtn == null) {
        break missingId;
      }

      id = R.id.topic_accuracy_rate_tv;
      UpDownTextView topicAccuracyRateTv = ViewBindings.findChildViewById(rootView, id);
      if (topicAccuracyRateTv == null) {
        break missingId;
      }

      id = R.id.topic_num_info_container_layout;
      LinearLayout topicNumInfoContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicNumInfoContainerLayout == null) {
        break missingId;
      }

      id = R.id.topic_num_info_layout;
      LinearLayout topicNumInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicNumInfoLayout == null) {
        break missingId;
      }

      // Twelve arguments in constructor order; the UpDownTextView, AppCompatButton, FrameLayout
      // and LinearLayout pairs are same-typed, so a swap would compile silently.
      return new ActivityMyprogressLayoutBinding((LinearLayout) rootView, appTitleBar,
          completeTopicNumTv, continueProblemBtn, errorTopicNumTv, flCsjView, flHeader,
          glowCircleProgressBtn, reviseBtn, topicAccuracyRateTv, topicNumInfoContainerLayout,
          topicNumInfoLayout);
    }
    // Reached by break only; if fl_header is missing, the views before it were found but the
    // message names fl_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
