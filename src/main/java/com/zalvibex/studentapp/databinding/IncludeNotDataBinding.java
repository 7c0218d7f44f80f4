/*
 * Declares the data-binding holder for include_not_data. It exposes four views set once in the
 * constructor and static factories to create an instance. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with layout R.layout.include_not_data.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * class is abstract, so the object a factory returns is of a concrete subclass that the data
 * binding library picks by layout id.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvibex.studentapp.R;

public abstract class IncludeNotDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNotData;

  /**
   * Holds the layout's root view in a named field, which the concrete subclass fills from slot 0
   * of its mapped views.
   */
  @NonNull
  public final LinearLayout includeNotData;

  @NonNull
  public final TextView tvNotDataOperate;

  @NonNull
  public final TextView tvNotDataTips;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * concrete subclass passes 0.
   */
  protected IncludeNotDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNotData, LinearLayout includeNotData, TextView tvNotDataOperate,
      TextView tvNotDataTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNotData = imgNotData;
    this.includeNotData = includeNotData;
    this.tvNotDataOperate = tvNotDataOperate;
    this.tvNotDataTips = tvNotDataTips;
  }

  @NonNull
  public static IncludeNotDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed through unchanged, and attachToRoot decides whether the inflated view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNotDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call against the given component, returning the binding, not the
    // view.
    return ViewDataBinding.<IncludeNotDataBinding>inflateInternal(inflater, R.layout.include_not_data, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeNotDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNotDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached and without container layout params.
    return ViewDataBinding.<IncludeNotDataBinding>inflateInternal(inflater, R.layout.include_not_data, null, false, component);
  }

  @NonNull
  public static IncludeNotDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNotDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited bind, which takes the component first and the expected
    // layout id last.
    return (IncludeNotDataBinding)bind(component, view, R.layout.include_not_data);
  }
}
