/*
 * Binds a LinearLayout layout holding three RecyclerViews for answers, columns and rows. bind
 * treats the root itself as answerCardLayout and looks up only the three lists beneath it, so
 * getRoot and answerCardLayout return the same view. Both inflate overloads end in bind, and the
 * private constructor is reached only after every list has been found.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class IncludeExaminationAnswerToTheQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout answerCardLayout;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final RecyclerView rvColumn;

  @NonNull
  public final RecyclerView rvRow;

  private IncludeExaminationAnswerToTheQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerCardLayout, @NonNull RecyclerView rvAnswer,
      @NonNull RecyclerView rvColumn, @NonNull RecyclerView rvRow) {
    this.rootView = rootView;
    this.answerCardLayout = answerCardLayout;
    this.rvAnswer = rvAnswer;
    this.rvColumn = rvColumn;
    this.rvRow = rvRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExaminationAnswerToTheQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExaminationAnswerToTheQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_examination_answer_to_the_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExaminationAnswerToTheQuestionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // No lookup is needed because the root is the answer card. A root of another type fails this
      // cast with a ClassCastException before any child is checked.
      LinearLayout answerCardLayout = (LinearLayout) rootView;

      // For example, if rv_answer exists but rv_column is missing, the exception names rv_column
      // and rv_row is never searched.
      id = R.id.rv_answer;
      RecyclerView rvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.rv_column;
      RecyclerView rvColumn = ViewBindings.findChildViewById(rootView, id);
      if (rvColumn == null) {
        break missingId;
      }

      id = R.id.rv_row;
      RecyclerView rvRow = ViewBindings.findChildViewById(rootView, id);
      if (rvRow == null) {
        break missingId;
      }

      return new IncludeExaminationAnswerToTheQuestionBinding((LinearLayout) rootView,
          answerCardLayout, rvAnswer, rvColumn, rvRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
