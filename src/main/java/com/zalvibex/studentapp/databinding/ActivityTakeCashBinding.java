/*
 * Holds typed references to the views of the activity_take_cash layout, including the amount input
 * and the other text, image and container views. It also provides static factories that inflate
 * that layout or attach to a view already inflated from it. All inflate overloads end in
 * ViewDataBinding.inflateInternal and both bind overloads in ViewDataBinding.bind, each with
 * R.layout.activity_take_cash, and a subclass constructor fills the final fields once.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbelix.student.databinding.IncludeToolbarBinding;
import com.zalvibex.studentapp.R;

/**
 * Binding base for activity_take_cash: the card, the amount and the cash-out button.
 */
public abstract class ActivityTakeCashBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTakeCash;

  @NonNull
  public final ImageView imgOpenBackName;

  /**
   * Binding of the included toolbar layout, not a view; its fields give access to the toolbar's
   * views.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout navBack;

  /**
   * Typed as EditText, so it takes input, unlike the TextView fields whose names share its prefix.
   */
  @NonNull
  public final EditText tvAmount;

  @NonNull
  public final TextView tvCardMoney;

  @NonNull
  public final TextView tvOpenBackName;

  @NonNull
  public final TextView tvOpenBackUserName;

  @NonNull
  public final TextView tvSettleMoney;

  @NonNull
  public final TextView tvTaxRule;

  @NonNull
  public final TextView txtUsable;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout, so subclasses must pass each view in that position.
   */
  protected ActivityTakeCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTakeCash, ImageView imgOpenBackName, IncludeToolbarBinding includeToolbar,
      LinearLayout navBack, EditText tvAmount, TextView tvCardMoney, TextView tvOpenBackName,
      TextView tvOpenBackUserName, TextView tvSettleMoney, TextView tvTaxRule, TextView txtUsable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTakeCash = btnTakeCash;
    this.imgOpenBackName = imgOpenBackName;
    this.includeToolbar = includeToolbar;
    this.navBack = navBack;
    this.tvAmount = tvAmount;
    this.tvCardMoney = tvCardMoney;
    this.tvOpenBackName = tvOpenBackName;
    this.tvOpenBackUserName = tvOpenBackUserName;
    this.tvSettleMoney = tvSettleMoney;
    this.tvTaxRule = tvTaxRule;
    this.txtUsable = txtUsable;
  }

  @NonNull
  public static ActivityTakeCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given component; the three-argument overload fills this in from
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ActivityTakeCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeCashBinding>inflateInternal(inflater, R.layout.activity_take_cash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakeCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTakeCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeCashBinding>inflateInternal(inflater, R.layout.activity_take_cash, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view already inflated from activity_take_cash, using the
   * default component.
   */
  public static ActivityTakeCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakeCashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTakeCashBinding)bind(component, view, R.layout.activity_take_cash);
  }
}
