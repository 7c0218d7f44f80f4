/*
 * Binds the exam_info_layout layout, exposing four ImageTextBtn children, two FrameLayout
 * containers and a nested LinearLayout. inflate inflates the layout and passes the root to bind,
 * which resolves the seven ids one after another and builds the binding only if every lookup
 * returns a view; the first failure stops the search and becomes a NullPointerException carrying
 * that id's resource name.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.ImageTextBtn;

public final class ExamInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTextBtn cheatsBeforeExamsImagebtn;

  @NonNull
  public final FrameLayout examFramBtn;

  @NonNull
  public final LinearLayout examInfoLeftLayout;

  @NonNull
  public final ImageTextBtn localQuestionBankImagebtn;

  @NonNull
  public final ImageTextBtn simplifyQuestionsImagebtn;

  @NonNull
  public final FrameLayout timerFramBtn;

  @NonNull
  public final ImageTextBtn vipCourseImagebtn;

  /**
   * Private, so the only path to an instance is bind, which has already checked each argument for
   * null.
   */
  private ExamInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTextBtn cheatsBeforeExamsImagebtn, @NonNull FrameLayout examFramBtn,
      @NonNull LinearLayout examInfoLeftLayout, @NonNull ImageTextBtn localQuestionBankImagebtn,
      @NonNull ImageTextBtn simplifyQuestionsImagebtn, @NonNull FrameLayout timerFramBtn,
      @NonNull ImageTextBtn vipCourseImagebtn) {
    this.rootView = rootView;
    this.cheatsBeforeExamsImagebtn = cheatsBeforeExamsImagebtn;
    this.examFramBtn = examFramBtn;
    this.examInfoLeftLayout = examInfoLeftLayout;
    this.localQuestionBankImagebtn = localQuestionBankImagebtn;
    this.simplifyQuestionsImagebtn = simplifyQuestionsImagebtn;
    this.timerFramBtn = timerFramBtn;
    this.vipCourseImagebtn = vipCourseImagebtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the root; the view is attached only
    // afterwards and only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.exam_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Seven lookups, each setting id first; if cheats_before_exams_imagebtn is present but
    // exam_fram_btn is not, the second check breaks out and the remaining five ids are never
    // searched.
    missingId: {
      id = R.id.cheats_before_exams_imagebtn;
      ImageTextBtn cheatsBeforeExamsImagebtn = ViewBindings.findChildViewById(rootView, id);
      if (cheatsBeforeExamsImagebtn == null) {
        break missingId;
      }

      id = R.id.exam_fram_btn;
      FrameLayout examFramBtn = ViewBindings.findChildViewById(rootView, id);
      if (examFramBtn == null) {
        break missingId;
      }

      // examInfoLeftLayout is looked up below the root, so it is a nested LinearLayout distinct
      // from the root LinearLayout.
      id = R.id.exam_info_left_layout;
      LinearLayout examInfoLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (examInfoLeftLayout == null) {
        break missingId;
      }

      id = R.id.local_question_bank_imagebtn;
      ImageTextBtn localQuestionBankImagebtn = ViewBindings.findChildViewById(rootView, id);
      if (localQuestionBankImagebtn == null) {
        break missingId;
      }

      id = R.id.simplify_questions_imagebtn;
      ImageTextBtn simplifyQuestionsImagebtn = ViewBindings.findChildViewById(rootView, id);
      if (simplifyQuestionsImagebtn == null) {
        break missingId;
      }

      id = R.id.timer_fram_btn;
      FrameLayout timerFramBtn = ViewBindings.findChildViewById(rootView, id);
      if (timerFramBtn == null) {
        break missingId;
      }

      id = R.id.vip_course_imagebtn;
      ImageTextBtn vipCourseImagebtn = ViewBindings.findChildViewById(rootView, id);
      if (vipCourseImagebtn == null) {
        break missingId;
      }

      // The root cast to LinearLayout matches the rootView field type; a different root element in
      // the layout would throw ClassCastException here.
      return new ExamInfoLayoutBinding((LinearLayout) rootView, cheatsBeforeExamsImagebtn,
          examFramBtn, examInfoLeftLayout, localQuestionBankImagebtn, simplifyQuestionsImagebtn,
          timerFramBtn, vipCourseImagebtn);
    }
    // Only reached via break, so id is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
