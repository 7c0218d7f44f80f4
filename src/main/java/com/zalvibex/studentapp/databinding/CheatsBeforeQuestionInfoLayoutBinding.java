/*
 * Holds the three text views that show a question chapter's description, number and title before
 * its questions. inflate creates the layout, attaches it to parent only on request, and passes the
 * root to bind. bind resolves the three ids in the order description, number, title. It builds the
 * holder only when all three exist; otherwise it throws with the resource name of the first absent
 * one. The root is cast to LinearLayout.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class CheatsBeforeQuestionInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionChapterDescribeTv;

  @NonNull
  public final TextView questionChapterNumTv;

  @NonNull
  public final TextView questionChapterTitle;

  private CheatsBeforeQuestionInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionChapterDescribeTv, @NonNull TextView questionChapterNumTv,
      @NonNull TextView questionChapterTitle) {
    this.rootView = rootView;
    this.questionChapterDescribeTv = questionChapterDescribeTv;
    this.questionChapterNumTv = questionChapterNumTv;
    this.questionChapterTitle = questionChapterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheatsBeforeQuestionInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached layout with no parent, suitable for callers that attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheatsBeforeQuestionInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false during inflation so that parent contributes only layout params; the
    // manual addView requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cheats_before_question_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheatsBeforeQuestionInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the view that was null;
    // for example, a missing chapter number reports R.id.question_chapter_num_tv.
    missingId: {
      id = R.id.question_chapter_describe_tv;
      TextView questionChapterDescribeTv = ViewBindings.findChildViewById(rootView, id);
      if (questionChapterDescribeTv == null) {
        break missingId;
      }

      id = R.id.question_chapter_num_tv;
      TextView questionChapterNumTv = ViewBindings.findChildViewById(rootView, id);
      if (questionChapterNumTv == null) {
        break missingId;
      }

      id = R.id.question_chapter_title;
      TextView questionChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionChapterTitle == null) {
        break missingId;
      }

      // The constructor argument order matches the field declarations: description, then number,
      // then title.
      return new CheatsBeforeQuestionInfoLayoutBinding((LinearLayout) rootView,
          questionChapterDescribeTv, questionChapterNumTv, questionChapterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
