/*
 * Gives typed access to the toolbar of the activity_apply_task_success_tips layout, the one view
 * it exposes, and creates or attaches its binding through the data binding library. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout's resource id. Each bind
 * overload casts the library's result. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass supplies the toolbar binding to
 * the protected constructor.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbelix.student.databinding.IncludeToolbarBinding;
import com.zalvibex.studentapp.R;

/**
 * Binding base for activity_apply_task_success_tips, shown after a cash-out request is accepted.
 */
public abstract class ActivityApplyTaskSuccessTipsBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar, built from the include's root view.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * the toolbar binding it has already built.
   */
  protected ActivityApplyTaskSuccessTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public static ActivityApplyTaskSuccessTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller decides through attachToRoot whether the root is added to root now or later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyTaskSuccessTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyTaskSuccessTipsBinding>inflateInternal(inflater, R.layout.activity_apply_task_success_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyTaskSuccessTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyTaskSuccessTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent leaves the root's layout_ attributes unresolved until the
    // caller attaches it somewhere.
    return ViewDataBinding.<ActivityApplyTaskSuccessTipsBinding>inflateInternal(inflater, R.layout.activity_apply_task_success_tips, null, false, component);
  }

  public static ActivityApplyTaskSuccessTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyTaskSuccessTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_apply_task_success_tips.
    return (ActivityApplyTaskSuccessTipsBinding)bind(component, view, R.layout.activity_apply_task_success_tips);
  }
}
