/*
 * Gives typed access to the toolbar, the empty-state text and the list of the
 * activity_areagroup_statistics_layout layout, and creates or attaches its binding through the
 * data binding library. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's resource id, and every bind overload casts the library's result. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The concrete subclass locates the three
 * views and passes them to the protected constructor; the fields stay fixed afterwards, so code
 * that fills the list and toggles the empty text works on these same instances.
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

import com.telbelix.student.databinding.IncludeToolbarBinding;
import com.zalvibex.studentapp.R;

/**
 * Binding base for activity_areagroup_statistics_layout, the income list of an area group.
 */
public abstract class ActivityAreagroupStatisticsLayoutBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar, built from the include's root view.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * Typed as TextView, so callers can change its text or visibility directly.
   */
  @NonNull
  public final TextView noDataTextView;

  /**
   * Typed as RecyclerView, so callers can set its adapter and layout manager without a cast.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * _localFieldCount is the number of observable fields tracked by the subclass that calls this.
   */
  protected ActivityAreagroupStatisticsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeToolbarBinding includeToolbar, TextView noDataTextView,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.noDataTextView = noDataTextView;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityAreagroupStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with attachToRoot false the caller attaches the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAreagroupStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAreagroupStatisticsLayoutBinding>inflateInternal(inflater, R.layout.activity_areagroup_statistics_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAreagroupStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAreagroupStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unresolved until it is attached.
    return ViewDataBinding.<ActivityAreagroupStatisticsLayoutBinding>inflateInternal(inflater, R.layout.activity_areagroup_statistics_layout, null, false, component);
  }

  public static ActivityAreagroupStatisticsLayoutBinding bind(@NonNull View view) {
    // view must be the root of activity_areagroup_statistics_layout for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreagroupStatisticsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAreagroupStatisticsLayoutBinding)bind(component, view, R.layout.activity_areagroup_statistics_layout);
  }
}
