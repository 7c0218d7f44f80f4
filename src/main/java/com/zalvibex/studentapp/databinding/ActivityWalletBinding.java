/*
 * Declares the abstract data-binding type for the activity_wallet layout. It holds twenty-one
 * final view references covering the toolbar parts, the balance and revenue text views, and the
 * navigation rows. The public static inflate and bind factories all route into ViewDataBinding
 * with R.layout.activity_wallet and a binding component, using
 * DataBindingUtil.getDefaultComponent() when none is given. ActivityWalletBindingImpl fills these
 * fields from the view tree and drives rebinding.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvibex.studentapp.R;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout allToolbar;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FrameLayout frameToolbarLeft;

  @NonNull
  public final FrameLayout frameToolbarRight;

  @NonNull
  public final LinearLayout includeToolbar;

  @NonNull
  public final LinearLayout layoutWalletTop;

  @NonNull
  public final LinearLayout mineNav1;

  @NonNull
  public final LinearLayout navMyBankCard;

  @NonNull
  public final LinearLayout navPayPassword;

  @NonNull
  public final LinearLayout navTakeCash;

  @NonNull
  public final LinearLayout navTaskRecord;

  @NonNull
  public final LinearLayout navWallDetails;

  @NonNull
  public final LinearLayout navYearReports;

  @NonNull
  public final TextView toolbarLeft;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPasswordStatus;

  @NonNull
  public final TextView tvSettleMoney;

  @NonNull
  public final TextView tvTotalRevenue;

  @NonNull
  public final TextView tvTotalWithdrawn;

  /**
   * Stores each view exactly as passed. _localFieldCount tells ViewDataBinding how many observable
   * local fields to track; ActivityWalletBindingImpl passes 0 and ignores every field change.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout allToolbar, FrameLayout flTitle, FrameLayout frameToolbarLeft,
      FrameLayout frameToolbarRight, LinearLayout includeToolbar, LinearLayout layoutWalletTop,
      LinearLayout mineNav1, LinearLayout navMyBankCard, LinearLayout navPayPassword,
      LinearLayout navTakeCash, LinearLayout navTaskRecord, LinearLayout navWallDetails,
      LinearLayout navYearReports, TextView toolbarLeft, TextView toolbarRight,
      TextView toolbarTitle, TextView tvBalance, TextView tvPasswordStatus, TextView tvSettleMoney,
      TextView tvTotalRevenue, TextView tvTotalWithdrawn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allToolbar = allToolbar;
    this.flTitle = flTitle;
    this.frameToolbarLeft = frameToolbarLeft;
    this.frameToolbarRight = frameToolbarRight;
    this.includeToolbar = includeToolbar;
    this.layoutWalletTop = layoutWalletTop;
    this.mineNav1 = mineNav1;
    this.navMyBankCard = navMyBankCard;
    this.navPayPassword = navPayPassword;
    this.navTakeCash = navTakeCash;
    this.navTaskRecord = navTaskRecord;
    this.navWallDetails = navWallDetails;
    this.navYearReports = navYearReports;
    this.toolbarLeft = toolbarLeft;
    this.toolbarRight = toolbarRight;
    this.toolbarTitle = toolbarTitle;
    this.tvBalance = tvBalance;
    this.tvPasswordStatus = tvPasswordStatus;
    this.tvSettleMoney = tvSettleMoney;
    this.tvTotalRevenue = tvTotalRevenue;
    this.tvTotalWithdrawn = tvTotalWithdrawn;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; root and attachToRoot have the
    // same meaning as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return the result already typed as
    // ActivityWalletBinding.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root is left for the caller to add.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    // Wraps an already-inflated activity_wallet tree instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id and casts the returned
    // ViewDataBinding to this type.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
