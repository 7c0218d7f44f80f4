/*
 * Declares the view fields of the school-list screen and the static ways to get an instance:
 * inflate builds a new view tree from R.layout.activity_school_list, and bind wraps one that
 * already exists. A concrete subclass fills the fields from its slot array through the protected
 * constructor, so each final field is set exactly once.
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

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

/**
 * Binding base for activity_school_list: search, area, licence class and sort over the school list.
 */
public abstract class ActivitySchoolListBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final IncludeBaseRecyclerviewBinding includeRecycler;

  @NonNull
  public final IncludeSearchBinding includeSearch;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvLocate;

  @NonNull
  public final TextView tvShort;

  protected ActivitySchoolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBar appTitleBar, IncludeBaseRecyclerviewBinding includeRecycler,
      IncludeSearchBinding includeSearch, TextView tvCarType, TextView tvLocate, TextView tvShort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitleBar = appTitleBar;
    this.includeRecycler = includeRecycler;
    this.includeSearch = includeSearch;
    this.tvCarType = tvCarType;
    this.tvLocate = tvLocate;
    this.tvShort = tvShort;
  }

  @NonNull
  public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolListBinding>inflateInternal(inflater, R.layout.activity_school_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot set to false, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolListBinding>inflateInternal(inflater, R.layout.activity_school_list, null, false, component);
  }

  public static ActivitySchoolListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_school_list and casts the result to
    // this type.
    return (ActivitySchoolListBinding)bind(component, view, R.layout.activity_school_list);
  }
}
