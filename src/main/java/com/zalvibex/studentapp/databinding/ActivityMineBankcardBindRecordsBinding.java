/*
 * Declares the typed holder for the bank-card bind-records layout: the not-data and toolbar
 * includes, a RecyclerView and a total-size TextView, exposed as final fields. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's
 * resource id. When no component is given, the default component is passed.
 * ActivityMineBankcardBindRecordsBindingImpl looks up the views and fills these fields through the
 * protected constructor.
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

public abstract class ActivityMineBankcardBindRecordsBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNotDataBinding includeNotData;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView tvTotalSize;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass watches; the
   * subclass passes 1 for the included not-data binding.
   */
  protected ActivityMineBankcardBindRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeNotDataBinding includeNotData,
      IncludeToolbarBinding includeToolbar, RecyclerView mRecycler, TextView tvTotalSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNotData = includeNotData;
    this.includeToolbar = includeToolbar;
    this.mRecycler = mRecycler;
    this.tvTotalSize = tvTotalSize;
  }

  @NonNull
  public static ActivityMineBankcardBindRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers of this overload never have to pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBankcardBindRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout under root, attaching it only when attachToRoot
    // is true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivityMineBankcardBindRecordsBinding>inflateInternal(inflater, R.layout.activity_mine_bankcard_bind_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineBankcardBindRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBankcardBindRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout on its own, so the caller must add
    // getRoot() to a view tree itself.
    return ViewDataBinding.<ActivityMineBankcardBindRecordsBinding>inflateInternal(inflater, R.layout.activity_mine_bankcard_bind_records, null, false, component);
  }

  public static ActivityMineBankcardBindRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineBankcardBindRecordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast; the layout id passed
    // here chooses the binding class, so view should be this layout's root.
    return (ActivityMineBankcardBindRecordsBinding)bind(component, view, R.layout.activity_mine_bankcard_bind_records);
  }
}
