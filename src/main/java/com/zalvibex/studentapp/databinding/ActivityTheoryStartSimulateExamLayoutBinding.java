/*
 * Collects typed references to the views of the
 * R.layout.activity_theory_start_simulate_exam_layout layout. This covers a title bar, two
 * AppCompatButtons, a CircleImageView, a FrameLayout and nine TextViews. inflate creates the tree
 * and passes its root to bind. bind resolves the fourteen children one by one in declaration order
 * and stops at the first one that is absent, reporting it by resource name in a
 * NullPointerException. When all fourteen are found, the private constructor keeps them in final
 * public fields beside the root, which getRoot exposes.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;
import com.zalvibex.widget.CircleImageView;

public final class ActivityTheoryStartSimulateExamLayoutBinding implements ViewBinding {
  /**
   * This is the LinearLayout root that bind received; it is private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final TextView assignTopicStandardTv;

  @NonNull
  public final AppCompatButton continueProblemBtn;

  @NonNull
  public final TextView estimatePassingRateRightArrow;

  @NonNull
  public final TextView examStandardTv;

  @NonNull
  public final TextView examSubjectTvInfo;

  @NonNull
  public final FrameLayout flCsjView;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView kindlyReminderTv;

  @NonNull
  public final TextView qualifiedScoreTv;

  @NonNull
  public final AppCompatButton reviseBtn;

  @NonNull
  public final TextView tvLablePass;

  @NonNull
  public final TextView tvPassRate;

  @NonNull
  public final TextView tvUserNickName;

  private ActivityTheoryStartSimulateExamLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull TextView assignTopicStandardTv,
      @NonNull AppCompatButton continueProblemBtn, @NonNull TextView estimatePassingRateRightArrow,
      @NonNull TextView examStandardTv, @NonNull TextView examSubjectTvInfo,
      @NonNull FrameLayout flCsjView, @NonNull CircleImageView headImage,
      @NonNull TextView kindlyReminderTv, @NonNull TextView qualifiedScoreTv,
      @NonNull AppCompatButton reviseBtn, @NonNull TextView tvLablePass,
      @NonNull TextView tvPassRate, @NonNull TextView tvUserNickName) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.assignTopicStandardTv = assignTopicStandardTv;
    this.continueProblemBtn = continueProblemBtn;
    this.estimatePassingRateRightArrow = estimatePassingRateRightArrow;
    this.examStandardTv = examStandardTv;
    this.examSubjectTvInfo = examSubjectTvInfo;
    this.flCsjView = flCsjView;
    this.headImage = headImage;
    this.kindlyReminderTv = kindlyReminderTv;
    this.qualifiedScoreTv = qualifiedScoreTv;
    this.reviseBtn = reviseBtn;
    this.tvLablePass = tvLablePass;
    this.tvPassRate = tvPassRate;
    this.tvUserNickName = tvUserNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTheoryStartSimulateExamLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This short form inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTheoryStartSimulateExamLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. parent, when
    // given, only supplies layout params at this point.
    View root = inflater.inflate(R.layout.activity_theory_start_simulate_exam_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTheoryStartSimulateExamLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labelled block when its view is missing.
    int id;
    missingId: {
      // Each assignment to id precedes its lookup, so a break leaves id naming the view that was
      // missing. For example, if head_image is the first one absent, the message names head_image
      // even when later views are also absent.
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.assign_topic_standard_tv;
      TextView assignTopicStandardTv = ViewBindings.findChildViewById(rootView, id);
      if (assignTopicStandardTv == null) {
        break missingId;
      }

      id = R.id.continue_problem_btn;
      AppCompatButton continueProblemBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueProblemBtn == null) {
        break missingId;
      }

      id = R.id.estimate_passing_rate_right_arrow;
      TextView estimatePassingRateRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (estimatePassingRateRightArrow == null) {
        break missingId;
      }

      id = R.id.exam_standard_tv;
      TextView examStandardTv = ViewBindings.findChildViewById(rootView, id);
      if (examStandardTv == null) {
        break missingId;
      }

      id = R.id.exam_subject_tv_info;
      TextView examSubjectTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (examSubjectTvInfo == null) {
        break missingId;
      }

      id = R.id.flCsjView;
      FrameLayout flCsjView = ViewBindings.findChildViewById(rootView, id);
      if (flCsjView == null) {
        break missingId;
      }

      id = R.id.head_image;
      // findChildViewById is generic, so a view with this id of another class fails here with
      // ClassCastException rather than producing null.
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.kindly_reminder_tv;
      TextView kindlyReminderTv = ViewBindings.findChildViewById(rootView, id);
      if (kindlyReminderTv == null) {
        break missingId;
      }

      id = R.id.qualified_score_tv;
      TextView qualifiedScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (qualifiedScoreTv == null) {
        break missingId;
      }

      id = R.id.revise_btn;
      AppCompatButton reviseBtn = ViewBindings.findChildViewById(rootView, id);
      if (reviseBtn == null) {
        break missingId;
      }

      id = R.id.tv_lable_pass;
      TextView tvLablePass = ViewBindings.findChildViewById(rootView, id);
      if (tvLablePass == null) {
        break missingId;
      }

      id = R.id.tv_pass_rate;
      TextView tvPassRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPassRate == null) {
        break missingId;
      }

      id = R.id.tv_user_nick_name;
      TextView tvUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickName == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, or ClassCastException is
      // thrown after all fourteen lookups have succeeded.
      return new ActivityTheoryStartSimulateExamLayoutBinding((LinearLayout) rootView, appTitleBar,
          assignTopicStandardTv, continueProblemBtn, estimatePassingRateRightArrow, examStandardTv,
          examSubjectTvInfo, flCsjView, headImage, kindlyReminderTv, qualifiedScoreTv, reviseBtn,
          tvLablePass, tvPassRate, tvUserNickName);
    }
    // Reached only by a break, this resolves the stored id to its package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
