/*
 * Exposes the views of the e-sign contract layout as final fields, with static factories that
 * either inflate activity_student_bm_e_sign or attach to a view tree that already exists. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with that layout id. A subclass fills
 * the fields through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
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
import com.tencent.smtt.sdk.WebView;
import com.zalvibex.studentapp.R;

/**
 * Binding base for activity_student_bm_e_sign, the contract page to sign online.
 */
public abstract class ActivityStudentBmESignBinding extends ViewDataBinding {
  /**
   * Included empty-state layout, held as its own binding object, so its inner views are reached
   * through this field and not as direct fields.
   */
  @NonNull
  public final IncludeNotDataBinding includeNotData;

  /**
   * Toolbar include, held as a binding wrapped around the included root view.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * This is the web view type from the imported SDK package, not android.webkit.WebView, so code
   * that loads pages here must use that package's API.
   */
  @NonNull
  public final WebView mWebView;

  @NonNull
  public final TextView tvDesc;

  /**
   * Subclasses pass the views they mapped, in this exact parameter order; _localFieldCount is how
   * many included bindings or observables the subclass watches.
   */
  protected ActivityStudentBmESignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeNotDataBinding includeNotData,
      IncludeToolbarBinding includeToolbar, WebView mWebView, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNotData = includeNotData;
    this.includeToolbar = includeToolbar;
    this.mWebView = mWebView;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ActivityStudentBmESignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentBmESignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentBmESignBinding>inflateInternal(inflater, R.layout.activity_student_bm_e_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentBmESignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no container layout params until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentBmESignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentBmESignBinding>inflateInternal(inflater, R.layout.activity_student_bm_e_sign, null, false, component);
  }

  /**
   * The view must be the root of an activity_student_bm_e_sign layout inflated with data binding,
   * since the layout id is what selects this binding.
   */
  public static ActivityStudentBmESignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentBmESignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudentBmESignBinding)bind(component, view, R.layout.activity_student_bm_e_sign);
  }
}
