/*
 * Exposes the toolbar and amount views of the fee-success layout as final fields, with static
 * factories that inflate activity_student_bm_fee_success or bind an existing tree. Factories
 * without a component forward DataBindingUtil.getDefaultComponent(), and all of them end in
 * ViewDataBinding.inflateInternal or bind. A subclass fills both fields through the protected
 * constructor. The amount text is not set here.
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
 * Binding base for activity_student_bm_fee_success, the paid amount after an enrolment fee.
 */
public abstract class ActivityStudentBmFeeSuccessBinding extends ViewDataBinding {
  /**
   * Toolbar include, held as a binding wrapped around the included view.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * Amount view; screen code sets its text.
   */
  @NonNull
  public final TextView tvMoney;

  /**
   * Subclasses pass the toolbar binding and then the amount view, in that order.
   */
  protected ActivityStudentBmFeeSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeToolbarBinding includeToolbar, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static ActivityStudentBmFeeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; root only supplies layout parameters unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentBmFeeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentBmFeeSuccessBinding>inflateInternal(inflater, R.layout.activity_student_bm_fee_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentBmFeeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentBmFeeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentBmFeeSuccessBinding>inflateInternal(inflater, R.layout.activity_student_bm_fee_success, null, false, component);
  }

  /**
   * The view must be this layout's root, inflated with data binding.
   */
  public static ActivityStudentBmFeeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentBmFeeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for the layout id is of this type.
    return (ActivityStudentBmFeeSuccessBinding)bind(component, view, R.layout.activity_student_bm_fee_success);
  }
}
