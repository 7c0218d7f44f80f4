/*
 * Gives typed access to the activity_endian_video_view_records layout: a toolbar with left and
 * right areas and a title, a search image, an imgEnDianBuyVideo image, and a tab strip over a
 * pager. inflate builds the layout and passes its root to bind. bind finds eight views in field
 * order, constructs the binding only if all are present, and otherwise throws for the first absent
 * one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;

/**
 * All field values are assigned once in the private constructor, so a binding always refers to the
 * one view tree it was built from.
 */
public final class ActivityEndianVideoViewRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameToolbarLeft;

  /**
   * Despite the frame prefix, this is a LinearLayout, and bind's lookup for frame_toolbar_right
   * must find that class.
   */
  @NonNull
  public final LinearLayout frameToolbarRight;

  @NonNull
  public final ImageView imgEnDianBuyVideo;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final NoScrollViewPager mViewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView toolbarLeft;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so that the only path to an instance is bind, which has already rejected null views.
   */
  private ActivityEndianVideoViewRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameToolbarLeft, @NonNull LinearLayout frameToolbarRight,
      @NonNull ImageView imgEnDianBuyVideo, @NonNull ImageView imgSearch,
      @NonNull NoScrollViewPager mViewPager, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView toolbarLeft, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.frameToolbarLeft = frameToolbarLeft;
    this.frameToolbarRight = frameToolbarRight;
    this.imgEnDianBuyVideo = imgEnDianBuyVideo;
    this.imgSearch = imgSearch;
    this.mViewPager = mViewPager;
    this.tabLayout = tabLayout;
    this.toolbarLeft = toolbarLeft;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndianVideoViewRecordsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndianVideoViewRecordsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; if attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_endian_video_view_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if every view up to tabLayout exists but toolbar_left does not, id equals
   * R.id.toolbar_left when the block exits, and toolbar_title is never checked.
   */
  @NonNull
  public static ActivityEndianVideoViewRecordsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Resource ids here are snake_case while fields are camelCase; bind maps each id to its
      // field explicitly, so renaming one side alone breaks the lookup.
      id = R.id.frame_toolbar_left;
      FrameLayout frameToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (frameToolbarLeft == null) {
        break missingId;
      }

      id = R.id.frame_toolbar_right;
      LinearLayout frameToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (frameToolbarRight == null) {
        break missingId;
      }

      id = R.id.imgEnDianBuyVideo;
      ImageView imgEnDianBuyVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgEnDianBuyVideo == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      NoScrollViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_left;
      TextView toolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Needs all eight lookups to succeed, and needs rootView to be a LinearLayout for the cast.
      return new ActivityEndianVideoViewRecordsBinding((LinearLayout) rootView, frameToolbarLeft,
          frameToolbarRight, imgEnDianBuyVideo, imgSearch, mViewPager, tabLayout, toolbarLeft,
          toolbarTitle);
    }
    // The resource name of the failed id makes the exception message identify the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
