/*
 * Declares the data-binding holder for a layout that combines a SmartRefreshLayout, a RecyclerView
 * and an included no-data layout, which is exposed as its own IncludeNotDataBinding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and bind goes through
 * ViewDataBinding.bind. The data-binding library, not this class, therefore creates the concrete
 * subclass that fills the fields. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;

public abstract class IncludeBaseRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNotDataBinding includeNotData;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  /**
   * Hands the component, root and count of observed local fields to ViewDataBinding. The three
   * children arrive already resolved by the subclass.
   */
  protected IncludeBaseRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNotDataBinding includeNotData, RecyclerView mRecycler, SmartRefreshLayout mRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNotData = includeNotData;
    this.mRecycler = mRecycler;
    this.mRefresh = mRefresh;
  }

  @NonNull
  public static IncludeBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads differ only in the defaults they fill in, such as the default component or a
    // null parent with no attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeBaseRecyclerviewBinding>inflateInternal(inflater, R.layout.include_base_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is inflated detached and has no container layout params.
    return ViewDataBinding.<IncludeBaseRecyclerviewBinding>inflateInternal(inflater, R.layout.include_base_recyclerview, null, false, component);
  }

  @NonNull
  public static IncludeBaseRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBaseRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view through the library, using this layout id, and
    // narrows the result to this type.
    return (IncludeBaseRecyclerviewBinding)bind(component, view, R.layout.include_base_recyclerview);
  }
}
