/*
 * Gives typed access to the views of the activity_endian_video_package_details layout: a title
 * bar, a sliding tab strip with its pager, and a bottom area holding two price text views. inflate
 * builds the layout and delegates to bind. bind checks eight ids in field order and either
 * constructs the binding or throws naming the first absent id.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;
import com.zalvibex.widget.AppTitleBar;

/**
 * All nine references, including the root, are fixed at construction; no method here changes which
 * view a field points to.
 */
public final class ActivityEndianVideoPackageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final SlidingTabLayout detailsTabLayout;

  /**
   * Declared as the app's NoScrollViewPager, so the layout must use that class for this id or bind
   * fails on the cast.
   */
  @NonNull
  public final NoScrollViewPager detailsViewPager;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llVideoBuy;

  @NonNull
  public final TextView tvCurrPriceDesc;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * Private constructor reached only from bind after every lookup succeeded.
   */
  private ActivityEndianVideoPackageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull SlidingTabLayout detailsTabLayout,
      @NonNull NoScrollViewPager detailsViewPager, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llVideoBuy,
      @NonNull TextView tvCurrPriceDesc, @NonNull TextView tvOriginalPrice) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.detailsTabLayout = detailsTabLayout;
    this.detailsViewPager = detailsViewPager;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llVideoBuy = llVideoBuy;
    this.tvCurrPriceDesc = tvCurrPriceDesc;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndianVideoPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root gets no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndianVideoPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the returned view is the layout root; the parent
    // only supplies LayoutParams. If attachToParent is true, parent must be non-null for the
    // addView that follows.
    View root = inflater.inflate(R.layout.activity_endian_video_package_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with appTitleBar and detailsTabLayout present but detailsViewPager missing, the block
   * exits holding R.id.detailsViewPager, and the remaining five ids are not looked up.
   */
  @NonNull
  public static ActivityEndianVideoPackageDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.detailsTabLayout;
      SlidingTabLayout detailsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsTabLayout == null) {
        break missingId;
      }

      id = R.id.detailsViewPager;
      NoScrollViewPager detailsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (detailsViewPager == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llVideoBuy;
      LinearLayout llVideoBuy = ViewBindings.findChildViewById(rootView, id);
      if (llVideoBuy == null) {
        break missingId;
      }

      id = R.id.tvCurrPriceDesc;
      TextView tvCurrPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrPriceDesc == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // The root cast means the layout's top element must itself be a LinearLayout.
      return new ActivityEndianVideoPackageDetailsBinding((LinearLayout) rootView, appTitleBar,
          detailsTabLayout, detailsViewPager, llBottom, llContent, llVideoBuy, tvCurrPriceDesc,
          tvOriginalPrice);
    }
    // getResourceName expands the stored id into a readable name for the exception message thrown
    // next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
