/*
 * Holds typed references to the twelve views of the activity_withdrawal_records_details layout,
 * plus the binding of its included toolbar, and offers static factories that create or attach
 * them. The inflate and bind overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those pass
 * R.layout.activity_withdrawal_records_details to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The subclass ActivityWithdrawalRecordsDetailsBindingImpl finds the views
 * and passes them up through the protected constructor. Every field is final and set there once.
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
 * Binding base for activity_withdrawal_records_details, one earning record in full.
 */
public abstract class ActivityWithdrawalRecordsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFormAccount;

  @NonNull
  public final ImageView imgParentUser;

  /**
   * Not a view but the binding of the included toolbar layout; the subclass builds it by calling
   * IncludeToolbarBinding.bind on the include's root view.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView tvApplyMoney;

  @NonNull
  public final TextView tvArrivalDate;

  @NonNull
  public final TextView tvArrivalStatus;

  @NonNull
  public final TextView tvEarningOrderNum;

  @NonNull
  public final TextView tvFormAccount;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvParentUserName;

  @NonNull
  public final TextView tvPayee;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRemark;

  /**
   * _localFieldCount is how many observable fields the binding watches, and the subclass passes 0.
   * Views arrive in this parameter order, which is alphabetical by field name, not the order of
   * the views in the layout.
   */
  protected ActivityWithdrawalRecordsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgFormAccount, ImageView imgParentUser,
      IncludeToolbarBinding includeToolbar, TextView tvApplyMoney, TextView tvArrivalDate,
      TextView tvArrivalStatus, TextView tvEarningOrderNum, TextView tvFormAccount,
      TextView tvOrderNum, TextView tvParentUserName, TextView tvPayee, TextView tvProjectName,
      TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFormAccount = imgFormAccount;
    this.imgParentUser = imgParentUser;
    this.includeToolbar = includeToolbar;
    this.tvApplyMoney = tvApplyMoney;
    this.tvArrivalDate = tvArrivalDate;
    this.tvArrivalStatus = tvArrivalStatus;
    this.tvEarningOrderNum = tvEarningOrderNum;
    this.tvFormAccount = tvFormAccount;
    this.tvOrderNum = tvOrderNum;
    this.tvParentUserName = tvParentUserName;
    this.tvPayee = tvPayee;
    this.tvProjectName = tvProjectName;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static ActivityWithdrawalRecordsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, which must then be non-null;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalRecordsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalRecordsDetailsBinding>inflateInternal(inflater, R.layout.activity_withdrawal_records_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalRecordsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawalRecordsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalRecordsDetailsBinding>inflateInternal(inflater, R.layout.activity_withdrawal_records_details, null, false, component);
  }

  public static ActivityWithdrawalRecordsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalRecordsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated; the cast holds only if the view came from
    // R.layout.activity_withdrawal_records_details.
    return (ActivityWithdrawalRecordsDetailsBinding)bind(component, view, R.layout.activity_withdrawal_records_details);
  }
}
