/*
 * Abstract data-binding class for the activity_ads layout that exposes its two FrameLayout
 * containers as final fields. Every static inflate and bind overload ends in ViewDataBinding's
 * internal inflation or binding for R.layout.activity_ads, and ActivityAdsBindingImpl supplies the
 * views found in the layout to the constructor.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvibex.studentapp.R;

/**
 * Binding base for activity_ads: the ad SDK view goes into flCsjAds, the app's own ad into flServiceAds.
 */
public abstract class ActivityAdsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCsjAds;

  @NonNull
  public final FrameLayout flServiceAds;

  protected ActivityAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCsjAds, FrameLayout flServiceAds) {
    // _localFieldCount is the number of observed local fields; ActivityAdsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flCsjAds = flCsjAds;
    this.flServiceAds = flServiceAds;
  }

  @NonNull
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_ads and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<ActivityAdsBinding>inflateInternal(inflater, R.layout.activity_ads, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the root
    // view itself.
    return ViewDataBinding.<ActivityAdsBinding>inflateInternal(inflater, R.layout.activity_ads, null, false, component);
  }

  public static ActivityAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when the view comes from the activity_ads layout.
    return (ActivityAdsBinding)bind(component, view, R.layout.activity_ads);
  }
}
