/*
 * Binds the one-view item layout that holds tvDurationDesc under a LinearLayout root. Because only
 * one child is required, bind checks it directly and throws at once, with no labeled block. The
 * inflate overloads pass their freshly inflated root to bind.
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

public final class ItemMineHistoryExamRecordDeducitonKe2Ke3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDurationDesc;

  private ItemMineHistoryExamRecordDeducitonKe2Ke3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDurationDesc) {
    this.rootView = rootView;
    this.tvDurationDesc = tvDurationDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineHistoryExamRecordDeducitonKe2Ke3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-derived layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineHistoryExamRecordDeducitonKe2Ke3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; if attachToParent is true, parent must be non-null because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.item_mine_history_exam_record_deduciton_ke2_ke3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineHistoryExamRecordDeducitonKe2Ke3Binding bind(@NonNull View rootView) {
    // findChildViewById searches below rootView, so this id must sit on a child, not on the root
    // itself.
    int id = R.id.tvDurationDesc;
    TextView tvDurationDesc = ViewBindings.findChildViewById(rootView, id);
    if (tvDurationDesc == null) {
      // The exception reports the full resource name of the missing id instead of its bare number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ItemMineHistoryExamRecordDeducitonKe2Ke3Binding((LinearLayout) rootView,
        tvDurationDesc);
  }
}
