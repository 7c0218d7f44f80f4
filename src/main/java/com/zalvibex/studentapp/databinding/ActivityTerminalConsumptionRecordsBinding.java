/*
 * Gives typed access to the views of the R.layout.activity_terminal_consumption_records layout: a
 * title bar, two FrameLayouts, a RecyclerView and a SmartRefreshLayout. inflate creates the tree
 * and forwards the root to bind. bind resolves the children in a fixed order and stops at the
 * first one that is absent, reporting it by resource name in a NullPointerException. Otherwise
 * bind stores the views in final fields, and getRoot returns the same LinearLayout that bind
 * received.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public final class ActivityTerminalConsumptionRecordsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final FrameLayout flCsjView;

  @NonNull
  public final FrameLayout flScan;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityTerminalConsumptionRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull FrameLayout flCsjView,
      @NonNull FrameLayout flScan, @NonNull RecyclerView mRecycler,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.flCsjView = flCsjView;
    this.flScan = flScan;
    this.mRecycler = mRecycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTerminalConsumptionRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // This short form passes no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerminalConsumptionRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root take layout params suited to parent
    // without being added to it yet.
    View root = inflater.inflate(R.layout.activity_terminal_consumption_records, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTerminalConsumptionRecordsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labelled block when its view is missing.
    int id;
    missingId: {
      // Lookup order decides the error: if both appTitleBar and refresh are absent, the message
      // names appTitleBar because its lookup runs first.
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.flCsjView;
      FrameLayout flCsjView = ViewBindings.findChildViewById(rootView, id);
      if (flCsjView == null) {
        break missingId;
      }

      id = R.id.flScan;
      FrameLayout flScan = ViewBindings.findChildViewById(rootView, id);
      if (flScan == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other root fails this cast with ClassCastException,
      // and that happens only after all five lookups have succeeded.
      return new ActivityTerminalConsumptionRecordsBinding((LinearLayout) rootView, appTitleBar,
          flCsjView, flScan, mRecycler, refresh);
    }
    // This line is reached only through a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
