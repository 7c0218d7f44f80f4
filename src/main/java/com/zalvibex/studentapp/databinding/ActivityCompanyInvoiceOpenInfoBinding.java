/*
 * Declares typed fields for the views of the activity_company_invoice_open_info layout on top of
 * the data binding base class ViewDataBinding. The class is abstract, so every inflate and bind
 * overload returns an instance that the data binding library creates for this layout id. The
 * two-argument inflate and the one-argument bind pass DataBindingUtil.getDefaultComponent(), which
 * is null unless an application sets one. includeToolbar is itself a binding for an included
 * layout, so its views are reached one level down.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Subclasses receive the views through the protected constructor; no lookups happen in this class.
 */
public abstract class ActivityCompanyInvoiceOpenInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApplyTask;

  @NonNull
  public final ImageView imgElectronicsInvoice;

  /**
   * A nested binding for an included layout; its views are reached as fields of includeToolbar,
   * not of this class.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llElectronicsInvoice;

  @NonNull
  public final LinearLayout llElectronicsInvoiceUp;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final TextView tvApplyMoney;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyTaxNum;

  @NonNull
  public final TextView tvCompanyTelNum;

  @NonNull
  public final TextView tvCopyAddress;

  @NonNull
  public final TextView tvCopyCompany;

  @NonNull
  public final TextView tvElectronicsInvoice;

  @NonNull
  public final TextView tvInvoiceContent;

  @NonNull
  public final TextView tvMailAddress;

  @NonNull
  public final TextView tvMailPerson;

  @NonNull
  public final TextView tvMailTelNum;

  @NonNull
  public final TextView tvOpenBank;

  @NonNull
  public final TextView tvOpenBankNum;

  @NonNull
  public final TextView tvRemark;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, where
   * _localFieldCount sizes its tracking of observed local fields; the rest are stored unchanged.
   */
  protected ActivityCompanyInvoiceOpenInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApplyTask, ImageView imgElectronicsInvoice,
      IncludeToolbarBinding includeToolbar, LinearLayout llElectronicsInvoice,
      LinearLayout llElectronicsInvoiceUp, LinearLayout llMail, TextView tvApplyMoney,
      TextView tvCompanyAddress, TextView tvCompanyName, TextView tvCompanyTaxNum,
      TextView tvCompanyTelNum, TextView tvCopyAddress, TextView tvCopyCompany,
      TextView tvElectronicsInvoice, TextView tvInvoiceContent, TextView tvMailAddress,
      TextView tvMailPerson, TextView tvMailTelNum, TextView tvOpenBank, TextView tvOpenBankNum,
      TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyTask = btnApplyTask;
    this.imgElectronicsInvoice = imgElectronicsInvoice;
    this.includeToolbar = includeToolbar;
    this.llElectronicsInvoice = llElectronicsInvoice;
    this.llElectronicsInvoiceUp = llElectronicsInvoiceUp;
    this.llMail = llMail;
    this.tvApplyMoney = tvApplyMoney;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyTaxNum = tvCompanyTaxNum;
    this.tvCompanyTelNum = tvCompanyTelNum;
    this.tvCopyAddress = tvCopyAddress;
    this.tvCopyCompany = tvCopyCompany;
    this.tvElectronicsInvoice = tvElectronicsInvoice;
    this.tvInvoiceContent = tvInvoiceContent;
    this.tvMailAddress = tvMailAddress;
    this.tvMailPerson = tvMailPerson;
    this.tvMailTelNum = tvMailTelNum;
    this.tvOpenBank = tvOpenBank;
    this.tvOpenBankNum = tvOpenBankNum;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static ActivityCompanyInvoiceOpenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent has
    // been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyInvoiceOpenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns a binding for it; with attachToRoot true,
    // the new tree is also added to root.
    return ViewDataBinding.<ActivityCompanyInvoiceOpenInfoBinding>inflateInternal(inflater, R.layout.activity_company_invoice_open_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyInvoiceOpenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a parent, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyInvoiceOpenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the root detached, so the caller must place getRoot() on
    // screen.
    return ViewDataBinding.<ActivityCompanyInvoiceOpenInfoBinding>inflateInternal(inflater, R.layout.activity_company_invoice_open_info, null, false, component);
  }

  @NonNull
  public static ActivityCompanyInvoiceOpenInfoBinding bind(@NonNull View view) {
    // For a view tree inflated elsewhere; the default component is used as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyInvoiceOpenInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding for this layout; the cast assumes the view
    // was inflated from activity_company_invoice_open_info.
    return (ActivityCompanyInvoiceOpenInfoBinding)bind(component, view, R.layout.activity_company_invoice_open_info);
  }
}
