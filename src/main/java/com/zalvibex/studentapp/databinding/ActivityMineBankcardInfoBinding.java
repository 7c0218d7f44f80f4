/*
 * Declares the typed holder for the bank-card info layout: the not-data and toolbar includes, a
 * RecyclerView and an add-bank-card TextView, exposed as final fields. Each static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's resource id.
 * When no component is given, DataBindingUtil's default component is used.
 * ActivityMineBankcardInfoBindingImpl resolves the views and hands them to the protected
 * constructor.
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
import com.zalvibex.studentapp.R;

public abstract class ActivityMineBankcardInfoBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNotDataBinding includeNotData;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView tvAddBankCard;

  /**
   * The subclass passes 1 as _localFieldCount so the base class can watch the not-data include as
   * field 0.
   */
  protected ActivityMineBankcardInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeNotDataBinding includeNotData,
      IncludeToolbarBinding includeToolbar, RecyclerView mRecycler, TextView tvAddBankCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNotData = includeNotData;
    this.includeToolbar = includeToolbar;
    this.mRecycler = mRecycler;
    this.tvAddBankCard = tvAddBankCard;
  }

  @NonNull
  public static ActivityMineBankcardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this overload needs only the inflater, parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBankcardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_mine_bankcard_info under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMineBankcardInfoBinding>inflateInternal(inflater, R.layout.activity_mine_bankcard_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineBankcardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBankcardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must place getRoot() into a view
    // tree.
    return ViewDataBinding.<ActivityMineBankcardInfoBinding>inflateInternal(inflater, R.layout.activity_mine_bankcard_info, null, false, component);
  }

  public static ActivityMineBankcardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineBankcardInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding returned by the base bind; the layout id selects the
    // binding class, so view should be this layout's root.
    return (ActivityMineBankcardInfoBinding)bind(component, view, R.layout.activity_mine_bankcard_info);
  }
}
