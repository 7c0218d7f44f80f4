/*
 * Holds the title bar and list views of the activity_school_project_list layout and provides
 * static inflate and bind factories that return this type. The fields are final and are filled
 * once by a subclass constructor from the views it has found.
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

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

/**
 * Binding base for activity_school_project_list, a school's classes, training areas or sign-up points.
 */
public abstract class ActivitySchoolProjectListBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final RecyclerView mRecycler;

  protected ActivitySchoolProjectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBar appTitleBar, RecyclerView mRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitleBar = appTitleBar;
    this.mRecycler = mRecycler;
  }

  @NonNull
  public static ActivitySchoolProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so every inflate overload ends in inflateInternal with
    // R.layout.activity_school_project_list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchoolProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolProjectListBinding>inflateInternal(inflater, R.layout.activity_school_project_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchoolProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchoolProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot set to false, the root is returned unattached.
    return ViewDataBinding.<ActivitySchoolProjectListBinding>inflateInternal(inflater, R.layout.activity_school_project_list, null, false, component);
  }

  public static ActivitySchoolProjectListBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolProjectListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for the given view to this type.
    return (ActivitySchoolProjectListBinding)bind(component, view, R.layout.activity_school_project_list);
  }
}
