/*
 * Exposes the views of the enrolment-fee layout as final fields: header image, class description,
 * amount and the submit pair. Static factories either inflate activity_student_bm_fee or bind an
 * existing tree. Overloads without a component forward DataBindingUtil.getDefaultComponent() to
 * the ones that take a component, and those call ViewDataBinding.inflateInternal or bind. A
 * subclass fills the fields from mapped views. Nothing here sets text or listeners, so the
 * screen's own code must do that.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbelix.student.databinding.IncludeToolbarBinding;
import com.zalvibex.studentapp.R;

/**
 * Binding base for activity_student_bm_fee, the enrolment fee and its pay button.
 */
public abstract class ActivityStudentBmFeeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSchoolHeader;

  /**
   * Toolbar include, reached as a binding built on the included root view instead of as a plain
   * view.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView tvClassDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmitDesc;

  /**
   * Subclasses pass views by position, so reordering these parameters needs the same change in
   * every caller.
   */
  protected ActivityStudentBmFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSchoolHeader, IncludeToolbarBinding includeToolbar, TextView tvClassDesc,
      TextView tvMoney, TextView tvSubmit, TextView tvSubmitDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSchoolHeader = imgSchoolHeader;
    this.includeToolbar = includeToolbar;
    this.tvClassDesc = tvClassDesc;
    this.tvMoney = tvMoney;
    this.tvSubmit = tvSubmit;
    this.tvSubmitDesc = tvSubmitDesc;
  }

  @NonNull
  public static ActivityStudentBmFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; with attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentBmFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentBmFeeBinding>inflateInternal(inflater, R.layout.activity_student_bm_fee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentBmFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentBmFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentBmFeeBinding>inflateInternal(inflater, R.layout.activity_student_bm_fee, null, false, component);
  }

  /**
   * The view must be the root of an activity_student_bm_fee layout inflated with data binding.
   */
  public static ActivityStudentBmFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentBmFeeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudentBmFeeBinding)bind(component, view, R.layout.activity_student_bm_fee);
  }
}
