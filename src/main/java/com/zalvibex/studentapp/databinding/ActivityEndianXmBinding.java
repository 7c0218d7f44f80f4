/*
 * Gives typed access to the activity_endian_xm layout: a toolbar with left and right areas and a
 * title, a search image, and a tab strip over a pager. It has the same toolbar, tab and pager
 * views as the view-records binding, but no imgEnDianBuyVideo. inflate builds the layout and
 * passes its root to bind, which checks seven ids in order and either constructs the binding or
 * throws naming the first id it could not find.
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
 * Field values are assigned only in the private constructor and never reassigned afterwards.
 */
public final class ActivityEndianXmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameToolbarLeft;

  /**
   * A LinearLayout in spite of its frame prefix; the layout must use that class for
   * frame_toolbar_right.
   */
  @NonNull
  public final LinearLayout frameToolbarRight;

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
   * Private so that instances only come from bind, after every lookup returned a view.
   */
  private ActivityEndianXmBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameToolbarLeft, @NonNull LinearLayout frameToolbarRight,
      @NonNull ImageView imgSearch, @NonNull NoScrollViewPager mViewPager,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView toolbarLeft,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.frameToolbarLeft = frameToolbarLeft;
    this.frameToolbarRight = frameToolbarRight;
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
  public static ActivityEndianXmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndianXmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the root is returned; when attachToParent is true,
    // addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_endian_xm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if imgSearch is missing, id holds R.id.imgSearch when the block exits, and
   * mViewPager, tabLayout and both toolbar text views are never looked up.
   */
  @NonNull
  public static ActivityEndianXmBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // Reached only with all seven child views found; the cast requires the layout's top element
      // to be a LinearLayout.
      return new ActivityEndianXmBinding((LinearLayout) rootView, frameToolbarLeft,
          frameToolbarRight, imgSearch, mViewPager, tabLayout, toolbarLeft, toolbarTitle);
    }
    // Converts the stored id to its resource name so the exception thrown next says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
