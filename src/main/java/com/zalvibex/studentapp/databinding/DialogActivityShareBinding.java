/*
 * Declares the data binding holder for the share dialog layout, with public fields for its QR code
 * area, share option rows, title, user name and cancel views. Each static inflate or bind overload
 * that takes no component fills in DataBindingUtil's default component, then forwards to the
 * matching overload that takes one. Those overloads call ViewDataBinding's inflateInternal or bind
 * with R.layout.dialog_activity_share. The concrete subclass supplies the view references through
 * the protected constructor.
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

import com.zalvibex.studentapp.R;

public abstract class DialogActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageScanType;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout llQrCodeLayout;

  @NonNull
  public final LinearLayout llSelectShare;

  @NonNull
  public final LinearLayout llShareSaveImage;

  @NonNull
  public final LinearLayout llShareWx;

  @NonNull
  public final LinearLayout llShareWxCire;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * The view parameters are stored as given. A subclass must pass them in this exact order, or a
   * view of the same type lands in the wrong field without any error.
   */
  protected DialogActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageScanType, ImageView imgScan, ImageView imgType, LinearLayout llQrCodeLayout,
      LinearLayout llSelectShare, LinearLayout llShareSaveImage, LinearLayout llShareWx,
      LinearLayout llShareWxCire, TextView tvCancel, TextView tvTitle, TextView tvUserName) {
    // _localFieldCount is passed through to ViewDataBinding, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageScanType = imageScanType;
    this.imgScan = imgScan;
    this.imgType = imgType;
    this.llQrCodeLayout = llQrCodeLayout;
    this.llSelectShare = llSelectShare;
    this.llShareSaveImage = llShareSaveImage;
    this.llShareWx = llShareWx;
    this.llShareWxCire = llShareWxCire;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static DialogActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, and
    // null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  @NonNull
  public static DialogActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_activity_share into root, attaching only when attachToRoot
    // is true, and returns the binding registered for that layout id.
    return ViewDataBinding.<DialogActivityShareBinding>inflateInternal(inflater, R.layout.dialog_activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  @NonNull
  public static DialogActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false yields an unattached view tree without parent layout params.
    return ViewDataBinding.<DialogActivityShareBinding>inflateInternal(inflater, R.layout.dialog_activity_share, null, false, component);
  }

  @NonNull
  public static DialogActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static DialogActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding associated with this layout id for view. The cast
    // relies on that binding being a DialogActivityShareBinding.
    return (DialogActivityShareBinding)bind(component, view, R.layout.dialog_activity_share);
  }
}
