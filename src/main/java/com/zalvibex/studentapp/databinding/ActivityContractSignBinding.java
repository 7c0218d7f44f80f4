/*
 * Declares the typed view fields of the contract signing layout for the data binding library,
 * along with the static ways to obtain a binding. The protected constructor sets the fields once
 * and is called by a concrete subclass after it maps the views. The inflate and bind entries that
 * take no component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads delegate to ViewDataBinding.inflateInternal or bind with this layout
 * id, so the library picks the concrete class.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.signpaint.GridPaintView;
import com.zalvibex.studentapp.ui.widget.signpaint.HVScrollView;
import com.zalvibex.studentapp.ui.widget.signpaint.HandWriteEditView;
import com.zalvibex.widget.AppTitleBar;

public abstract class ActivityContractSignBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final HandWriteEditView etView;

  @NonNull
  public final GridPaintView gridPaint;

  @NonNull
  public final HVScrollView svContainer;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  protected ActivityContractSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBar appTitleBar, ImageButton btnCancel, Button btnConfirm, HandWriteEditView etView,
      GridPaintView gridPaint, HVScrollView svContainer, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitleBar = appTitleBar;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etView = etView;
    this.gridPaint = gridPaint;
    this.svContainer = svContainer;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityContractSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the component overload, so every inflate path ends in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library choose the binding class registered for it; the
    // result is cast to this abstract type.
    return ViewDataBinding.<ActivityContractSignBinding>inflateInternal(inflater, R.layout.activity_contract_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attach false, so the view is returned detached.
    return ViewDataBinding.<ActivityContractSignBinding>inflateInternal(inflater, R.layout.activity_contract_sign, null, false, component);
  }

  public static ActivityContractSignBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout id and the given view; the cast assumes
    // that lookup yields this type.
    return (ActivityContractSignBinding)bind(component, view, R.layout.activity_contract_sign);
  }
}
