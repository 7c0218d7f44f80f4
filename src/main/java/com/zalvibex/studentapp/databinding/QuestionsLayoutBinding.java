/*
 * Gives typed access to the views of the questions_layout resource. Either inflate overload builds
 * the view tree and passes it to bind. bind fetches six views by ID in a fixed order and wraps
 * them, together with the root, in a new binding. The first ID that cannot be found stops the
 * lookup and becomes a NullPointerException naming that resource, so a returned binding never
 * holds a null view. Callers then show the tree through getRoot.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.CircleBarView;

public final class QuestionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView k1k4HasDoQuestionTotal;

  @NonNull
  public final TextView k1k4NoDoQuestionTotal;

  @NonNull
  public final CircleBarView k1k4ProgressBar;

  @NonNull
  public final LinearLayout notPractiseQuestionLayout;

  @NonNull
  public final LinearLayout practiseQuestionLayout;

  @NonNull
  public final ConstraintLayout questionsInfoLayout;

  private QuestionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView k1k4HasDoQuestionTotal, @NonNull TextView k1k4NoDoQuestionTotal,
      @NonNull CircleBarView k1k4ProgressBar, @NonNull LinearLayout notPractiseQuestionLayout,
      @NonNull LinearLayout practiseQuestionLayout,
      @NonNull ConstraintLayout questionsInfoLayout) {
    this.rootView = rootView;
    this.k1k4HasDoQuestionTotal = k1k4HasDoQuestionTotal;
    this.k1k4NoDoQuestionTotal = k1k4NoDoQuestionTotal;
    this.k1k4ProgressBar = k1k4ProgressBar;
    this.notPractiseQuestionLayout = notPractiseQuestionLayout;
    this.practiseQuestionLayout = practiseQuestionLayout;
    this.questionsInfoLayout = questionsInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from
    // parent without adding the view. The addView below does the attaching and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.questions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves this block, id
    // still holds the ID that failed. For example, if k1k4_has_do_question_total is found but
    // k1k4_no_do_question_total is not, the message names k1k4_no_do_question_total and the four
    // later lookups never run.
    missingId: {
      id = R.id.k1k4_has_do_question_total;
      TextView k1k4HasDoQuestionTotal = ViewBindings.findChildViewById(rootView, id);
      if (k1k4HasDoQuestionTotal == null) {
        break missingId;
      }

      id = R.id.k1k4_no_do_question_total;
      TextView k1k4NoDoQuestionTotal = ViewBindings.findChildViewById(rootView, id);
      if (k1k4NoDoQuestionTotal == null) {
        break missingId;
      }

      id = R.id.k1k4_progress_bar;
      CircleBarView k1k4ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (k1k4ProgressBar == null) {
        break missingId;
      }

      id = R.id.not_practise_question_layout;
      LinearLayout notPractiseQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (notPractiseQuestionLayout == null) {
        break missingId;
      }

      id = R.id.practise_question_layout;
      LinearLayout practiseQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (practiseQuestionLayout == null) {
        break missingId;
      }

      id = R.id.questions_info_layout;
      ConstraintLayout questionsInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionsInfoLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new QuestionsLayoutBinding((LinearLayout) rootView, k1k4HasDoQuestionTotal,
          k1k4NoDoQuestionTotal, k1k4ProgressBar, notPractiseQuestionLayout,
          practiseQuestionLayout, questionsInfoLayout);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
