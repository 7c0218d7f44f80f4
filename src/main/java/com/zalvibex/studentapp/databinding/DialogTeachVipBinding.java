/*
 * Holds the two TextViews of the dialog_teach_vip layout, tvCancel and tvOk, and the static ways
 * to create or attach them. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to those that pass R.layout.dialog_teach_vip
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind. DialogTeachVipBindingImpl supplies
 * the views through the protected constructor.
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

/**
 * Binding base for dialog_teach_vip, the VIP prompt of the teach screens.
 */
public abstract class DialogTeachVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * tvCancel comes before tvOk, the order in which DialogTeachVipBindingImpl passes slots 1 and 2;
   * it also passes 0 observable fields.
   */
  protected DialogTeachVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogTeachVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeachVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTeachVipBinding>inflateInternal(inflater, R.layout.dialog_teach_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTeachVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTeachVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller decides where the returned root goes.
    return ViewDataBinding.<DialogTeachVipBinding>inflateInternal(inflater, R.layout.dialog_teach_vip, null, false, component);
  }

  public static DialogTeachVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTeachVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.dialog_teach_vip for this cast to hold.
    return (DialogTeachVipBinding)bind(component, view, R.layout.dialog_teach_vip);
  }
}
