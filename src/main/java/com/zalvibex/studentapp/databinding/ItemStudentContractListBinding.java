/*
 * Declares a typed holder for the item_student_contract_list layout, with four public view fields
 * and static factories that inflate or bind through ViewDataBinding. Each factory without a
 * component argument passes DataBindingUtil's default component to a deprecated overload that
 * takes one. Those overloads hand the layout id to ViewDataBinding, which returns the concrete
 * instance. The class is abstract, so instances come only through these factories.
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

import com.zalvibex.studentapp.R;

public abstract class ItemStudentContractListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * The view fields are set once here; the base class receives the component, the root view and
   * the number of observed local fields.
   */
  protected ItemStudentContractListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgStatus, TextView tvContractName, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStatus = imgStatus;
    this.tvContractName = tvContractName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemStudentContractListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, which is passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ItemStudentContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view is not attached to anything; the base picks
    // the binding for this layout id.
    return ViewDataBinding.<ItemStudentContractListBinding>inflateInternal(inflater, R.layout.item_student_contract_list, null, false, component);
  }

  @NonNull
  public static ItemStudentContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, which is passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ItemStudentContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as the overload above, but the caller's parent and attach flag are forwarded.
    return ViewDataBinding.<ItemStudentContractListBinding>inflateInternal(inflater, R.layout.item_student_contract_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudentContractListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given binding component, which is passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ItemStudentContractListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding from the layout id, and the result is cast back to this
    // abstract type.
    return (ItemStudentContractListBinding)bind(component, view, R.layout.item_student_contract_list);
  }
}
