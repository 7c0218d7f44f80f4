/*
 * Holds the views of R.layout.activity_gold_record, a LinearLayout with an AppTitleBar, a
 * SmartRefreshLayout and a RecyclerView, in final fields. The inflate overloads inflate that
 * layout and pass the root to bind, which looks up the three children by id in that order and
 * throws on the first one missing.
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

public final class ActivityGoldRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvMyGoldRecord;

  private ActivityGoldRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvMyGoldRecord) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.refresh = refresh;
    this.rvMyGoldRecord = rvMyGoldRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root, not parent, for bind.
    // parent only lends layout params, and addView attaches afterwards when asked, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_gold_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldRecordBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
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

      id = R.id.rvMyGoldRecord;
      RecyclerView rvMyGoldRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvMyGoldRecord == null) {
        break missingId;
      }

      // Requires the inflated top element to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityGoldRecordBinding((LinearLayout) rootView, appTitleBar, refresh,
          rvMyGoldRecord);
    }
    // id names the child that failed. With refresh absent, for example, it is R.id.refresh and the
    // message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
