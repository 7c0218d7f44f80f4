/*
 * Binds a LinearLayout layout with three Buttons and two TextViews for a question title and its
 * tag. Callers either inflate it or bind an existing root. bind resolves the five children in a
 * fixed order and stops at the first one that is absent, naming it in a NullPointerException. On
 * success, the private constructor stores the views in final fields tied to that tree.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class IncludeExaminationButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHandInThePapers;

  @NonNull
  public final Button btnLastQuestion;

  @NonNull
  public final Button btnNextQuestion;

  @NonNull
  public final TextView msgQuestionTitle;

  @NonNull
  public final TextView msgQuestionTitleTag;

  private IncludeExaminationButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnHandInThePapers, @NonNull Button btnLastQuestion,
      @NonNull Button btnNextQuestion, @NonNull TextView msgQuestionTitle,
      @NonNull TextView msgQuestionTitleTag) {
    this.rootView = rootView;
    this.btnHandInThePapers = btnHandInThePapers;
    this.btnLastQuestion = btnLastQuestion;
    this.btnNextQuestion = btnNextQuestion;
    this.msgQuestionTitle = msgQuestionTitle;
    this.msgQuestionTitleTag = msgQuestionTitleTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExaminationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExaminationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and the addView
    // below performs any attaching.
    View root = inflater.inflate(R.layout.include_examination_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExaminationButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // For example, if all three buttons are found but msg_question_title is missing, the
      // exception names msg_question_title and msg_question_title_tag is not looked up.
      id = R.id.btn_hand_in_the_papers;
      Button btnHandInThePapers = ViewBindings.findChildViewById(rootView, id);
      if (btnHandInThePapers == null) {
        break missingId;
      }

      id = R.id.btn_last_question;
      Button btnLastQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnLastQuestion == null) {
        break missingId;
      }

      id = R.id.btn_next_question;
      Button btnNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnNextQuestion == null) {
        break missingId;
      }

      id = R.id.msg_question_title;
      TextView msgQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgQuestionTitle == null) {
        break missingId;
      }

      id = R.id.msg_question_title_tag;
      TextView msgQuestionTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (msgQuestionTitleTag == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a non-LinearLayout root fails here with a
      // ClassCastException.
      return new IncludeExaminationButtonBinding((LinearLayout) rootView, btnHandInThePapers,
          btnLastQuestion, btnNextQuestion, msgQuestionTitle, msgQuestionTitleTag);
    }
    // Converts the int id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
