/*
 * Holds typed references to the views of the activity_withdrawal_records layout, among them a
 * refresh container, a list and two included layouts. It also provides static factories that
 * inflate that layout or attach to a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_withdrawal_records, and a subclass constructor assigns every final field once.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telbelix.student.databinding.IncludeToolbarBinding;
import com.zalvibex.studentapp.R;

/**
 * Binding base for activity_withdrawal_records, the earning records of a month.
 */
public abstract class ActivityWithdrawalRecordsBinding extends ViewDataBinding {
  /**
   * Binding of include_not_data from this package; the concrete subclass registers it as a child
   * binding, so it is invalidated and executed together with this one.
   */
  @NonNull
  public final IncludeNotDataBinding includeNotData;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * A SmartRefreshLayout from the com.scwang.smart.refresh library, so its behaviour is configured
   * through that library's API.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameter order is alphabetical by field name, and subclasses must follow it when passing
   * views.
   */
  protected ActivityWithdrawalRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeNotDataBinding includeNotData,
      IncludeToolbarBinding includeToolbar, SmartRefreshLayout refresh, RecyclerView rvItems,
      TextView tvAllCount, TextView tvAllMoney, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNotData = includeNotData;
    this.includeToolbar = includeToolbar;
    this.refresh = refresh;
    this.rvItems = rvItems;
    this.tvAllCount = tvAllCount;
    this.tvAllMoney = tvAllMoney;
    this.tvTime = tvTime;
  }

  /**
   * Uses the default component; with attachToRoot false, root may be null and only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalRecordsBinding>inflateInternal(inflater, R.layout.activity_withdrawal_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalRecordsBinding>inflateInternal(inflater, R.layout.activity_withdrawal_records, null, false, component);
  }

  public static ActivityWithdrawalRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with an explicit component and casts the result to this type.
   */
  @Deprecated
  public static ActivityWithdrawalRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithdrawalRecordsBinding)bind(component, view, R.layout.activity_withdrawal_records);
  }
}
