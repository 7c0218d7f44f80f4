/*
 * Wraps the fragment_page_answer_sheet_layout view tree and exposes its LinearLayout root plus 22
 * required child views as final public fields. These children include a SmartRefreshLayout, a
 * MyListView, a HorizontalGridView and a DemoQSVideoView. Callers either inflate the layout
 * through one of the two inflate overloads or hand an existing root to bind, and both routes end
 * in bind, the only place a binding is built. bind resolves the children one at a time and throws
 * a NullPointerException naming the first absent ID, so a returned binding never holds a null
 * field.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.MyListView;
import com.zalvibex.widget.HorizontalGridView;

import org.song.videoplayer.DemoQSVideoView;

public final class FragmentPageAnswerSheetLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutQuestionLayout;

  @NonNull
  public final MyListView aboutQuestionListView;

  @NonNull
  public final TextView answerProbability;

  @NonNull
  public final TextView answerSkillBtn;

  @NonNull
  public final AppCompatButton confirmAnsewerBtn;

  @NonNull
  public final LinearLayout fructifyLayout;

  @NonNull
  public final LinearLayout layoutVideo;

  @NonNull
  public final FrameLayout llNoVip;

  @NonNull
  public final LinearLayout llQuestionGist;

  @NonNull
  public final ImageView payBtn;

  @NonNull
  public final TextView questionAnalysis;

  @NonNull
  public final TextView questionGist;

  @NonNull
  public final TextView questionGistTitle;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final HorizontalGridView qusetionOptions;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView rightAnswerTv;

  /**
   * A different field from rootView: it holds whichever descendant carries R.id.root_layout, not
   * the layout's top view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout userAnswerLayout;

  @NonNull
  public final TextView userAnswerTv;

  @NonNull
  public final DemoQSVideoView videoPlayer;

  /**
   * Private, so instances come only from bind after every argument has been checked non-null. The
   * parameter order must match the argument list in bind's return statement, because many
   * parameters share a type (TextView, LinearLayout, ImageView) and a swap would still compile.
   */
  private FragmentPageAnswerSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutQuestionLayout, @NonNull MyListView aboutQuestionListView,
      @NonNull TextView answerProbability, @NonNull TextView answerSkillBtn,
      @NonNull AppCompatButton confirmAnsewerBtn, @NonNull LinearLayout fructifyLayout,
      @NonNull LinearLayout layoutVideo, @NonNull FrameLayout llNoVip,
      @NonNull LinearLayout llQuestionGist, @NonNull ImageView payBtn,
      @NonNull TextView questionAnalysis, @NonNull TextView questionGist,
      @NonNull TextView questionGistTitle, @NonNull ImageView questionImage,
      @NonNull TextView questionTitle, @NonNull HorizontalGridView qusetionOptions,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView rightAnswerTv,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout userAnswerLayout,
      @NonNull TextView userAnswerTv, @NonNull DemoQSVideoView videoPlayer) {
    this.rootView = rootView;
    this.aboutQuestionLayout = aboutQuestionLayout;
    this.aboutQuestionListView = aboutQuestionListView;
    this.answerProbability = answerProbability;
    this.answerSkillBtn = answerSkillBtn;
    this.confirmAnsewerBtn = confirmAnsewerBtn;
    this.fructifyLayout = fructifyLayout;
    this.layoutVideo = layoutVideo;
    this.llNoVip = llNoVip;
    this.llQuestionGist = llQuestionGist;
    this.payBtn = payBtn;
    this.questionAnalysis = questionAnalysis;
    this.questionGist = questionGist;
    this.questionGistTitle = questionGistTitle;
    this.questionImage = questionImage;
    this.questionTitle = questionTitle;
    this.qusetionOptions = qusetionOptions;
    this.refresh = refresh;
    this.rightAnswerTv = rightAnswerTv;
    this.rootLayout = rootLayout;
    this.userAnswerLayout = userAnswerLayout;
    this.userAnswerTv = userAnswerTv;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageAnswerSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until one adopts
    // it; attachToParent is false here, so addView is never called on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageAnswerSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives root layout params from parent but still
    // returns root itself for bind. The manual addView afterwards is why attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_page_answer_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageAnswerSheetLayoutBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so on a break it still holds the ID that failed. For
    // example, if questionGist is found but questionGistTitle is not, the exception names
    // questionGistTitle and the IDs after it are never checked.
    int id;
    missingId: {
      id = R.id.aboutQuestionLayout;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment. A
      // view with this ID but another class throws ClassCastException here rather than yielding
      // null; the same holds for every lookup below.
      LinearLayout aboutQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutQuestionLayout == null) {
        break missingId;
      }

      id = R.id.aboutQuestionListView;
      MyListView aboutQuestionListView = ViewBindings.findChildViewById(rootView, id);
      if (aboutQuestionListView == null) {
        break missingId;
      }

      id = R.id.answerProbability;
      TextView answerProbability = ViewBindings.findChildViewById(rootView, id);
      if (answerProbability == null) {
        break missingId;
      }

      id = R.id.answer_skill_btn;
      TextView answerSkillBtn = ViewBindings.findChildViewById(rootView, id);
      if (answerSkillBtn == null) {
        break missingId;
      }

      id = R.id.confirm_ansewer_btn;
      AppCompatButton confirmAnsewerBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmAnsewerBtn == null) {
        break missingId;
      }

      id = R.id.fructify_layout;
      LinearLayout fructifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fructifyLayout == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      LinearLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.llNoVip;
      FrameLayout llNoVip = ViewBindings.findChildViewById(rootView, id);
      if (llNoVip == null) {
        break missingId;
      }

      id = R.id.llQuestionGist;
      LinearLayout llQuestionGist = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionGist == null) {
        break missingId;
      }

      id = R.id.payBtn;
      ImageView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.questionAnalysis;
      TextView questionAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (questionAnalysis == null) {
        break missingId;
      }

      id = R.id.questionGist;
      TextView questionGist = ViewBindings.findChildViewById(rootView, id);
      if (questionGist == null) {
        break missingId;
      }

      id = R.id.questionGistTitle;
      TextView questionGistTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionGistTitle == null) {
        break missingId;
      }

      id = R.id.questionImage;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.qusetionOptions;
      HorizontalGridView qusetionOptions = ViewBindings.findChildViewById(rootView, id);
      if (qusetionOptions == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.right_answer_tv;
      TextView rightAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (rightAnswerTv == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.user_answer_layout;
      LinearLayout userAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAnswerLayout == null) {
        break missingId;
      }

      id = R.id.user_answer_tv;
      TextView userAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (userAnswerTv == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // Last check; reaching the return below means all 22 lookups found a view.
      DemoQSVideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the layout's top element is a LinearLayout; any
      // other type throws ClassCastException.
      return new FragmentPageAnswerSheetLayoutBinding((LinearLayout) rootView,
          aboutQuestionLayout, aboutQuestionListView, answerProbability, answerSkillBtn,
          confirmAnsewerBtn, fructifyLayout, layoutVideo, llNoVip, llQuestionGist, payBtn,
          questionAnalysis, questionGist, questionGistTitle, questionImage, questionTitle,
          qusetionOptions, refresh, rightAnswerTv, rootLayout, userAnswerLayout, userAnswerTv,
          videoPlayer);
    }
    // getResourceName gives package:type/entry, for example "com.zalvibex.studentapp:id/payBtn" when
    // payBtn is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
