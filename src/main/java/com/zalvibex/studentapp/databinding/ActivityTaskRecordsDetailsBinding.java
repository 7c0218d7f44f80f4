/*
 * Holds typed references to the views of the activity_task_records_details layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * This abstract class only stores views. A subclass decides which inflated view goes into which
 * field and runs the binding cycle. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the overloads that take one. Those pass the
 * layout ID to ViewDataBinding's inflateInternal or bind.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbelix.student.databinding.IncludeToolbarBinding;
import com.zalvibex.studentapp.R;

/**
 * Every view field is public and final and is assigned once in the constructor, so callers read
 * views directly and can never replace one after binding.
 */
public abstract class ActivityTaskRecordsDetailsBinding extends ViewDataBinding {
  /**
   * Three status icons: one for the top status row and one for each of the two section status
   * rows. This class never assigns an image to any of them.
   */
  @NonNull
  public final ImageView imgAllinpayStatus;

  @NonNull
  public final ImageView imgPlatformStatus;

  @NonNull
  public final ImageView imgStatus;

  /**
   * Binding object of the included toolbar layout rather than a bare View, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * Each section has one container for the whole block and one for its status row, so a caller can
   * act on either as a single unit.
   */
  @NonNull
  public final LinearLayout llAllinpay;

  @NonNull
  public final LinearLayout llAllinpayStatus;

  @NonNull
  public final LinearLayout llPlatform;

  @NonNull
  public final LinearLayout llPlatformStatus;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * The TextView fields, like all fields here, are in ASCII alphabetical order of name, not in
   * on-screen order. The subclass's ID table holds the layout order.
   */
  @NonNull
  public final TextView tvAccountTime;

  @NonNull
  public final TextView tvAllinJgfy;

  @NonNull
  public final TextView tvAllinJyzy;

  @NonNull
  public final TextView tvAllinTransactionTime;

  @NonNull
  public final TextView tvAllinpayName;

  @NonNull
  public final TextView tvAllinpayPayMoney;

  @NonNull
  public final TextView tvAllinpayPayment;

  @NonNull
  public final TextView tvAllinpayRemark;

  @NonNull
  public final TextView tvAllinpayStatus;

  @NonNull
  public final TextView tvAllinpayTax;

  @NonNull
  public final TextView tvAllinpayTranFree;

  @NonNull
  public final TextView tvApplyMoney;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInitiateTime;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPayee;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final TextView tvPlatformPayMoney;

  @NonNull
  public final TextView tvPlatformPayment;

  @NonNull
  public final TextView tvPlatformRemark;

  @NonNull
  public final TextView tvPlatformStatus;

  @NonNull
  public final TextView tvPlatformTax;

  @NonNull
  public final TextView tvPlatformTranFree;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTranStatus;

  @NonNull
  public final TextView tvTransactionTime;

  /**
   * Parameters follow the same alphabetical order as the fields. Most of them share the TextView
   * type, so a subclass that passes two in swapped order still compiles but wires the wrong view
   * into each field. _localFieldCount is handed to ViewDataBinding for tracking observable fields.
   */
  protected ActivityTaskRecordsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAllinpayStatus, ImageView imgPlatformStatus, ImageView imgStatus,
      IncludeToolbarBinding includeToolbar, LinearLayout llAllinpay, LinearLayout llAllinpayStatus,
      LinearLayout llPlatform, LinearLayout llPlatformStatus, LinearLayout llStatus,
      TextView tvAccountTime, TextView tvAllinJgfy, TextView tvAllinJyzy,
      TextView tvAllinTransactionTime, TextView tvAllinpayName, TextView tvAllinpayPayMoney,
      TextView tvAllinpayPayment, TextView tvAllinpayRemark, TextView tvAllinpayStatus,
      TextView tvAllinpayTax, TextView tvAllinpayTranFree, TextView tvApplyMoney, TextView tvCopy,
      TextView tvInitiateTime, TextView tvInvoice, TextView tvOrderNum, TextView tvPayee,
      TextView tvPayment, TextView tvPlatformName, TextView tvPlatformPayMoney,
      TextView tvPlatformPayment, TextView tvPlatformRemark, TextView tvPlatformStatus,
      TextView tvPlatformTax, TextView tvPlatformTranFree, TextView tvProductName,
      TextView tvStatus, TextView tvTranStatus, TextView tvTransactionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAllinpayStatus = imgAllinpayStatus;
    this.imgPlatformStatus = imgPlatformStatus;
    this.imgStatus = imgStatus;
    this.includeToolbar = includeToolbar;
    this.llAllinpay = llAllinpay;
    this.llAllinpayStatus = llAllinpayStatus;
    this.llPlatform = llPlatform;
    this.llPlatformStatus = llPlatformStatus;
    this.llStatus = llStatus;
    this.tvAccountTime = tvAccountTime;
    this.tvAllinJgfy = tvAllinJgfy;
    this.tvAllinJyzy = tvAllinJyzy;
    this.tvAllinTransactionTime = tvAllinTransactionTime;
    this.tvAllinpayName = tvAllinpayName;
    this.tvAllinpayPayMoney = tvAllinpayPayMoney;
    this.tvAllinpayPayment = tvAllinpayPayment;
    this.tvAllinpayRemark = tvAllinpayRemark;
    this.tvAllinpayStatus = tvAllinpayStatus;
    this.tvAllinpayTax = tvAllinpayTax;
    this.tvAllinpayTranFree = tvAllinpayTranFree;
    this.tvApplyMoney = tvApplyMoney;
    this.tvCopy = tvCopy;
    this.tvInitiateTime = tvInitiateTime;
    this.tvInvoice = tvInvoice;
    this.tvOrderNum = tvOrderNum;
    this.tvPayee = tvPayee;
    this.tvPayment = tvPayment;
    this.tvPlatformName = tvPlatformName;
    this.tvPlatformPayMoney = tvPlatformPayMoney;
    this.tvPlatformPayment = tvPlatformPayment;
    this.tvPlatformRemark = tvPlatformRemark;
    this.tvPlatformStatus = tvPlatformStatus;
    this.tvPlatformTax = tvPlatformTax;
    this.tvPlatformTranFree = tvPlatformTranFree;
    this.tvProductName = tvProductName;
    this.tvStatus = tvStatus;
    this.tvTranStatus = tvTranStatus;
    this.tvTransactionTime = tvTransactionTime;
  }

  /**
   * Same as the four-argument overload, using DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityTaskRecordsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through ViewDataBinding.inflateInternal. With attachToRoot true the new view is added
   * to root. With false, root only supplies layout parameters and may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityTaskRecordsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskRecordsDetailsBinding>inflateInternal(inflater, R.layout.activity_task_records_details, root, attachToRoot, component);
  }

  /**
   * Parentless shortcut that forwards to the two-argument overload with the default component.
   */
  @NonNull
  public static ActivityTaskRecordsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the returned view has no parent until the caller adds it
   * somewhere.
   */
  @NonNull
  @Deprecated
  public static ActivityTaskRecordsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskRecordsDetailsBinding>inflateInternal(inflater, R.layout.activity_task_records_details, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one, using the default
   * component.
   */
  public static ActivityTaskRecordsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskRecordsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds when view was inflated from this same layout.
    return (ActivityTaskRecordsDetailsBinding)bind(component, view, R.layout.activity_task_records_details);
  }
}
