/*
 * Exposes the contract-list layout's title bar and included recycler layout as final fields.
 * Static factories either inflate activity_student_contract_list or bind an existing tree.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent(), and each path ends
 * in ViewDataBinding.inflateInternal or bind. A subclass supplies both fields through the
 * protected constructor.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

/**
 * Binding base for activity_student_contract_list, the student's contracts.
 */
public abstract class ActivityStudentContractListBinding extends ViewDataBinding {
  /**
   * Title bar widget, held as the view itself and not as an include binding.
   */
  @NonNull
  public final AppTitleBar appTitleBar;

  /**
   * Included recycler layout with its own binding, so its list and inner views are reached through
   * this field.
   */
  @NonNull
  public final IncludeBaseRecyclerviewBinding includeRecycler;

  /**
   * Subclasses pass the title bar first, then the include binding.
   */
  protected ActivityStudentContractListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBar appTitleBar,
      IncludeBaseRecyclerviewBinding includeRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitleBar = appTitleBar;
    this.includeRecycler = includeRecycler;
  }

  @NonNull
  public static ActivityStudentContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentContractListBinding>inflateInternal(inflater, R.layout.activity_student_contract_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentContractListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentContractListBinding>inflateInternal(inflater, R.layout.activity_student_contract_list, null, false, component);
  }

  /**
   * The view must be the root of activity_student_contract_list inflated with data binding.
   */
  public static ActivityStudentContractListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentContractListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudentContractListBinding)bind(component, view, R.layout.activity_student_contract_list);
  }
}
