/*
 * Declares the data-binding type for `dialog_school_info`: six `TextView` fields set by the
 * subclass constructor, plus static `inflate` and `bind` entry points. Each entry point without a
 * component argument fetches `DataBindingUtil.getDefaultComponent()` and forwards to its
 * deprecated component-taking overload. That overload asks `ViewDataBinding` to inflate or bind
 * against `R.layout.dialog_school_info` and returns the instance the library creates, typed as
 * this class.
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

public abstract class DialogSchoolInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCoach;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInfrastructure;

  @NonNull
  public final TextView tvName;

  /**
   * `_localFieldCount` tells `ViewDataBinding` how many observable fields to track; the six views
   * arrive already resolved by the subclass.
   */
  protected DialogSchoolInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView tvArea, @NonNull TextView tvCarNum, @NonNull TextView tvCoach,
      @NonNull TextView tvDesc, @NonNull TextView tvInfrastructure, @NonNull TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArea = tvArea;
    this.tvCarNum = tvCarNum;
    this.tvCoach = tvCoach;
    this.tvDesc = tvDesc;
    this.tvInfrastructure = tvInfrastructure;
    this.tvName = tvName;
  }

  @NonNull
  public static DialogSchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Hands `root`, `attachToRoot`, the component and this layout's id to the library's inflation,
    // which creates the concrete binding.
    return ViewDataBinding.<DialogSchoolInfoBinding>inflateInternal(inflater, R.layout.dialog_school_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSchoolInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the two-argument path below inflates the layout detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attach: the layout is inflated standalone.
    return ViewDataBinding.<DialogSchoolInfoBinding>inflateInternal(inflater, R.layout.dialog_school_info, null, false, component);
  }

  public static DialogSchoolInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSchoolInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's generic `bind` returns a `ViewDataBinding` for the layout id, hence the cast
    // to this type.
    return (DialogSchoolInfoBinding)bind(component, view, R.layout.dialog_school_info);
  }
}
