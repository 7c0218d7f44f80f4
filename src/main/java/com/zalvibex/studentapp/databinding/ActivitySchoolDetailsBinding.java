/*
 * Declares the views of the school-details layout as a data-binding base type: a title bar, a
 * nested binding for the "not data" include, a Banner, a SlidingTabLayout paired with an
 * AutoHeightViewPager, two RecyclerViews, and several rows and labels. A concrete subclass maps
 * the inflated tree into these fields through the protected constructor. The inflate and bind
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the ones that do. Those overloads call ViewDataBinding with R.layout.activity_school_details.
 * The fields are final and set once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.AutoHeightViewPager;
import com.zalvibex.widget.AppTitleBar;
import com.to.aboomy.pager2banner.Banner;

public abstract class ActivitySchoolDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar appTitleBar;

  /**
   * This field holds the nested binding object rather than a View; its own root view is reached
   * through that binding.
   */
  @NonNull
  public final IncludeNotDataBinding includeNotData;

  /**
   * A Banner view from the pager2banner library; this class only keeps the reference.
   */
  @NonNull
  public final Banner mBanner;

  @NonNull
  public final ImageView mImgTelPhone;

  @NonNull
  public final RecyclerView mRelatedRecycler;

  /**
   * The SlidingTabLayout and mViewPager are separate references, and this class does not link them
   * to each other.
   */
  @NonNull
  public final SlidingTabLayout mTabLayout;

  @NonNull
  public final RecyclerView mTagRecycler;

  @NonNull
  public final AutoHeightViewPager mViewPager;

  @NonNull
  public final LinearLayout navPhotoType;

  @NonNull
  public final LinearLayout navRelatedSchool;

  @NonNull
  public final LinearLayout navSchoolAddress;

  @NonNull
  public final LinearLayout navSchoolName;

  @NonNull
  public final TextView tvCampusPhoto;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSchoolPhoto;

  @NonNull
  public final TextView tvTrainingAreaAddress;

  /**
   * Parameters follow alphabetical field order, so a subclass must pass its mapped views in
   * exactly this sequence.
   */
  protected ActivitySchoolDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBar appTitleBar, IncludeNotDataBinding includeNotData, Banner mBanner,
      ImageView mImgTelPhone, RecyclerView mRelatedRecycler, SlidingTabLayout mTabLayout,
      RecyclerView mTagRecycler, AutoHeightViewPager mViewPager, LinearLayout navPhotoType,
      LinearLayout navRelatedSchool, LinearLayout navSchoolAddress, LinearLayout navSchoolName,
      TextView tvCampusPhoto, TextView tvDistance, TextView tvSchoolName, TextView tvSchoolPhoto,
      TextView tvTrainingAreaAddress) {
    // The local field count sets how many observed fields the base class tracks, for example one
    // for a nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitleBar = appTitleBar;
    this.includeNotData = includeNotData;
    this.mBanner = mBanner;
    this.mImgTelPhone = mImgTelPhone;
    this.mRelatedRecycler = mRelatedRecycler;
    this.mTabLayout = mTabLayout;
    this.mTagRecycler = mTagRecycler;
    this.mViewPager = mViewPager;
    this.navPhotoType = navPhotoType;
    this.navRelatedSchool = navRelatedSchool;
    this.navSchoolAddress = navSchoolAddress;
    this.navSchoolName = navSchoolName;
    this.tvCampusPhoto = tvCampusPhoto;
    this.tvDistance = tvDistance;
    this.tvSchoolName = tvSchoolName;
    this.tvSchoolPhoto = tvSchoolPhoto;
    this.tvTrainingAreaAddress = tvTrainingAreaAddress;
  }

  @NonNull
  public static ActivitySchoolDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and builds the binding matched to this layout id in one
    // step.
    return ViewDataBinding.<ActivitySchoolDetailsBinding>inflateInternal(inflater, R.layout.activity_school_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySchoolDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and attach false are fixed, so the view comes back detached.
    return ViewDataBinding.<ActivitySchoolDetailsBinding>inflateInternal(inflater, R.layout.activity_school_details, null, false, bindingComponent);
  }

  public static ActivitySchoolDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id is fixed, so the view must come from the school-details layout for the cast to
    // hold.
    return (ActivitySchoolDetailsBinding)bind(bindingComponent, view, R.layout.activity_school_details);
  }
}
