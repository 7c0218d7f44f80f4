/*
 * Holds the kē1–kē4 history-exam-record screen's views through view binding: a root LinearLayout,
 * an AppTitleBar, a SmartRefreshLayout and a RecyclerView. Both inflate overloads end in bind,
 * which looks each view up by id in a fixed order. The first view found missing stops the lookup
 * and is reported by name in a NullPointerException. A binding is returned only when all three
 * views exist.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public final class ActivityMineHistoryExamRecordKe1Ke4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvHistoryExam;

  private ActivityMineHistoryExamRecordKe1Ke4Binding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvHistoryExam) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.refresh = refresh;
    this.rvHistoryExam = rvHistoryExam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineHistoryExamRecordKe1Ke4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineHistoryExamRecordKe1Ke4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, but its layout params still come from
    // parent; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_mine_history_exam_record_ke1_ke4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineHistoryExamRecordKe1Ke4Binding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id is missing.
    int id;
    missingId: {
      // Views are checked in the order title bar, refresh layout, list. If both the refresh layout
      // and the list are missing, id still holds R.id.refresh when the block is left, so only that
      // name is reported.
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The layout id is rv_history_exam, while the field is named rvHistoryExam.
      id = R.id.rv_history_exam;
      RecyclerView rvHistoryExam = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryExam == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's root LinearLayout.
      return new ActivityMineHistoryExamRecordKe1Ke4Binding((LinearLayout) rootView, appTitleBar,
          refresh, rvHistoryExam);
    }
    // Turns the numeric id into its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
