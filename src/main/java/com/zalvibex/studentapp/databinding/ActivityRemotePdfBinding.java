/*
 * Declares the data binding class for the activity_remote_pdf layout, with final fields for its
 * title bar, an included layout bound as IncludeNotDataBinding, two LinearLayouts and two
 * TextViews. Unlike the view-binding classes, it leaves view lookup to the data binding library:
 * inflate goes through ViewDataBinding.inflateInternal and bind through the library's bind. The
 * non-deprecated overloads pass DataBindingUtil.getDefaultComponent() to the overloads that take a
 * component.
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

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public abstract class ActivityRemotePdfBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final IncludeNotDataBinding includeNotData;

  @NonNull
  public final LinearLayout navSingle;

  @NonNull
  public final LinearLayout remotePdfRoot;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView tvTips;

  /**
   * Each field is set from the matching argument after the superclass has stored the component,
   * the root and the local field count.
   */
  protected ActivityRemotePdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBar appTitleBar, IncludeNotDataBinding includeNotData, LinearLayout navSingle,
      LinearLayout remotePdfRoot, TextView tvSingle, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitleBar = appTitleBar;
    this.includeNotData = includeNotData;
    this.navSingle = navSingle;
    this.remotePdfRoot = remotePdfRoot;
    this.tvSingle = tvSingle;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityRemotePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; the overload taking a
    // component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemotePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed straight to the data binding library, so attaching is done by the
    // inflater itself, not by a separate addView step.
    return ViewDataBinding.<ActivityRemotePdfBinding>inflateInternal(inflater, R.layout.activity_remote_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemotePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemotePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with no parent and no attaching, for a root that the
    // caller places itself.
    return ViewDataBinding.<ActivityRemotePdfBinding>inflateInternal(inflater, R.layout.activity_remote_pdf, null, false, component);
  }

  public static ActivityRemotePdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemotePdfBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view tree for this layout ID and casts the result to this type.
    return (ActivityRemotePdfBinding)bind(component, view, R.layout.activity_remote_pdf);
  }
}
