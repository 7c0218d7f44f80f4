/*
 * Holds typed references to the views of the activity_work_order_details layout: a
 * HorizontalTimelineView from the app's ui.widget package, a LinearLayout, a RecyclerView, five
 * TextViews and the binding of the included toolbar. The inflate and bind overloads without a
 * component add DataBindingUtil.getDefaultComponent() and delegate to the overloads with one.
 * Those hand R.layout.activity_work_order_details to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A subclass supplies the views through the protected constructor, and every
 * field is final and set there once.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbelix.student.databinding.IncludeToolbarBinding;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.HorizontalTimelineView;

/**
 * Binding base for activity_work_order_details, a work order with its progress and handling records.
 */
public abstract class ActivityWorkOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalTimelineView htlProgress;

  /**
   * Binding of the included toolbar layout rather than a view; its own fields reach the toolbar's
   * views.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llRecordList;

  @NonNull
  public final RecyclerView queryPhotoRecyclerView;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvLabelUpPhoto;

  @NonNull
  public final TextView tvQueryDesc;

  @NonNull
  public final TextView tvWorkOrderStatus;

  @NonNull
  public final TextView tvWorkOrderType;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Arguments come in
   * alphabetical order of field name, and a subclass must keep that order when passing views.
   */
  protected ActivityWorkOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalTimelineView htlProgress,
      IncludeToolbarBinding includeToolbar, LinearLayout llRecordList,
      RecyclerView queryPhotoRecyclerView, TextView tvCreateDate, TextView tvLabelUpPhoto,
      TextView tvQueryDesc, TextView tvWorkOrderStatus, TextView tvWorkOrderType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.htlProgress = htlProgress;
    this.includeToolbar = includeToolbar;
    this.llRecordList = llRecordList;
    this.queryPhotoRecyclerView = queryPhotoRecyclerView;
    this.tvCreateDate = tvCreateDate;
    this.tvLabelUpPhoto = tvLabelUpPhoto;
    this.tvQueryDesc = tvQueryDesc;
    this.tvWorkOrderStatus = tvWorkOrderStatus;
    this.tvWorkOrderType = tvWorkOrderType;
  }

  @NonNull
  public static ActivityWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_work_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller places the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_work_order_details, null, false, component);
  }

  public static ActivityWorkOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.activity_work_order_details.
    return (ActivityWorkOrderDetailsBinding)bind(component, view, R.layout.activity_work_order_details);
  }
}
