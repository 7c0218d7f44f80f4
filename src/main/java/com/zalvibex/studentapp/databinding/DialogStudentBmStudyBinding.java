/*
 * Holds the two ImageViews of the dialog_student_bm_study layout, imgClose and imgStudy, and the
 * static ways to create or attach them. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to those that hand
 * R.layout.dialog_student_bm_study to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * DialogStudentBmStudyBindingImpl finds the views and passes them through the protected
 * constructor.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvibex.studentapp.R;

/**
 * Binding base for dialog_student_bm_study, the study prompt that opens the PDF.
 */
public abstract class DialogStudentBmStudyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgStudy;

  /**
   * Views arrive in alphabetical order of field name, and the subclass passes 0 observable fields.
   */
  protected DialogStudentBmStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgStudy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgStudy = imgStudy;
  }

  @NonNull
  public static DialogStudentBmStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStudentBmStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStudentBmStudyBinding>inflateInternal(inflater, R.layout.dialog_student_bm_study, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStudentBmStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStudentBmStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<DialogStudentBmStudyBinding>inflateInternal(inflater, R.layout.dialog_student_bm_study, null, false, component);
  }

  public static DialogStudentBmStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStudentBmStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must come from this layout.
    return (DialogStudentBmStudyBinding)bind(component, view, R.layout.dialog_student_bm_study);
  }
}
