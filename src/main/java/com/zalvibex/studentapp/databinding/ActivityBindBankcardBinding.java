/*
 * Gives typed access to the phone and code inputs, the toolbar, the get-code text and the tips
 * text of the activity_bind_bankcard layout, and creates or attaches its binding through the data
 * binding library. Each inflate overload reaches ViewDataBinding.inflateInternal with this
 * layout's resource id, and each bind overload casts the library's result. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The concrete subclass locates the views and
 * passes them to the protected constructor in its parameter order, which differs from the order
 * the views are mapped in.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbelix.student.databinding.IncludeToolbarBinding;
import com.zalvibex.studentapp.R;

/**
 * Binding base for activity_bind_bankcard, the SMS check that binds a bank card.
 */
public abstract class ActivityBindBankcardBinding extends ViewDataBinding {
  /**
   * Typed as EditText, so callers read the entered text directly from it.
   */
  @NonNull
  public final EditText edMobile;

  @NonNull
  public final EditText edtSmsCode;

  /**
   * Binding of the included toolbar, built from the include's root view.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * A TextView rather than a Button, so any tap handling has to be set on it by callers.
   */
  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters follow the order of the field declarations; the subclass maps its array slots onto
   * them, so reordering here means reordering the slot reads there too.
   */
  protected ActivityBindBankcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edMobile, EditText edtSmsCode, IncludeToolbarBinding includeToolbar,
      TextView tvGetSmsCode, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edMobile = edMobile;
    this.edtSmsCode = edtSmsCode;
    this.includeToolbar = includeToolbar;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityBindBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned root still has to be attached by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindBankcardBinding>inflateInternal(inflater, R.layout.activity_bind_bankcard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unresolved until attached.
    return ViewDataBinding.<ActivityBindBankcardBinding>inflateInternal(inflater, R.layout.activity_bind_bankcard, null, false, component);
  }

  public static ActivityBindBankcardBinding bind(@NonNull View view) {
    // view must be the root of activity_bind_bankcard for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindBankcardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindBankcardBinding)bind(component, view, R.layout.activity_bind_bankcard);
  }
}
