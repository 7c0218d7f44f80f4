/*
 * Holds typed references to the views of the activity_task_records layout, plus static factories
 * that inflate that layout or attach to a view already inflated from it. Two fields are bindings
 * of included layouts rather than views. Each factory resolves to R.layout.activity_task_records
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

import com.telbelix.student.databinding.IncludeToolbarBinding;
import com.zalvibex.studentapp.R;

/**
 * Binding base for activity_task_records, the cash-out records of a month.
 */
public abstract class ActivityTaskRecordsBinding extends ViewDataBinding {
  /**
   * Binding of the included include_base_recyclerview layout from this package; the concrete
   * subclass links it as a child, so it is invalidated and executed along with this binding.
   */
  @NonNull
  public final IncludeBaseRecyclerviewBinding includeRecycler;

  /**
   * Binding of the toolbar layout from the com.telbelix.student.databinding package; it is not
   * linked as a child, so it rebinds on its own.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvTime;

  protected ActivityTaskRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeBaseRecyclerviewBinding includeRecycler, IncludeToolbarBinding includeToolbar,
      TextView tvAllCount, TextView tvAllMoney, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRecycler = includeRecycler;
    this.includeToolbar = includeToolbar;
    this.tvAllCount = tvAllCount;
    this.tvAllMoney = tvAllMoney;
    this.tvTime = tvTime;
  }

  /**
   * Inflates with the default component; root may be null when attachToRoot is false.
   */
  @NonNull
  public static ActivityTaskRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskRecordsBinding>inflateInternal(inflater, R.layout.activity_task_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskRecordsBinding>inflateInternal(inflater, R.layout.activity_task_records, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from activity_task_records, using the default
   * component.
   */
  public static ActivityTaskRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTaskRecordsBinding)bind(component, view, R.layout.activity_task_records);
  }
}
