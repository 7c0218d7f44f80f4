/*
 * Declares the typed access point for the refund dialog layout: nine non-null view references and
 * static factories that either inflate R.layout.dialog_order_refund or attach to a view already
 * inflated from it. The fields are only assigned through the protected constructor, which a
 * subclass such as DialogOrderRefundBindingImpl calls with views it has already located. The
 * non-deprecated inflate and bind overloads add DataBindingUtil's default component and forward to
 * the deprecated ones, so every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.studentapp.R;

public abstract class DialogOrderRefundBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final LinearLayout navReason;

  @NonNull
  public final LinearLayout navTips;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsTime;

  @NonNull
  public final View vLine;

  /**
   * Takes the views the subclass has resolved plus the base-class bookkeeping arguments, passing
   * the latter straight to ViewDataBinding before storing each view in its final field.
   */
  protected DialogOrderRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLeft, TextView btnRight, EditText edtRemark, RecyclerView mRecycler,
      LinearLayout navReason, LinearLayout navTips, TextView tvTipsContent, TextView tvTipsTime,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.edtRemark = edtRemark;
    this.mRecycler = mRecycler;
    this.navReason = navReason;
    this.navTips = navTips;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTime = tvTipsTime;
    this.vLine = vLine;
  }

  @NonNull
  public static DialogOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, adding it to root only when attachToRoot is true, and types
    // the runtime's result as this class.
    return ViewDataBinding.<DialogOrderRefundBinding>inflateInternal(inflater, R.layout.dialog_order_refund, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached view tree the caller must place
    // itself.
    return ViewDataBinding.<DialogOrderRefundBinding>inflateInternal(inflater, R.layout.dialog_order_refund, null, false, component);
  }

  public static DialogOrderRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_order_refund; the cast relies on the runtime returning a
    // binding for that layout.
    return (DialogOrderRefundBinding)bind(component, view, R.layout.dialog_order_refund);
  }
}
