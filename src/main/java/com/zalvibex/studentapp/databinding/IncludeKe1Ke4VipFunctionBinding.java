/*
 * Gives typed access to the views of the include_ke1_ke4_vip_function layout. Either inflate
 * overload loads the layout and passes its root to bind. bind finds thirteen child views by id and
 * hands them, with the root cast to LinearLayout, to the private constructor. All fields are final
 * and set only there, so a binding holds every view or is never built. A missing id ends in a
 * NullPointerException that names it, and a root that is not a LinearLayout ends in a
 * ClassCastException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class IncludeKe1Ke4VipFunctionBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; typed LinearLayout because bind casts the root it is
   * given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOpenVip;

  @NonNull
  public final LinearLayout examInfoLeftLayout;

  @NonNull
  public final FrameLayout flVipFunction;

  @NonNull
  public final ImageView imgCheatsBeforeExams;

  @NonNull
  public final ImageView imgLocalQuestionBank;

  @NonNull
  public final ImageView imgSimplifyQuestions;

  @NonNull
  public final ImageView imgSimplifyTheQuestion;

  @NonNull
  public final LinearLayout llCheatsBeforeExams;

  @NonNull
  public final LinearLayout llLocalQuestionBank;

  @NonNull
  public final LinearLayout llSimplifyQuestions;

  @NonNull
  public final LinearLayout llSimplifyTheQuestion;

  @NonNull
  public final TextView tvVipDayTips;

  @NonNull
  public final TextView tvVipDesc;

  private IncludeKe1Ke4VipFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOpenVip, @NonNull LinearLayout examInfoLeftLayout,
      @NonNull FrameLayout flVipFunction, @NonNull ImageView imgCheatsBeforeExams,
      @NonNull ImageView imgLocalQuestionBank, @NonNull ImageView imgSimplifyQuestions,
      @NonNull ImageView imgSimplifyTheQuestion, @NonNull LinearLayout llCheatsBeforeExams,
      @NonNull LinearLayout llLocalQuestionBank, @NonNull LinearLayout llSimplifyQuestions,
      @NonNull LinearLayout llSimplifyTheQuestion, @NonNull TextView tvVipDayTips,
      @NonNull TextView tvVipDesc) {
    this.rootView = rootView;
    this.btnOpenVip = btnOpenVip;
    this.examInfoLeftLayout = examInfoLeftLayout;
    this.flVipFunction = flVipFunction;
    this.imgCheatsBeforeExams = imgCheatsBeforeExams;
    this.imgLocalQuestionBank = imgLocalQuestionBank;
    this.imgSimplifyQuestions = imgSimplifyQuestions;
    this.imgSimplifyTheQuestion = imgSimplifyTheQuestion;
    this.llCheatsBeforeExams = llCheatsBeforeExams;
    this.llLocalQuestionBank = llLocalQuestionBank;
    this.llSimplifyQuestions = llSimplifyQuestions;
    this.llSimplifyTheQuestion = llSimplifyTheQuestion;
    this.tvVipDayTips = tvVipDayTips;
    this.tvVipDesc = tvVipDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeKe1Ke4VipFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeKe1Ke4VipFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root and not the
    // parent. The parent is still passed so the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.include_ke1_ke4_vip_function, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only one just inflated here. The view
   * itself must be a LinearLayout.
   */
  @NonNull
  public static IncludeKe1Ke4VipFunctionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call, with id
    // still holding the id that failed. For example, if btnOpenVip is found but
    // exam_info_left_layout is not, the block exits with id equal to R.id.exam_info_left_layout.
    missingId: {
      id = R.id.btnOpenVip;
      TextView btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.exam_info_left_layout;
      LinearLayout examInfoLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (examInfoLeftLayout == null) {
        break missingId;
      }

      id = R.id.flVipFunction;
      FrameLayout flVipFunction = ViewBindings.findChildViewById(rootView, id);
      if (flVipFunction == null) {
        break missingId;
      }

      id = R.id.imgCheatsBeforeExams;
      ImageView imgCheatsBeforeExams = ViewBindings.findChildViewById(rootView, id);
      if (imgCheatsBeforeExams == null) {
        break missingId;
      }

      id = R.id.imgLocalQuestionBank;
      ImageView imgLocalQuestionBank = ViewBindings.findChildViewById(rootView, id);
      if (imgLocalQuestionBank == null) {
        break missingId;
      }

      id = R.id.imgSimplifyQuestions;
      ImageView imgSimplifyQuestions = ViewBindings.findChildViewById(rootView, id);
      if (imgSimplifyQuestions == null) {
        break missingId;
      }

      id = R.id.imgSimplifyTheQuestion;
      ImageView imgSimplifyTheQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgSimplifyTheQuestion == null) {
        break missingId;
      }

      id = R.id.llCheatsBeforeExams;
      LinearLayout llCheatsBeforeExams = ViewBindings.findChildViewById(rootView, id);
      if (llCheatsBeforeExams == null) {
        break missingId;
      }

      id = R.id.llLocalQuestionBank;
      LinearLayout llLocalQuestionBank = ViewBindings.findChildViewById(rootView, id);
      if (llLocalQuestionBank == null) {
        break missingId;
      }

      id = R.id.llSimplifyQuestions;
      LinearLayout llSimplifyQuestions = ViewBindings.findChildViewById(rootView, id);
      if (llSimplifyQuestions == null) {
        break missingId;
      }

      id = R.id.llSimplifyTheQuestion;
      LinearLayout llSimplifyTheQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llSimplifyTheQuestion == null) {
        break missingId;
      }

      id = R.id.tvVipDayTips;
      TextView tvVipDayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDayTips == null) {
        break missingId;
      }

      id = R.id.tvVipDesc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. The root cast is unchecked and
      // throws ClassCastException for any other root type.
      return new IncludeKe1Ke4VipFunctionBinding((LinearLayout) rootView, btnOpenVip,
          examInfoLeftLayout, flVipFunction, imgCheatsBeforeExams, imgLocalQuestionBank,
          imgSimplifyQuestions, imgSimplifyTheQuestion, llCheatsBeforeExams, llLocalQuestionBank,
          llSimplifyQuestions, llSimplifyTheQuestion, tvVipDayTips, tvVipDesc);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
