/*
 * Declares the abstract data-binding type for activity_wallet_details. It exposes two nested
 * bindings for included layouts (IncludeNotDataBinding and IncludeToolbarBinding), a
 * SmartRefreshLayout, a RecyclerView of items and a time text view. Its static inflate and bind
 * overloads all reach ViewDataBinding with R.layout.activity_wallet_details, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 * ActivityWalletDetailsBindingImpl supplies the field values and the rebinding logic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telbelix.student.databinding.IncludeToolbarBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;

public abstract class ActivityWalletDetailsBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNotDataBinding includeNotData;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvTime;

  /**
   * Two of the five fields are nested bindings rather than views. ActivityWalletDetailsBindingImpl
   * passes 1 as _localFieldCount, with includeNotData as local field 0.
   */
  protected ActivityWalletDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeNotDataBinding includeNotData,
      IncludeToolbarBinding includeToolbar, SmartRefreshLayout refresh, RecyclerView rvItems,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNotData = includeNotData;
    this.includeToolbar = includeToolbar;
    this.refresh = refresh;
    this.rvItems = rvItems;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation with a parent ends here, and parentless inflation in the variant below; the two
    // differ only in whether a parent and attach flag are passed.
    return ViewDataBinding.<ActivityWalletDetailsBinding>inflateInternal(inflater, R.layout.activity_wallet_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: nothing is attached and no parent layout params are built.
    return ViewDataBinding.<ActivityWalletDetailsBinding>inflateInternal(inflater, R.layout.activity_wallet_details, null, false, component);
  }

  public static ActivityWalletDetailsBinding bind(@NonNull View view) {
    // Wraps an existing activity_wallet_details tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for this layout id to this type.
    return (ActivityWalletDetailsBinding)bind(component, view, R.layout.activity_wallet_details);
  }
}
