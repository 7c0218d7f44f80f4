/*
 * Holds typed references to the views of the activity_phone_recharge_records layout, whose root
 * must be a LinearLayout. Both inflate overloads end in bind. bind looks up the title bar,
 * RecyclerView, SmartRefreshLayout and time TextView by ID, so a caller either gets all four
 * fields non-null or an exception naming the first missing view.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public final class ActivityPhoneRechargeRecordsBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns the same view that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvTime;

  private ActivityPhoneRechargeRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull RecyclerView mRecycler,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.mRecycler = mRecycler;
    this.refresh = refresh;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; attaching is done below, and attachToParent true with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.activity_phone_recharge_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneRechargeRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the ID that
    // failed; the lookups run in a fixed order, so if mRecycler and tvTime are both absent only
    // mRecycler is reported.
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPhoneRechargeRecordsBinding((LinearLayout) rootView, appTitleBar, mRecycler,
          refresh, tvTime);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the view
    // instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
