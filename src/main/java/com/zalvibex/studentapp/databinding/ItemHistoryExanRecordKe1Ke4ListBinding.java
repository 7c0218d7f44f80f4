/*
 * Binds an exam-history list item: a LinearLayout root with seven text views found by id. inflate
 * builds the view, optionally attaches it to a parent, then calls bind; bind also works on a view
 * inflated elsewhere. bind resolves the ids one by one and stops at the first one absent, throwing
 * with its resource name. A returned binding therefore holds all seven views, and its final fields
 * never change.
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

public final class ItemHistoryExanRecordKe1Ke4ListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnswerStatistics;

  @NonNull
  public final TextView tvConsumeTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvErrQuestion;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvPromote;

  @NonNull
  public final TextView tvScore;

  private ItemHistoryExanRecordKe1Ke4ListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAnswerStatistics, @NonNull TextView tvConsumeTime,
      @NonNull TextView tvDate, @NonNull TextView tvErrQuestion, @NonNull TextView tvExamName,
      @NonNull TextView tvPromote, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.tvAnswerStatistics = tvAnswerStatistics;
    this.tvConsumeTime = tvConsumeTime;
    this.tvDate = tvDate;
    this.tvErrQuestion = tvErrQuestion;
    this.tvExamName = tvExamName;
    this.tvPromote = tvPromote;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryExanRecordKe1Ke4ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryExanRecordKe1Ke4ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so attaching happens only through addView.
    // parent still supplies layout params and must be non-null when attaching.
    View root = inflater.inflate(R.layout.item_history_exan_record_ke1_ke4_list, parent, false);
    if (attachToParent) {
      // This runs before bind, so a bind failure leaves the view already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryExanRecordKe1Ke4ListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The order decides the error. With tvDate and tvScore both missing, id is R.id.tvDate when
      // the block is left, because the search stops there.
      id = R.id.tvAnswerStatistics;
      TextView tvAnswerStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerStatistics == null) {
        break missingId;
      }

      id = R.id.tvConsumeTime;
      TextView tvConsumeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeTime == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvErrQuestion;
      TextView tvErrQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvErrQuestion == null) {
        break missingId;
      }

      id = R.id.tvExamName;
      TextView tvExamName = ViewBindings.findChildViewById(rootView, id);
      if (tvExamName == null) {
        break missingId;
      }

      id = R.id.tvPromote;
      TextView tvPromote = ViewBindings.findChildViewById(rootView, id);
      if (tvPromote == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemHistoryExanRecordKe1Ke4ListBinding((LinearLayout) rootView, tvAnswerStatistics,
          tvConsumeTime, tvDate, tvErrQuestion, tvExamName, tvPromote, tvScore);
    }
    // id still holds the value assigned just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
