/*
 * Gives typed access to the toolbar and message views of the activity_apply_task_failed_tips
 * layout, and creates or attaches its binding through the data binding library. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's resource id. Each bind
 * overload casts what the library's bind returns. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates the views and hands them to
 * the protected constructor, so the final fields are fixed once the binding is built.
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
 * Binding base for activity_apply_task_failed_tips, the failure message of a cash-out request.
 */
public abstract class ActivityApplyTaskFailedTipsBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, wrapped around the include's root view rather than
   * exposing that view directly.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView tvMessage;

  /**
   * A subclass calls this with views it has already located; _localFieldCount is how many
   * observable fields that subclass tracks.
   */
  protected ActivityApplyTaskFailedTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeToolbarBinding includeToolbar, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ActivityApplyTaskFailedTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component; when attachToRoot is false the caller must
    // add the returned root to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyTaskFailedTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyTaskFailedTipsBinding>inflateInternal(inflater, R.layout.activity_apply_task_failed_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyTaskFailedTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyTaskFailedTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not resolved
    // against any container.
    return ViewDataBinding.<ActivityApplyTaskFailedTipsBinding>inflateInternal(inflater, R.layout.activity_apply_task_failed_tips, null, false, component);
  }

  public static ActivityApplyTaskFailedTipsBinding bind(@NonNull View view) {
    // The view passed in must be the root of activity_apply_task_failed_tips for the cast in the
    // overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyTaskFailedTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyTaskFailedTipsBinding)bind(component, view, R.layout.activity_apply_task_failed_tips);
  }
}
