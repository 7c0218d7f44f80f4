/*
 * Holds typed references to the views of the activity_web layout, plus static factories that
 * inflate that layout or attach to a view already inflated from it. Every factory passes
 * R.layout.activity_web to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and a subclass
 * constructor fills the final fields once.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbelix.student.databinding.IncludeToolbarBinding;
import com.tencent.smtt.sdk.WebView;
import com.zalvibex.studentapp.R;

/**
 * Binding base for activity_web, the X5 web page of the training and feedback screens.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteLog;

  /**
   * Binding of the included toolbar layout rather than a view.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * A com.tencent.smtt.sdk.WebView, not android.webkit.WebView, so code using this field calls
   * that SDK's API.
   */
  @NonNull
  public final WebView mWebView;

  @NonNull
  public final TextView shareLog;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteLog, IncludeToolbarBinding includeToolbar, WebView mWebView,
      TextView shareLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteLog = deleteLog;
    this.includeToolbar = includeToolbar;
    this.mWebView = mWebView;
    this.shareLog = shareLog;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed to inflateInternal unchanged; the overload without it
    // supplies DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must place binding.getRoot()
    // itself.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
