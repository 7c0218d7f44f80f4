/*
 * Binds the item layout that shows one exam record's details: a LinearLayout container plus five
 * text views under a LinearLayout root. The inflate overloads create the layout and call bind.
 * bind finds all six children in field order, and at the first one that is absent it leaves the
 * labeled block and throws with that id's resource name. Only a binding whose six views all exist
 * is ever constructed, and its fields never change.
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

/**
 * Every field is final and non-null, set once by the private constructor called from bind.
 */
public final class ItemMineHistoryExamRecordDetailsKe1Ke4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQualified;

  @NonNull
  public final TextView tvAnswerStatistics;

  @NonNull
  public final TextView tvConsumeTime;

  @NonNull
  public final TextView tvIsQualified;

  @NonNull
  public final TextView tvRapidImp;

  @NonNull
  public final TextView tvScore;

  /**
   * Called only from bind, after all six lookups succeeded.
   */
  private ItemMineHistoryExamRecordDetailsKe1Ke4Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQualified, @NonNull TextView tvAnswerStatistics,
      @NonNull TextView tvConsumeTime, @NonNull TextView tvIsQualified, @NonNull TextView tvRapidImp,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.llQualified = llQualified;
    this.tvAnswerStatistics = tvAnswerStatistics;
    this.tvConsumeTime = tvConsumeTime;
    this.tvIsQualified = tvIsQualified;
    this.tvRapidImp = tvRapidImp;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemMineHistoryExamRecordDetailsKe1Ke4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds the view to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineHistoryExamRecordDetailsKe1Ke4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; the addView below runs only when attachToParent
    // is true, so parent must be non-null then.
    View root = inflater.inflate(R.layout.item_mine_history_exam_record_details_ke1_ke4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineHistoryExamRecordDetailsKe1Ke4Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is updated before each lookup so that a break leaves it naming the failing view; with
    // tvConsumeTime and tvScore both absent, only tvConsumeTime is reported, because it is checked
    // first.
    missingId: {
      id = R.id.llQualified;
      // llQualified is a LinearLayout, unlike the TextView children, so the layout's view with
      // this id must be a LinearLayout or the assignment throws ClassCastException.
      LinearLayout llQualified = ViewBindings.findChildViewById(rootView, id);
      if (llQualified == null) {
        break missingId;
      }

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

      id = R.id.tvIsQualified;
      TextView tvIsQualified = ViewBindings.findChildViewById(rootView, id);
      if (tvIsQualified == null) {
        break missingId;
      }

      id = R.id.tvRapidImp;
      TextView tvRapidImp = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidImp == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException even
      // though every child was found.
      return new ItemMineHistoryExamRecordDetailsKe1Ke4Binding((LinearLayout) rootView, llQualified,
          tvAnswerStatistics, tvConsumeTime, tvIsQualified, tvRapidImp, tvScore);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
