/*
 * Declares typed, final references to the views of the fragment_mine layout, plus the static
 * factories that create or attach a binding for it. The inflate overloads inflate
 * R.layout.fragment_mine through ViewDataBinding.inflateInternal, and bind wraps a view already
 * inflated from that layout. The overloads without a component argument pass DataBindingUtil's
 * default component. A subclass locates each view and passes it into the protected constructor,
 * which only stores the references, so that constructor's parameter order must match the order the
 * subclass supplies them. The view fields are set once in the constructor and never reassigned.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalvibex.studentapp.R;

/**
 * Abstract so that callers hold this type while a subclass finds the views. It declares no binding
 * variables of its own, only view fields and factories.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor, so a binding keeps the same view
   * references for its whole life. Reaching a different view tree needs a new inflate or bind.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collTab;

  @NonNull
  public final FrameLayout flUserinfo;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgMineQuickHeader;

  @NonNull
  public final ImageView imgPointsMall;

  @NonNull
  public final ImageView imgQuickSetting;

  @NonNull
  public final ImageView imgQuickSweepScan;

  @NonNull
  public final ImageView imgScanSweep;

  @NonNull
  public final ImageView imgSchoolCoachHeader;

  @NonNull
  public final ImageView imgSchoolCoachTel;

  @NonNull
  public final ImageView imgSchoolHeader;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgVipCard;

  /**
   * A binding object for the included layout rather than a plain view; the views inside that
   * include are reached through its own fields.
   */
  @NonNull
  public final IncludeMineLearningProcessBinding learProcess;

  @NonNull
  public final LinearLayout llQuick;

  @NonNull
  public final LinearLayout llUserinfo;

  @NonNull
  public final LinearLayout navActivity;

  @NonNull
  public final LinearLayout navCarCoupons;

  @NonNull
  public final LinearLayout navCarTeaching;

  @NonNull
  public final LinearLayout navCoupons;

  @NonNull
  public final LinearLayout navEnrollmentContract;

  @NonNull
  public final LinearLayout navEvaluate;

  @NonNull
  public final LinearLayout navFeedback;

  @NonNull
  public final LinearLayout navInviteFriends;

  @NonNull
  public final LinearLayout navJsdk;

  @NonNull
  public final LinearLayout navLcgj;

  @NonNull
  public final LinearLayout navLightsBroadcast;

  @NonNull
  public final LinearLayout navLineBroadcast;

  @NonNull
  public final LinearLayout navMineInviter;

  @NonNull
  public final LinearLayout navOrder;

  @NonNull
  public final LinearLayout navPoints;

  @NonNull
  public final LinearLayout navReservation;

  @NonNull
  public final LinearLayout navS2Classroom;

  @NonNull
  public final LinearLayout navS3Classroom;

  @NonNull
  public final LinearLayout navS3Training;

  @NonNull
  public final LinearLayout navSchool;

  @NonNull
  public final LinearLayout navSchoolCoach;

  @NonNull
  public final LinearLayout navUserInfo;

  @NonNull
  public final LinearLayout navVideo;

  /**
   * Typed as FrameLayout, unlike the LinearLayout nav fields, so code that handles those fields
   * together cannot assume one view type.
   */
  @NonNull
  public final FrameLayout navVipCard;

  @NonNull
  public final LinearLayout navWallet;

  @NonNull
  public final NestedScrollView rvDemo1Content;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCarTeachingNum;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvFeedbackNum;

  @NonNull
  public final TextView tvLineBroadcastNum;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvQuickUsername;

  @NonNull
  public final TextView tvRealNameStatus;

  @NonNull
  public final TextView tvS2ClassroomNum;

  @NonNull
  public final TextView tvS3ClassrooNum;

  @NonNull
  public final TextView tvSchoolCoachDesc;

  @NonNull
  public final TextView tvSchoolCoachName;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSchoolOpertion;

  @NonNull
  public final TextView tvSchoolScore;

  @NonNull
  public final TextView tvStudyCarDay;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipDesc;

  /**
   * Only stores each reference a subclass passes in. The parameters after _localFieldCount are
   * positional, so adding or reordering a view means changing this signature, the assignments and
   * the subclass call together. _localFieldCount is the number of observed fields the base class
   * tracks for this binding.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collTab, FrameLayout flUserinfo,
      ImageView imgHeader, ImageView imgMineQuickHeader, ImageView imgPointsMall,
      ImageView imgQuickSetting, ImageView imgQuickSweepScan, ImageView imgScanSweep,
      ImageView imgSchoolCoachHeader, ImageView imgSchoolCoachTel, ImageView imgSchoolHeader,
      ImageView imgSetting, ImageView imgVipCard, IncludeMineLearningProcessBinding learProcess,
      LinearLayout llQuick, LinearLayout llUserinfo, LinearLayout navActivity,
      LinearLayout navCarCoupons, LinearLayout navCarTeaching, LinearLayout navCoupons,
      LinearLayout navEnrollmentContract, LinearLayout navEvaluate, LinearLayout navFeedback,
      LinearLayout navInviteFriends, LinearLayout navJsdk, LinearLayout navLcgj,
      LinearLayout navLightsBroadcast, LinearLayout navLineBroadcast, LinearLayout navMineInviter,
      LinearLayout navOrder, LinearLayout navPoints, LinearLayout navReservation,
      LinearLayout navS2Classroom, LinearLayout navS3Classroom, LinearLayout navS3Training,
      LinearLayout navSchool, LinearLayout navSchoolCoach, LinearLayout navUserInfo,
      LinearLayout navVideo, FrameLayout navVipCard, LinearLayout navWallet,
      NestedScrollView rvDemo1Content, Toolbar toolbar, TextView tvCarTeachingNum, TextView tvCoupons,
      TextView tvFeedbackNum, TextView tvLineBroadcastNum, TextView tvMoney, TextView tvOpenVip,
      TextView tvPoints, TextView tvQuickUsername, TextView tvRealNameStatus,
      TextView tvS2ClassroomNum, TextView tvS3ClassrooNum, TextView tvSchoolCoachDesc,
      TextView tvSchoolCoachName, TextView tvSchoolName, TextView tvSchoolOpertion,
      TextView tvSchoolScore, TextView tvStudyCarDay, TextView tvUserName, TextView tvVipDesc) {
    // Hands the component, the root view and the observed-field count to ViewDataBinding, which
    // keeps them for rebinding; the view fields below are only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collTab = collTab;
    this.flUserinfo = flUserinfo;
    this.imgHeader = imgHeader;
    this.imgMineQuickHeader = imgMineQuickHeader;
    this.imgPointsMall = imgPointsMall;
    this.imgQuickSetting = imgQuickSetting;
    this.imgQuickSweepScan = imgQuickSweepScan;
    this.imgScanSweep = imgScanSweep;
    this.imgSchoolCoachHeader = imgSchoolCoachHeader;
    this.imgSchoolCoachTel = imgSchoolCoachTel;
    this.imgSchoolHeader = imgSchoolHeader;
    this.imgSetting = imgSetting;
    this.imgVipCard = imgVipCard;
    this.learProcess = learProcess;
    this.llQuick = llQuick;
    this.llUserinfo = llUserinfo;
    this.navActivity = navActivity;
    this.navCarCoupons = navCarCoupons;
    this.navCarTeaching = navCarTeaching;
    this.navCoupons = navCoupons;
    this.navEnrollmentContract = navEnrollmentContract;
    this.navEvaluate = navEvaluate;
    this.navFeedback = navFeedback;
    this.navInviteFriends = navInviteFriends;
    this.navJsdk = navJsdk;
    this.navLcgj = navLcgj;
    this.navLightsBroadcast = navLightsBroadcast;
    this.navLineBroadcast = navLineBroadcast;
    this.navMineInviter = navMineInviter;
    this.navOrder = navOrder;
    this.navPoints = navPoints;
    this.navReservation = navReservation;
    this.navS2Classroom = navS2Classroom;
    this.navS3Classroom = navS3Classroom;
    this.navS3Training = navS3Training;
    this.navSchool = navSchool;
    this.navSchoolCoach = navSchoolCoach;
    this.navUserInfo = navUserInfo;
    this.navVideo = navVideo;
    this.navVipCard = navVipCard;
    this.navWallet = navWallet;
    this.rvDemo1Content = rvDemo1Content;
    this.toolbar = toolbar;
    this.tvCarTeachingNum = tvCarTeachingNum;
    this.tvCoupons = tvCoupons;
    this.tvFeedbackNum = tvFeedbackNum;
    this.tvLineBroadcastNum = tvLineBroadcastNum;
    this.tvMoney = tvMoney;
    this.tvOpenVip = tvOpenVip;
    this.tvPoints = tvPoints;
    this.tvQuickUsername = tvQuickUsername;
    this.tvRealNameStatus = tvRealNameStatus;
    this.tvS2ClassroomNum = tvS2ClassroomNum;
    this.tvS3ClassrooNum = tvS3ClassrooNum;
    this.tvSchoolCoachDesc = tvSchoolCoachDesc;
    this.tvSchoolCoachName = tvSchoolCoachName;
    this.tvSchoolName = tvSchoolName;
    this.tvSchoolOpertion = tvSchoolOpertion;
    this.tvSchoolScore = tvSchoolScore;
    this.tvStudyCarDay = tvStudyCarDay;
    this.tvUserName = tvUserName;
    this.tvVipDesc = tvVipDesc;
  }

  /**
   * Inflates fragment_mine under root, attaching when attachToRoot is true, with the default
   * component. With a null root the view comes back detached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the work for the overload above: inflateInternal inflates R.layout.fragment_mine and
   * returns its binding, typed through the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Parentless form. It ends in inflateInternal with a null root and attachToRoot false, so the
   * caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_mine instead of inflating again, using the default
   * component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind produces the binding for view using the fragment_mine layout id. The
    // cast is needed because it returns the general ViewDataBinding type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
