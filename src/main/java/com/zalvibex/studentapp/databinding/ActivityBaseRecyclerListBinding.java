/*
 * Gives typed access to the two included parts of the activity_base_recycler_list layout, the
 * shared list binding and the toolbar binding, and creates or attaches the binding through the
 * data binding library. The inflate overloads end in ViewDataBinding.inflateInternal with this
 * layout's resource id, and the bind overloads cast the library's result. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The concrete subclass builds both nested
 * bindings and passes them to the protected constructor.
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
 * Binding base for activity_base_recycler_list, a toolbar over the shared refreshable list.
 */
public abstract class ActivityBaseRecyclerListBinding extends ViewDataBinding {
  /**
   * Binding of the included include_base_recyclerview layout; the concrete subclass registers it
   * as a contained binding and observes it, so its pending work runs with this binding's.
   */
  @NonNull
  public final IncludeBaseRecyclerviewBinding includeRecycler;

  /**
   * Toolbar binding built from the include's root view; unlike includeRecycler, the subclass does
   * not forward invalidation or rebinds to it.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * _localFieldCount counts observed fields; the subclass passes 1 because it observes
   * includeRecycler.
   */
  protected ActivityBaseRecyclerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeBaseRecyclerviewBinding includeRecycler,
      IncludeToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRecycler = includeRecycler;
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public static ActivityBaseRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller must attach the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseRecyclerListBinding>inflateInternal(inflater, R.layout.activity_base_recycler_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unresolved until attached.
    return ViewDataBinding.<ActivityBaseRecyclerListBinding>inflateInternal(inflater, R.layout.activity_base_recycler_list, null, false, component);
  }

  public static ActivityBaseRecyclerListBinding bind(@NonNull View view) {
    // view must be the root of activity_base_recycler_list for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseRecyclerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseRecyclerListBinding)bind(component, view, R.layout.activity_base_recycler_list);
  }
}
