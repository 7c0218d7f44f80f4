/*
 * Declares the data-binding class for the activity_teach_sign_yunnan layout, holding a TextView,
 * an ImageView, a TextureView and the binding of an included toolbar layout. All inflate and bind
 * overloads resolve the layout through ViewDataBinding. They use the default binding component
 * unless one is passed, and return the concrete subclass that ViewDataBinding creates for that
 * layout.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbelix.student.databinding.IncludeToolbarBinding;
import com.zalvibex.studentapp.R;

public abstract class ActivityTeachSignYunnanBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPhotograph;

  @NonNull
  public final ImageView imgView;

  /**
   * Holds a separate binding object for the included layout rather than a plain view; that
   * layout's views are reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextureView texturePreview;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks.
   */
  protected ActivityTeachSignYunnanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnPhotograph, ImageView imgView,
      IncludeToolbarBinding includeToolbar, TextureView texturePreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhotograph = btnPhotograph;
    this.imgView = imgView;
    this.includeToolbar = includeToolbar;
    this.texturePreview = texturePreview;
  }

  @NonNull
  public static ActivityTeachSignYunnanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeachSignYunnanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and builds the binding for it, honouring root and
    // attachToRoot.
    return ViewDataBinding.<ActivityTeachSignYunnanBinding>inflateInternal(inflater, R.layout.activity_teach_sign_yunnan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeachSignYunnanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeachSignYunnanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeachSignYunnanBinding>inflateInternal(inflater, R.layout.activity_teach_sign_yunnan, null, false, component);
  }

  @NonNull
  public static ActivityTeachSignYunnanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeachSignYunnanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind maps the view and layout id to a binding object; the cast assumes that
    // object is of this type.
    return (ActivityTeachSignYunnanBinding)bind(component, view, R.layout.activity_teach_sign_yunnan);
  }
}
