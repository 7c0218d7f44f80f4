/*
 * Holds direct references to the fourteen views of the phone recharge details screen under a
 * LinearLayout root. inflate builds the hierarchy from activity_phone_recharge_details and hands
 * its root to bind. bind looks up each required view in a fixed order and stops at the first one
 * that is missing. Only a complete set reaches the private constructor, so every public field is
 * non-null once an instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

/**
 * Implementing ViewBinding exposes getRoot(), so code that only knows the ViewBinding interface
 * can still attach this layout.
 */
public final class ActivityPhoneRechargeDetailsBinding implements ViewBinding {
  /**
   * The root view of the generated binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRechargeBuss;

  @NonNull
  public final TextView tvRechargeDis;

  @NonNull
  public final TextView tvRechargeMobile;

  @NonNull
  public final TextView tvRechargeMoney;

  @NonNull
  public final TextView tvRechargeName;

  @NonNull
  public final TextView tvRechargeState;

  @NonNull
  public final TextView tvRemark;

  private ActivityPhoneRechargeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull ImageView imgCopy, @NonNull TextView tvDate,
      @NonNull TextView tvMoney, @NonNull TextView tvOrderNum, @NonNull TextView tvPayState,
      @NonNull TextView tvQuestion, @NonNull TextView tvRechargeBuss,
      @NonNull TextView tvRechargeDis, @NonNull TextView tvRechargeMobile,
      @NonNull TextView tvRechargeMoney, @NonNull TextView tvRechargeName,
      @NonNull TextView tvRechargeState, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.imgCopy = imgCopy;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvOrderNum = tvOrderNum;
    this.tvPayState = tvPayState;
    this.tvQuestion = tvQuestion;
    this.tvRechargeBuss = tvRechargeBuss;
    this.tvRechargeDis = tvRechargeDis;
    this.tvRechargeMobile = tvRechargeMobile;
    this.tvRechargeMoney = tvRechargeMoney;
    this.tvRechargeName = tvRechargeName;
    this.tvRechargeState = tvRechargeState;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers get the root's concrete type without
    // casting.
    return rootView;
  }

  @NonNull
  public static ActivityPhoneRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached hierarchy, the usual input to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters without attaching, and the
    // explicit addView below attaches when asked; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_phone_recharge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneRechargeDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error report while id still
    // holds the id that failed; for example, if tvOrderNum is absent, id equals R.id.tvOrderNum
    // when the block exits and the message names that resource.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first of them
      // is reported.
      id = R.id.appTitleBar;
      // findChildViewById searches the descendants of rootView; a match of another class fails
      // here with ClassCastException rather than returning null.
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvPayState;
      TextView tvPayState = ViewBindings.findChildViewById(rootView, id);
      if (tvPayState == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvRechargeBuss;
      TextView tvRechargeBuss = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeBuss == null) {
        break missingId;
      }

      id = R.id.tvRechargeDis;
      TextView tvRechargeDis = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDis == null) {
        break missingId;
      }

      id = R.id.tvRechargeMobile;
      TextView tvRechargeMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeMobile == null) {
        break missingId;
      }

      id = R.id.tvRechargeMoney;
      TextView tvRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeMoney == null) {
        break missingId;
      }

      id = R.id.tvRechargeName;
      TextView tvRechargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeName == null) {
        break missingId;
      }

      id = R.id.tvRechargeState;
      TextView tvRechargeState = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeState == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPhoneRechargeDetailsBinding((LinearLayout) rootView, appTitleBar, imgCopy,
          tvDate, tvMoney, tvOrderNum, tvPayState, tvQuestion, tvRechargeBuss, tvRechargeDis,
          tvRechargeMobile, tvRechargeMoney, tvRechargeName, tvRechargeState, tvRemark);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the view's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line means the inflated layout does not match this binding, for example a
    // variant resource file that omits tvRemark.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
