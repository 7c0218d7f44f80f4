/*
 * Declares the view fields of the school-class-details layout as a data-binding base type, while a
 * concrete subclass supplies the id-to-view mapping and the rebinding hooks. Each inflate or bind
 * overload that takes no component fills in DataBindingUtil.getDefaultComponent() and delegates to
 * the overload that takes one. That overload reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_school_class_details. The fields are final and
 * assigned once in the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public abstract class ActivitySchoolClassDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView mPriceRecycler;

  @NonNull
  public final LinearLayout navPirces;

  @NonNull
  public final TextView tvCarBrands;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPickUpMethod;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVehicleAllocation;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a subclass must pass
   * views in this exact sequence.
   */
  protected ActivitySchoolClassDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBar appTitleBar, ImageView img, RecyclerView mPriceRecycler,
      LinearLayout navPirces, TextView tvCarBrands, TextView tvCarType, TextView tvDesc,
      TextView tvName, TextView tvPickUpMethod, TextView tvPrice, TextView tvSubject, TextView tvTime,
      TextView tvVehicleAllocation) {
    // The local field count sizes the base class's table of observed fields; a binding that
    // observes nothing passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitleBar = appTitleBar;
    this.img = img;
    this.mPriceRecycler = mPriceRecycler;
    this.navPirces = navPirces;
    this.tvCarBrands = tvCarBrands;
    this.tvCarType = tvCarType;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPickUpMethod = tvPickUpMethod;
    this.tvPrice = tvPrice;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
    this.tvVehicleAllocation = tvVehicleAllocation;
  }

  @NonNull
  public static ActivitySchoolClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal both inflates the layout and creates the binding matched to that layout id.
    return ViewDataBinding.<ActivitySchoolClassDetailsBinding>inflateInternal(inflater, R.layout.activity_school_class_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySchoolClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attach false are fixed, so the view comes back detached.
    return ViewDataBinding.<ActivitySchoolClassDetailsBinding>inflateInternal(inflater, R.layout.activity_school_class_details, null, false, bindingComponent);
  }

  public static ActivitySchoolClassDetailsBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolClassDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id is fixed here, so the view must come from that layout for the mapping to
    // produce this type.
    return (ActivitySchoolClassDetailsBinding)bind(bindingComponent, view, R.layout.activity_school_class_details);
  }
}
