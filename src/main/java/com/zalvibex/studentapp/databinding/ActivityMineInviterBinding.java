/*
 * Declares the typed holder for the inviter screen. It exposes as final fields an avatar
 * ImageView, the not-data and toolbar includes, two LinearLayout rows, and TextViews for the bind
 * action, the inviter value, the mobile number and the name. Each static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with activity_mine_inviter's resource id. When
 * no component is given, DataBindingUtil's default component is used. The views themselves are
 * supplied by a subclass through the protected constructor.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbelix.student.databinding.IncludeToolbarBinding;
import com.zalvibex.studentapp.R;

public abstract class ActivityMineInviterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final IncludeNotDataBinding includeNotData;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout navInviteGh;

  @NonNull
  public final LinearLayout navInviter;

  @NonNull
  public final TextView tvBindInviter;

  @NonNull
  public final TextView tvInviterGh;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments follow the field order, and a subclass passes _localFieldCount so the base class
   * knows how many observable slots to track.
   */
  protected ActivityMineInviterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHeader, IncludeNotDataBinding includeNotData,
      IncludeToolbarBinding includeToolbar, LinearLayout navInviteGh, LinearLayout navInviter,
      TextView tvBindInviter, TextView tvInviterGh, TextView tvMobile, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
    this.includeNotData = includeNotData;
    this.includeToolbar = includeToolbar;
    this.navInviteGh = navInviteGh;
    this.navInviter = navInviter;
    this.tvBindInviter = tvBindInviter;
    this.tvInviterGh = tvInviterGh;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityMineInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers supply only the inflater, parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_mine_inviter under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMineInviterBinding>inflateInternal(inflater, R.layout.activity_mine_inviter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineInviterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add getRoot() to a view tree.
    return ViewDataBinding.<ActivityMineInviterBinding>inflateInternal(inflater, R.layout.activity_mine_inviter, null, false, component);
  }

  public static ActivityMineInviterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineInviterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's general result; the layout id selects the binding class,
    // so view should be this layout's root.
    return (ActivityMineInviterBinding)bind(component, view, R.layout.activity_mine_inviter);
  }
}
