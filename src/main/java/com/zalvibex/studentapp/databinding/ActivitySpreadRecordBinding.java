/*
 * Holds the views of a list screen: a title bar and a RecyclerView inside a SmartRefreshLayout,
 * all under a LinearLayout root. bind resolves the three children in order and fails with the name
 * of the first one missing. inflate wraps layout inflation around that call. Nothing else is
 * stored, so the binding is a fixed view holder.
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

public final class ActivitySpreadRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  /**
   * Resolved before the RecyclerView; if both are missing, the error names refresh.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvSpreadRecord;

  private ActivitySpreadRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvSpreadRecord) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.refresh = refresh;
    this.rvSpreadRecord = rvSpreadRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpreadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpreadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_spread_record, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the view is added before bind,
      // which does not depend on the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpreadRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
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

      id = R.id.rvSpreadRecord;
      RecyclerView rvSpreadRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvSpreadRecord == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the return type of getRoot; a different root element
      // throws ClassCastException.
      return new ActivitySpreadRecordBinding((LinearLayout) rootView, appTitleBar, refresh,
          rvSpreadRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
