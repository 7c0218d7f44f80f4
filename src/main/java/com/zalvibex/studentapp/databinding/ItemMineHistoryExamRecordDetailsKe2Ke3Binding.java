/*
 * Binds the item layout for an exam record's details under a LinearLayout root: a LinearLayout
 * container, a RecyclerView and four text views. The inflate overloads create the layout and hand
 * it to bind. bind requires all six children, reports the first absent one by resource name, and
 * only then builds the binding. The fields are set once and stay fixed.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class ItemMineHistoryExamRecordDetailsKe2Ke3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQualified;

  /**
   * bind finds this RecyclerView but gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView tvConsumeTime;

  @NonNull
  public final TextView tvIsQualified;

  @NonNull
  public final TextView tvLookLocus;

  @NonNull
  public final TextView tvScore;

  /**
   * Called only from bind, once all six views are known to be non-null.
   */
  private ItemMineHistoryExamRecordDetailsKe2Ke3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQualified, @NonNull RecyclerView mRecycler,
      @NonNull TextView tvConsumeTime, @NonNull TextView tvIsQualified,
      @NonNull TextView tvLookLocus, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.llQualified = llQualified;
    this.mRecycler = mRecycler;
    this.tvConsumeTime = tvConsumeTime;
    this.tvIsQualified = tvIsQualified;
    this.tvLookLocus = tvLookLocus;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemMineHistoryExamRecordDetailsKe2Ke3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no parent-derived layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineHistoryExamRecordDetailsKe2Ke3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the root is added to parent below, which
    // fails if parent is null.
    View root = inflater.inflate(R.layout.item_mine_history_exam_record_details_ke2_ke3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineHistoryExamRecordDetailsKe2Ke3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // A failed lookup breaks here with id set to that view, so the error names the first absent
    // child in field order, starting with llQualified and then mRecycler.
    missingId: {
      id = R.id.llQualified;
      LinearLayout llQualified = ViewBindings.findChildViewById(rootView, id);
      if (llQualified == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      // The result is cast to RecyclerView, so a view with this id of another type throws
      // ClassCastException rather than the missing-view error.
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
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

      id = R.id.tvLookLocus;
      TextView tvLookLocus = ViewBindings.findChildViewById(rootView, id);
      if (tvLookLocus == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // LinearLayout.
      return new ItemMineHistoryExamRecordDetailsKe2Ke3Binding((LinearLayout) rootView, llQualified,
          mRecycler, tvConsumeTime, tvIsQualified, tvLookLocus, tvScore);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
