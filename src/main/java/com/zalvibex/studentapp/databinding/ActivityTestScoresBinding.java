/*
 * Binds the R.layout.activity_test_scores layout, whose root is a LinearLayout that also fills the
 * imgBackground field. inflate builds the tree and passes the root to bind. bind fetches twelve
 * child views by id in the order their fields are declared and stops at the first one that is
 * absent, reporting it by resource name in a NullPointerException. Only when all twelve are
 * present does the private constructor store them, with the root, in final fields. getRoot and the
 * public fields then give direct access without further lookups.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public final class ActivityTestScoresBinding implements ViewBinding {
  /**
   * This is the same object as imgBackground, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar apptitlebar;

  @NonNull
  public final AppCompatButton continueProblemBtn;

  @NonNull
  public final FrameLayout flCsjView;

  /**
   * This is not a separate child view: bind assigns it the root itself, so imgBackground and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout imgBackground;

  @NonNull
  public final LinearLayout llBgScore;

  @NonNull
  public final AppCompatButton reviseBtn;

  @NonNull
  public final TextView tvErrorTest;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScorePass;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYetTest;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView userNickName;

  /**
   * The constructor is private, so instances come only from bind, which passes only non-null
   * views.
   */
  private ActivityTestScoresBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar apptitlebar, @NonNull AppCompatButton continueProblemBtn,
      @NonNull FrameLayout flCsjView, @NonNull LinearLayout imgBackground,
      @NonNull LinearLayout llBgScore, @NonNull AppCompatButton reviseBtn,
      @NonNull TextView tvErrorTest, @NonNull TextView tvScore, @NonNull TextView tvScorePass,
      @NonNull TextView tvTime, @NonNull TextView tvYetTest, @NonNull ImageView userHeader,
      @NonNull TextView userNickName) {
    this.rootView = rootView;
    this.apptitlebar = apptitlebar;
    this.continueProblemBtn = continueProblemBtn;
    this.flCsjView = flCsjView;
    this.imgBackground = imgBackground;
    this.llBgScore = llBgScore;
    this.reviseBtn = reviseBtn;
    this.tvErrorTest = tvErrorTest;
    this.tvScore = tvScore;
    this.tvScorePass = tvScorePass;
    this.tvTime = tvTime;
    this.tvYetTest = tvYetTest;
    this.userHeader = userHeader;
    this.userNickName = userNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestScoresBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.activity_test_scores, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestScoresBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labelled block when its view is missing.
    int id;
    missingId: {
      // id is updated before every lookup so that the failure path after the block knows which
      // view was missing.
      id = R.id.apptitlebar;
      AppTitleBar apptitlebar = ViewBindings.findChildViewById(rootView, id);
      if (apptitlebar == null) {
        break missingId;
      }

      id = R.id.continue_problem_btn;
      AppCompatButton continueProblemBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueProblemBtn == null) {
        break missingId;
      }

      id = R.id.flCsjView;
      FrameLayout flCsjView = ViewBindings.findChildViewById(rootView, id);
      if (flCsjView == null) {
        break missingId;
      }

      // No id lookup happens here. If the root is not a LinearLayout, this cast throws
      // ClassCastException before the remaining lookups run.
      LinearLayout imgBackground = (LinearLayout) rootView;

      id = R.id.ll_bg_score;
      LinearLayout llBgScore = ViewBindings.findChildViewById(rootView, id);
      if (llBgScore == null) {
        break missingId;
      }

      id = R.id.revise_btn;
      AppCompatButton reviseBtn = ViewBindings.findChildViewById(rootView, id);
      if (reviseBtn == null) {
        break missingId;
      }

      id = R.id.tv_error_test;
      TextView tvErrorTest = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTest == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_pass;
      TextView tvScorePass = ViewBindings.findChildViewById(rootView, id);
      if (tvScorePass == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_yet_test;
      TextView tvYetTest = ViewBindings.findChildViewById(rootView, id);
      if (tvYetTest == null) {
        break missingId;
      }

      id = R.id.user_header;
      // findChildViewById is generic, so a view with this id that is not an ImageView causes a
      // ClassCastException at this assignment instead of a null.
      ImageView userHeader = ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      // The root is cast again here and passed twice, once as rootView and once, already cast
      // above, as imgBackground.
      return new ActivityTestScoresBinding((LinearLayout) rootView, apptitlebar, continueProblemBtn,
          flCsjView, imgBackground, llBgScore, reviseBtn, tvErrorTest, tvScore, tvScorePass, tvTime,
          tvYetTest, userHeader, userNickName);
    }
    // id holds the first id whose lookup returned null. getResourceName gives its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
