/*
 * Binds the activity_mapping layout through the data binding library and exposes its WebView as
 * webMap. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.activity_mapping. Variants without a component argument pass
 * DataBindingUtil.getDefaultComponent() and otherwise share the same path.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvibex.studentapp.R;

public abstract class ActivityMappingBinding extends ViewDataBinding {
  @NonNull
  public final WebView webMap;

  /**
   * Receives the already located WebView and passes the component, root and local field count to
   * the base class.
   */
  protected ActivityMappingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webMap = webMap;
  }

  @NonNull
  public static ActivityMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMappingBinding>inflateInternal(inflater, R.layout.activity_mapping, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the caller to add the returned root to a
    // container.
    return ViewDataBinding.<ActivityMappingBinding>inflateInternal(inflater, R.layout.activity_mapping, null, false, component);
  }

  public static ActivityMappingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMappingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_mapping. The cast assumes the binding found for
    // that layout is of this type.
    return (ActivityMappingBinding)bind(component, view, R.layout.activity_mapping);
  }
}
