/*
 * Ties the views of the activity_launcher_layout resource to typed fields through the data binding
 * library. Each static inflate and bind entry point hands R.layout.activity_launcher_layout to
 * ViewDataBinding, which inflates or binds the view tree and returns an
 * ActivityLauncherLayoutBinding. The protected constructor then stores the six located views, so
 * callers reach them without findViewById. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so both forms of each call share one path.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvibex.studentapp.R;

public abstract class ActivityLauncherLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView advertisingImageView;

  @NonNull
  public final FrameLayout flCsjAds;

  @NonNull
  public final FrameLayout flServiceAds;

  @NonNull
  public final TextView jumpBtn;

  @NonNull
  public final LinearLayout llCsjAds;

  @NonNull
  public final LinearLayout llStart;

  /**
   * _localFieldCount goes to the base class as the number of observable fields it tracks. The view
   * arguments arrive already located and are stored as they are.
   */
  protected ActivityLauncherLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView advertisingImageView, FrameLayout flCsjAds, FrameLayout flServiceAds,
      TextView jumpBtn, LinearLayout llCsjAds, LinearLayout llStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertisingImageView = advertisingImageView;
    this.flCsjAds = flCsjAds;
    this.flServiceAds = flServiceAds;
    this.jumpBtn = jumpBtn;
    this.llCsjAds = llCsjAds;
    this.llStart = llStart;
  }

  @NonNull
  public static ActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // the layout params for the new tree's root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLauncherLayoutBinding>inflateInternal(inflater, R.layout.activity_launcher_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the returned root gets no parent layout params
    // until the caller adds it to a container.
    return ViewDataBinding.<ActivityLauncherLayoutBinding>inflateInternal(inflater, R.layout.activity_launcher_layout, null, false, component);
  }

  public static ActivityLauncherLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLauncherLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_launcher_layout. The cast assumes the binding
    // found for that layout id is of this type.
    return (ActivityLauncherLayoutBinding)bind(component, view, R.layout.activity_launcher_layout);
  }
}
